/*
 * Runs when the view it is attached to is clicked. It marks a sex change and asks the activity to
 * recompute its change flags. It then either shows the quit-confirm dialog or finishes the
 * activity, first setting the model data as the result when the photo changed.
 */
package com.baidu.tieba.personExtra;

import android.content.Intent;
import android.view.View;

public class PersonChangeActivity$SaveClickListener implements
		View.OnClickListener {

	public final PersonChangeActivity activity;

	public PersonChangeActivity$SaveClickListener(PersonChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PersonChangeActivity.getModel(this.activity).getData()
				.getSex() != PersonChangeActivity.getSelectedSex(
				this.activity)) {
			PersonChangeActivity.setSexChanged(this.activity, true);
		}
		PersonChangeActivity.checkInfoChanged(this.activity);
		// Unsaved edits, e.g. hasSaved false with isInfoEdited true, show the confirm dialog and
		// keep the activity open; once saved or with nothing changed, the activity finishes.
		if ((!PersonChangeActivity.hasSaved(this.activity))
				&& ((PersonChangeActivity.isInfoModified(this.activity)) || (PersonChangeActivity
				.isInfoEdited(this.activity)))) {
			PersonChangeActivity.getQuitConfirmDialog(this.activity).show();
		} else {
			if ((PersonChangeActivity.getModel(this.activity) != null)
					&& (PersonChangeActivity.getModel(this.activity).getData()
					.getPhotoChanged())) {
				Intent intent = new Intent();
				// The activity picks the extra key, person_change_data or data; both carry the
				// same model data object.
				if (PersonChangeActivity.usePersonChangeDataExtra(this.activity))
					intent.putExtra("person_change_data", PersonChangeActivity
							.getModel(this.activity).getData());
				else {
					intent.putExtra("data", PersonChangeActivity.getModel(this.activity)
							.getData());
				}
				PersonChangeActivity.notifyPhotoChanged(this.activity);
				this.activity.setResult(-1, intent);
			}
			this.activity.finish();
		}
	}
}
