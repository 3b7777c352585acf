package com.baidu.tbadk.util;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.util.UtilHelper;

/**
 * Stand-in for the host's list helper: the height of a list's blank header that keeps its first row below the title
 * bar laid over the list (the stand-in title bar's 48 dp).
 */
public final class BdListViewHelper {
    public enum HeadType {
        DEFAULT
    }

    private BdListViewHelper() {
    }

    public static int getHeaderHeight(HeadType type) {
        return UtilHelper.dip2px(TbadkCoreApplication.getInst(), 48);
    }
}
