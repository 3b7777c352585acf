package com.baidu.tieba;

import com.baidu.tbadk.core.data.ThreadData;
import com.baidu.tieba.pb.pb.main.PbFragment;
import com.baidu.tieba.tbadkcore.data.PostData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host's adapter manager of the thread page's list: its context (the list, the statistics'
 * source and extras), the page, the data it builds the list from, and the placeholder rows shown while loading.
 */
public class PbAdapterManager {
    /** The list's context. */
    public static class AdapterContext {
        private final PbListView<?> listView;
        public String sourceKey = "";
        public Map<String, Object> reportExtra;

        AdapterContext(PbListView<?> listView) {
            this.listView = listView;
        }

        public PbListView<?> getListView() {
            return listView;
        }

        public AdapterContext getStatInfo() {
            return this;
        }

        public String getSourceKey() {
            return sourceKey;
        }

        public Map<String, Object> getReportExtra() {
            return reportExtra;
        }
    }

    public PbFragment mPbFragment;
    public PbData mData;
    public ThreadData mThreadData;
    public PostData mFirstPost;
    public boolean mFakeWallReady;
    public int mBannerIndex = -1;
    private final AdapterContext adapterContext;

    public PbAdapterManager(PbFragment fragment, PbData data) {
        mPbFragment = fragment;
        mData = data;
        mThreadData = data.getThreadData();
        adapterContext = new AdapterContext(fragment.getPbView().getListView());
    }

    public AdapterContext getAdapterContext() {
        return adapterContext;
    }

    /** The list with the placeholder rows first. */
    public void setDataWithFakeItems(List<FakeItem> fakeItems, List<ListItem> items) {
        List<Object> all = new ArrayList<>(fakeItems);
        all.addAll(items);
        adapterContext.getListView().setData(all);
    }
}
