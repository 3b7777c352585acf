/*
 * When the record scroll view changes size, scrolls it by the amount the record list is wider than
 * the visible area.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.tbadk.core.view.HorizontalCustomScrollView;

class RecordScrollSizeListener implements HorizontalCustomScrollView.OnSizeChangeListener {
    final CookeryGodHallView view;

    RecordScrollSizeListener(CookeryGodHallView view) {
        this.view = view;
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // keep the newest records visible by scrolling to the right end
        int dx = this.view.recordList.getMeasuredWidth() - this.view.recordScroll.getMeasuredWidth();
        // A list narrower than the scroll view gives a negative offset; clamping it to 0 prevents
        // a leftward scroll.
        if (dx < 0) {
            dx = 0;
        }
        this.view.recordScroll.scrollBy(dx, 0);
        this.view.recordScroll.invalidate();
    }
}
