package com.baidu.tieba.forum.viewmodel;

import androidx.lifecycle.ViewModel;

import com.baidu.tbadk.abtest.UbsABTestHelper;

/**
 * Stand-in for the host's view model of a forum page: whether its feed is the second optimised one (an experiment).
 */
public class ForumViewModel extends ViewModel {
    public boolean isFeedOptV2() {
        return UbsABTestHelper.isExistSid("frs_feed_opt_v2");
    }
}
