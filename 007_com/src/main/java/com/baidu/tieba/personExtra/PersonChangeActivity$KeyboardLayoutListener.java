/*
 * Follows the soft keyboard by watching the root layout's height on each global layout pass,
 * comparing it with the last height the activity recorded.
 */
package com.baidu.tieba.personExtra;

import android.view.ViewTreeObserver;

import com.baidu.adp.lib.safe.SafeHandler;

public class PersonChangeActivity$KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final PersonChangeActivity activity;

	public PersonChangeActivity$KeyboardLayoutListener(
			PersonChangeActivity activity) {
		this.activity = activity;
	}

	/**
	 * 根布局高度变化时，按变大或变小分别处理软键盘的收起与弹出
	 */
	@Override
	public void onGlobalLayout() {
		int newHeight = PersonChangeActivity.getRootLayout(this.activity).getHeight();

		// A last height of 0 means no earlier pass, so the first call only records the height.
		// Growth, e.g. 900 to 1400, posts the keyboard-hidden runnable after 200 ms; shrinkage
		// sets the hide-on-keyboard view's visibility to 8 if that view exists.
		if ((PersonChangeActivity.getLastLayoutHeight(this.activity) != 0)
				&& (PersonChangeActivity.getLastLayoutHeight(this.activity) != newHeight)) {
			if (newHeight > PersonChangeActivity.getLastLayoutHeight(this.activity)) {
				SafeHandler.getInst().postDelayed(
						PersonChangeActivity.getKeyboardHiddenRunnable(this.activity), 200L);
			} else if (PersonChangeActivity.getHideOnKeyboardView(this.activity) != null) {
				PersonChangeActivity.getHideOnKeyboardView(this.activity).setVisibility(8);
			}
		}
		// Stored on every pass, the first included, so the next pass compares against this height.
		PersonChangeActivity.setLastLayoutHeight(this.activity, newHeight);
	}
}
