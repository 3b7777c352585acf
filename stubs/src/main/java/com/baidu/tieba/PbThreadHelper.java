package com.baidu.tieba;

import com.baidu.tbadk.abtest.UbsABTestHelper;
import com.baidu.tbadk.core.data.ThreadData;

/**
 * Stand-in for the host's thread helper: whether a thread's first floor is drawn by the common web view (its test).
 */
public final class PbThreadHelper {
    private PbThreadHelper() {
    }

    public static boolean useCommonWebView(ThreadData thread) {
        return thread != null && UbsABTestHelper.isPbCommonWebViewTest();
    }
}
