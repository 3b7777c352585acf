/*
 * Listens for a custom message of the type passed to the constructor. When the payload is a
 * non-empty string, it flags the nickname as modified and hands the string to the activity's
 * updateNickName.
 */
package com.baidu.tieba.personExtra;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;

public class PersonChangeActivity$NicknameMessageListener extends
		CustomMessageListener {

	public final PersonChangeActivity activity;

	public PersonChangeActivity$NicknameMessageListener(
			PersonChangeActivity activity, int paramInt) {
		super(paramInt);
		this.activity = activity;
	}

	@Override
	public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
		if ((customResponsedMessage != null)
				&& (customResponsedMessage.getData() != null)) {
			Object object = customResponsedMessage.getData();
			// Null payloads, other types and empty strings are ignored and leave the modified flag
			// unchanged.
			if (((object instanceof String))
					&& (!TextUtils.isEmpty((String) object))) {
				PersonChangeActivity.setNickNameModified(this.activity, true);
				PersonChangeActivity.updateNickName(this.activity, (String) object);
			}
		}
	}
}
