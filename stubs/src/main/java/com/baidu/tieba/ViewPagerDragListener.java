package com.baidu.tieba;

/**
 * Stand-in for the host's listener of a drag past a pager's edge (1: before the first page, 2: past the last).
 */
public interface ViewPagerDragListener {
    void onDragEdge(int edge);
}
