package com.baidu.tieba;

/**
 * Stand-in for the host's callback of the home feed's list: refresh, load more, and the empty view's action.
 */
public interface LoadCallbackListener {
    void onRefreshRequest(int requestTime, ThreadData2 data, int pageNum);

    void onLoadMoreRequest(int requestType, int requestTime, ThreadData2 data, int pageNum);

    void onEmptyAction();
}
