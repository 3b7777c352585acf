/*
 * Copies the nickname days-left value and the member value from an incoming PersonChangeData
 * payload into the activity model's data object; no other field of the model is touched.
 */
package com.baidu.tieba.personExtra;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.coreExtra.data.PersonChangeData;

/**
 * 接收个人资料数据，更新昵称可修改的剩余天数和会员信息
 * 
 */
public class PersonChangeActivity$PersonDataListener extends
		CustomMessageListener {

	public final PersonChangeActivity activity;

	public PersonChangeActivity$PersonDataListener(
			PersonChangeActivity activity, int messageType) {
		super(messageType);
		this.activity = activity;
	}

	@Override
	public void onMessage(
			CustomResponsedMessage<?> customResponsedMessage) {
		// The instanceof test also rejects a null payload, so the later null check on
		// personChangeData always passes.
		if (customResponsedMessage != null
				&& customResponsedMessage.getData() instanceof PersonChangeData) {

			PersonChangeData personChangeData = (PersonChangeData) customResponsedMessage
					.getData();
			// If the activity's model or its data is not set yet, the update is dropped rather
			// than kept for later.
			if (PersonChangeActivity.getModel(this.activity) != null
					&& PersonChangeActivity.getModel(this.activity).getData() != null
					&& personChangeData != null) {
				PersonChangeActivity.getModel(this.activity).getData()
						.setNickNameLeftDays(
								personChangeData.getNickNameLeftDays());
				PersonChangeActivity.getModel(this.activity).getData()
						.setMem(personChangeData.getMen());
			}
		}
	}
}
