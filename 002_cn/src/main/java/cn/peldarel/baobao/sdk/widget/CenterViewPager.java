package cn.peldarel.baobao.sdk.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * A pager whose pages, narrower than the pager, stand in its middle with their neighbours showing at both edges;
 * the last page, which the pager brings to its right edge, is moved back to the middle (setLastFlag).
 */
public class CenterViewPager extends ViewPager {

    private boolean last;

    public CenterViewPager(Context context) {
        super(context);
    }

    public void setLastFlag(boolean last) {
        this.last = last;
        center();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        center();
    }

    private void center() {
        if (getAdapter() == null) {
            return;
        }
        float side = getWidth() * (1 - getAdapter().getPageWidth(getCurrentItem())) / 2;
        float shift = last && getAdapter().getCount() > 1 ? -side : side;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(shift);
        }
    }
}
