/*
 * Handles the photo menu. Row 0 opens the album picker after a storage-permission check, row 1
 * opens the system photo change page, and any other row only closes the menu. Both pages are
 * requested by sending MessageManager a CustomMessage of type 2002001 that carries the page
 * config.
 */
package com.baidu.tieba.personExtra;

import android.app.Activity;
import android.view.View;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.AlbumActivityConfig;
import com.baidu.tbadk.core.atomData.ChangeSystemPhotoActivityConfig;
import com.baidu.tbadk.core.util.permission.PermissionJudgePolicy;
import com.baidu.tieba.ListMenuDialog;

public class PersonChangeActivity$PhotoPickCallback implements ListMenuDialog.OnItemClickListener {

	public final PersonChangeActivity activity;

	public PersonChangeActivity$PhotoPickCallback(PersonChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(ListMenuDialog dialog, int which, View view) {
		if (which == 0) {
			Activity pageActivity = this.activity.getPageContext()
					.getPageActivity();
			// The policy is created on first use and stored on the activity; its request list is
			// then cleared so permissions from an earlier request are not asked again.
			if (PersonChangeActivity.getPermissionJudgePolicy(this.activity) == null)
				PersonChangeActivity.setPermissionJudgePolicy(this.activity,
						new PermissionJudgePolicy());
			PersonChangeActivity.getPermissionJudgePolicy(this.activity).clearRequestPermissionList();
			PersonChangeActivity.getPermissionJudgePolicy(this.activity).appendRequestPermission(
					pageActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
			// When startRequestPermission returns true, the method returns before the album launch
			// and before the dismiss, so the menu stays open.
			if ((PersonChangeActivity.getPermissionJudgePolicy(this.activity)
					.startRequestPermission(pageActivity))) {
				return;
			}
			// The current images info goes to the album as a JSON string, with request code 12002
			// and resource type 2 passed as given.
			AlbumActivityConfig config = new AlbumActivityConfig(
					this.activity.getPageContext().getPageActivity(),
					PersonChangeActivity.getImagesInfo(this.activity).toJsonString(),
					true);
			config.setRequestCode(12002);
			config.setResourceType(2);
			MessageManager.getInstance().sendMessage(
					new CustomMessage(2002001, config));
		} else if (which == 1) {
			ChangeSystemPhotoActivityConfig config = new ChangeSystemPhotoActivityConfig(
					this.activity.getPageContext().getPageActivity(), 12014);
			MessageManager.getInstance().sendMessage(
					new CustomMessage(2002001, config));
		}
		dialog.dismiss();
	}
}
