package com.baidu.tieba;

/**
 * Stand-in for the host's data model of a home feed tab: its list asks it to refresh or load more, and it passes
 * the asks to the load callback, counting the requests.
 */
public class PersonalizeDataModel {
    private final LoadCallbackListener loadCallback;
    private final PersonalizeDataListener dataListener;
    private int requestTime;
    private int pageNum;

    public PersonalizeDataModel(LoadCallbackListener loadCallback, PersonalizeDataListener dataListener) {
        this.loadCallback = loadCallback;
        this.dataListener = dataListener;
    }

    public void refresh() {
        pageNum = 1;
        loadCallback.onRefreshRequest(++requestTime, null, pageNum);
    }

    public void loadMore() {
        loadCallback.onLoadMoreRequest(1, ++requestTime, null, ++pageNum);
    }
}
