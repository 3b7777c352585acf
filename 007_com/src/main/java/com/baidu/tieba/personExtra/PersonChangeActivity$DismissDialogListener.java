/*
 * Click listener that closes the dialog it was built with, and does nothing when that dialog is
 * null or already hidden; the activity reference is kept but never read here.
 */
package com.baidu.tieba.personExtra;

import android.app.Dialog;
import android.view.View;

public class PersonChangeActivity$DismissDialogListener implements View.OnClickListener {

	public final PersonChangeActivity activity;
	public final Dialog dialog;

	public PersonChangeActivity$DismissDialogListener(PersonChangeActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if ((this.dialog != null) && (this.dialog.isShowing())) {
			this.dialog.dismiss();
		}
	}

}
