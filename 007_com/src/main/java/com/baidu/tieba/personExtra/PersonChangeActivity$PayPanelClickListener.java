/*
 * Click listener that opens the pay panel through PayPanelUtils with code 2037 and the activity's
 * page context, then closes the given dialog if it is still showing.
 */
package com.baidu.tieba.personExtra;

import android.app.Dialog;
import android.view.View;

import com.baidu.tieba.pay.panel.PayPanelUtils;

public class PersonChangeActivity$PayPanelClickListener implements View.OnClickListener {

	public final PersonChangeActivity activity;

	public final Dialog dialog;


	public PersonChangeActivity$PayPanelClickListener(PersonChangeActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {

		// The panel is launched first, so it opens even when the dialog is null.
		PayPanelUtils.launchPayPanel(this.activity.getPageContext(), 2037);

		if ((this.dialog != null) && (this.dialog.isShowing())) {
			this.dialog.dismiss();
		}
	}

}
