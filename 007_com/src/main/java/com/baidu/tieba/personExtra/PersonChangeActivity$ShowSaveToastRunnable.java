/*
 * Shows a top toast on whichever activity is current when run. The text depends on the save state
 * and the nickname: a saved flag selects the sex-and-name text, otherwise the plain success text
 * is used. A nickname that differs from the model's shown name overrides both with the reward
 * text.
 */
package com.baidu.tieba.personExtra;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.TbSingleton;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.message.UserGrowthTaskRequestMessage;
import com.baidu.tbadk.core.util.BdToastHelper;
import com.baidu.tieba.R;
import com.baidu.tieba.view.BdTopToast;

public class PersonChangeActivity$ShowSaveToastRunnable implements Runnable {
	public final PersonChangeActivity activity;

	public PersonChangeActivity$ShowSaveToastRunnable(
			PersonChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Activity currentActivity = TbadkCoreApplication.getInst()
				.getCurrentActivity();
		// With no current activity, or no view under id 16908290, nothing is shown, since that
		// view is the toast's parent.
		if ((currentActivity != null)
				&& (currentActivity.findViewById(16908290) != null)) {
			String tipText;
			if (PersonChangeActivity.hasSaved(this.activity))
				tipText = currentActivity
						.getString(R.string.person_info_save_sex_and_name);
			else {
				tipText = currentActivity
						.getString(R.string.person_info_save_succeed);
			}
			if ((PersonChangeActivity.getNickNameView(this.activity) != null)
					&& (PersonChangeActivity.getNickNameView(this.activity).getText() != null)
					&& (PersonChangeActivity.getModel(this.activity) != null)
					&& (PersonChangeActivity.getModel(this.activity).getData() != null)
					&& (!PersonChangeActivity.getNickNameView(this.activity).getText()
					.equals(PersonChangeActivity.getModel(
							this.activity).getData().getNameShow()))) {
				tipText = currentActivity
						.getString(R.string.person_info_save_succeed_with_cell_reward);

				// The growth task request is sent only when TbSingleton does not yet report the
				// set_user_nick task as completed.
				if (!TbSingleton.getInstance().isUserGrowthTaskCompleted(
						"set_user_nick")) {
					MessageManager.getInstance().sendMessage(
							new UserGrowthTaskRequestMessage("set_user_nick"));
				}
			}
			// The toast is skipped while BdToastHelper's toast data already holds content.
			if (BdToastHelper.getBdToastData().getContent() == null)
				new BdTopToast(currentActivity)
						.setIcon(true)
						.setContent(tipText)
						.show((ViewGroup) currentActivity
								.findViewById(16908290));
		}
	}
}
