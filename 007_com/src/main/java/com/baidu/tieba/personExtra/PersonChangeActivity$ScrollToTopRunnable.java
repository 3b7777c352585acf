/*
 * Runnable that moves the activity's scroll view to offset (0, 0); it keeps no state of its own,
 * so it can be posted again and again.
 */
package com.baidu.tieba.personExtra;

/**
 * 滚动到顶部
 * 
 */
public class PersonChangeActivity$ScrollToTopRunnable implements Runnable {

	public final PersonChangeActivity activity;

	public PersonChangeActivity$ScrollToTopRunnable(
			PersonChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		PersonChangeActivity.getScrollView(this.activity).scrollTo(0, 0);
	}

}
