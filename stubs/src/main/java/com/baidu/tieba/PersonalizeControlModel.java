package com.baidu.tieba;

import com.baidu.adp.BdUniqueId;
import com.baidu.tbadk.TbPageContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's control model of the home feed: it loads the feed (the host's own server, not here) and
 * tells its callback of tab changes and loads. The loads asked are kept, each as its kind (1 refresh, 2 more),
 * request time, type and page.
 */
public class PersonalizeControlModel {
    private Callback callback;
    private final List<int[]> loads = new ArrayList<>();

    public PersonalizeControlModel(TbPageContext<?> pageContext, BdUniqueId uniqueId) {
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    public void loadData(int kind, int requestTime, ThreadData2 data, int type, int pageNum) {
        loads.add(new int[]{kind, requestTime, type, pageNum});
    }

    public List<int[]> getLoads() {
        return loads;
    }

    /** Told of the tabs the server gives and of each load. */
    public interface Callback {
        void onTabChanged(String name, String code, int type, boolean changed, int index);

        void onDataLoaded(tbclient.Userlike.DataRes res, boolean flag);

        void onLoadFinished(boolean flag, ForumDataInfo info, boolean secondFlag, String first, String second, boolean thirdFlag);
    }
}
