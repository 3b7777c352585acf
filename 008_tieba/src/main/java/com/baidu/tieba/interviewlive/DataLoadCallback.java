/*
 * Reacts to each finished interview data load from the presenter. It clears the loading state and
 * syncs the live-status view and the load-more switch with the model. It then shows the new data
 * or, when nothing has loaded yet, an error page with a retry view. The activity's pendingFlag
 * records that some load has succeeded.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.tieba.R;

class DataLoadCallback implements InterviewLivePresenter.DataCallback {
	DataLoadCallback(InterviewLiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int errorCode, String errorString, InterviewData data) {
		activity.hideLoadingView(activity.view.getRootView());
		activity.view.stopListLoading();
		if (activity.model.getLiveStatus() == 2 || activity.model.getLiveStatus() == 1) {
			activity.view.showLiveStatusView();
		}

		if (activity.model.canLoadMore()) activity.view.setLoadMoreEnabled(true);
		else activity.view.setLoadMoreEnabled(false);
		if (data != null) {
			activity.view.getContentView().setVisibility(0);
			activity.view.getFooterView().setVisibility(0);
			activity.view.setData(data);
			if (activity.model.getNeedDanmu() == 1) {
				activity.danmuController.setData(data.getDanmuList());
			}

			if (data.getTaskInfo() != null) activity.danmuController.setThreadId(data.getTaskInfo().getThreadId());
			// Only ever set to true here, so once a load has succeeded, a later null result keeps
			// the old content on screen instead of the error page.
			activity.pendingFlag = true;
		} else if (!activity.pendingFlag) {
			activity.view.getContentView().setVisibility(8);
			activity.view.getFooterView().setVisibility(8);
			activity.showNetRefreshView(activity.view.getRootView(), activity.getPageContext().getResources()
					.getString(R.string.net_error_text, new Object[]{errorString, Integer.valueOf(errorCode)}), true);
		}

		if (activity.pendingFlag) activity.hideNetRefreshView(activity.view.getRootView());
	}

	final InterviewLiveActivity activity;
}
