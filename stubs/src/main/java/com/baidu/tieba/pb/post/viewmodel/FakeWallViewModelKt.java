package com.baidu.tieba.pb.post.viewmodel;

import com.baidu.tieba.FakeItem;
import com.baidu.tieba.pb.pb.main.PbFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the host's "fake wall" (placeholder rows a thread page shows while its data loads), per page.
 */
public final class FakeWallViewModelKt {
    private static final Map<PbFragment, List<FakeItem>> ITEMS = new WeakHashMap<>();

    private FakeWallViewModelKt() {
    }

    public static List<FakeItem> getFakeItems(PbFragment fragment) {
        return ITEMS.computeIfAbsent(fragment, f -> new ArrayList<>());
    }
}
