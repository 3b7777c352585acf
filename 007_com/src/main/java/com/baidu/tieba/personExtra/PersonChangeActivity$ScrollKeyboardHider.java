/*
 * Scroll listener that hides the soft keyboard on every scroll change, whatever the offsets,
 * passing the activity's root layout to BdUtilHelper.hideSoftKeyPad.
 */
package com.baidu.tieba.personExtra;

import com.baidu.adp.lib.util.BdUtilHelper;
import com.baidu.tieba.widget.ManualObservableScrollView;

public class PersonChangeActivity$ScrollKeyboardHider implements ManualObservableScrollView.OnScrollChangedListener {

	public final PersonChangeActivity activity;

	public PersonChangeActivity$ScrollKeyboardHider(
			PersonChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		BdUtilHelper
				.hideSoftKeyPad(this.activity, PersonChangeActivity.getRootLayout(this.activity));
	}
}
