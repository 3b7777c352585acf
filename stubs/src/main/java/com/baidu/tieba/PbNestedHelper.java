package com.baidu.tieba;

import com.baidu.tieba.pb.nested.NestedController;
import com.baidu.tieba.tbadkcore.data.PostData;

import java.util.ArrayList;

/**
 * Stand-in for the host's nested-mode helper: the replies of the thread's data go after the rows given.
 */
public final class PbNestedHelper {
    private PbNestedHelper() {
    }

    public static void fillData(ArrayList<ListItem> list, PbData data, String tabType, NestedController controller) {
        if (list == null || data == null) {
            return;
        }
        for (PostData post : data.getPostList()) {
            if (post != null && post.getFloor() > 1) {
                list.add(post);
            }
        }
    }
}
