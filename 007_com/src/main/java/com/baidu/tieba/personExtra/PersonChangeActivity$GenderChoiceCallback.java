/*
 * Handles a pick in the gender popup. It closes the activity's sex dialog, then matches the tapped
 * row's text against the two option labels, records the choice as 1 or 2 and shows that label.
 * Saving is turned on when the choice differs from the model's stored sex, and the activity's
 * onSexSelected hook runs last.
 */
package com.baidu.tieba.personExtra;

import android.view.View;
import android.widget.TextView;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tieba.PopupChoiceDialog;
import com.baidu.tieba.R;

public class PersonChangeActivity$GenderChoiceCallback implements
		PopupChoiceDialog.OnItemClickListener {

	public final PersonChangeActivity activity;

	public final String option1;

	public final String option2;

	public PersonChangeActivity$GenderChoiceCallback(
			PersonChangeActivity activity, String option1, String option2) {
		this.activity = activity;
		this.option1 = option1;
		this.option2 = option2;
	}

	@Override
	public void onItemClick(PopupChoiceDialog dialog, int position, View v) {
		if ((PersonChangeActivity.getSexDialog(this.activity) != null)
				&& (PersonChangeActivity.getSexDialog(this.activity).isShowing())) {
			PersonChangeActivity.getSexDialog(this.activity).dismiss();
		}
		// Only a TextView carries a label to compare; any other view returns here, after the
		// dialog has already been closed.
		if (!(v instanceof TextView)) {
			return;
		}
		// Text matching neither option keeps the previous selection but still goes on to the
		// colour and comparison steps below.
		if (this.option1.equals(((TextView) v).getText().toString())) {
			PersonChangeActivity.setSelectedSex(this.activity, 1);
			PersonChangeActivity.getSexTextView(this.activity).setText(this.option1);
		} else if (this.option2.equals(((TextView) v).getText().toString())) {
			PersonChangeActivity.setSelectedSex(this.activity, 2);
			PersonChangeActivity.getSexTextView(this.activity).setText(this.option2);
		}
		SkinManager.setViewTextColor(PersonChangeActivity.getSexTextView(this.activity),
				R.color.CAM_X0105);
		// Example: stored sex 1 and a pick of option2 sets 2, and 2 != 1 enables saving; picking
		// the stored value again leaves the save state as it was rather than disabling it.
		if (PersonChangeActivity.getSelectedSex(this.activity) != PersonChangeActivity.getModel(
				this.activity).getData().getSex()) {
			PersonChangeActivity.setSaveEnabled(this.activity, true);
			if (TbadkCoreApplication.getInst().getSkinType() == 2)
				SkinManager.setViewTextColor(
						PersonChangeActivity.getSaveButton(this.activity),
						R.color.navi_op_text, 1);
			else {
				SkinManager.setViewTextColor(
						PersonChangeActivity.getSaveButton(this.activity),
						R.color.CAM_X0302, 1);
			}
		}
		PersonChangeActivity.onSexSelected(this.activity);
	}
}
