package com.baidu.tieba.interviewlive;

import android.widget.AbsListView;

/**
 * Collapses the editor tools and the keyboard as soon as the list moves.
 */
class ScrollListener implements AbsListView.OnScrollListener {
	ScrollListener(InterviewLiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 1 and 2 are SCROLL_STATE_TOUCH_SCROLL and SCROLL_STATE_FLING; the idle state does
		// nothing.
		if (scrollState == 2 || scrollState == 1) {
			activity.view.scrollToNewest();
		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	final InterviewLiveActivity activity;

}
