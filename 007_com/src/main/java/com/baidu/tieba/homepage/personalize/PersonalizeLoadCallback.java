/*
 * Forwards refresh and load-more requests from the personalized feed to the control model of the
 * fragment it was built with. After each request it logs a statistic event, but only when the
 * network is immediately available.
 */
package com.baidu.tieba.homepage.personalize;

import com.baidu.adp.lib.util.BdNetTypeUtil;
import com.baidu.tbadk.core.util.StatisticItem;
import com.baidu.tbadk.core.util.TiebaStatic;
import com.baidu.tieba.LoadCallbackListener;
import com.baidu.tieba.ThreadData2;

public class PersonalizeLoadCallback implements LoadCallbackListener {
    public final PersonalizeWrapperFragment fragment;

    public PersonalizeLoadCallback(PersonalizeWrapperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshRequest(int requestTime, ThreadData2 data, int pageNum) {
        // controlModel is set only by the fragment's initControlModel, so a request must not
        // arrive before setupContent has run. Refresh passes 1 as both the first and the fourth
        // loadData argument, while load-more passes 2 and the caller's request type. The logged
        // obj_source follows the same 1 or 2.
        PersonalizeWrapperFragment.getControlModel(this.fragment).loadData(1, requestTime, data, 1, pageNum);
        if (BdNetTypeUtil.isNetworkAvailableForImmediately()) {
            TiebaStatic.log(new StatisticItem("c11032").param("obj_source", 1));
        }
    }

    @Override
    public void onLoadMoreRequest(int requestType, int requestTime, ThreadData2 data, int pageNum) {
        PersonalizeWrapperFragment.getControlModel(this.fragment).loadData(2, requestTime, data, requestType, pageNum);
        if (BdNetTypeUtil.isNetworkAvailableForImmediately()) {
            TiebaStatic.log(new StatisticItem("c11032").param("obj_source", 2));
        }
    }

    @Override
    public void onEmptyAction() {
    }
}
