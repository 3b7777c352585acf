package com.baidu.tieba.game.cookerygod;

import com.baidu.tbadk.core.view.HorizontalCustomScrollView;

class HorizontalScrollListener implements HorizontalCustomScrollView.OnScrollChangedListener {
    final CookeryGodHallView view;

    HorizontalScrollListener(CookeryGodHallView view) {
        this.view = view;
    }

    public void onScrollChanged(int l, int t) {
        // keep the newest records visible by scrolling to the right end
        int dx = this.view.recordList.getMeasuredWidth() - this.view.recordScroll.getMeasuredWidth();
        // A record list narrower than the scroll view gives a negative offset, so it is clamped to
        // zero and never scrolls left.
        if (dx < 0) {
            dx = 0;
        }
        this.view.recordScroll.scrollBy(dx, 0);
        this.view.recordScroll.invalidate();
    }
}
