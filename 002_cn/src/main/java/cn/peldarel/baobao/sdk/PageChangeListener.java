/*
 * Pager listener that only tells the pager whether the last page is selected; scroll events are
 * ignored.
 */
package cn.peldarel.baobao.sdk;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final MatcherActivity activity;

    PageChangeListener(MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // With an empty list the target index is -1, which no position matches, so the flag is
        // cleared.
        if (position == activity.imageViews.size() - 1) {
            activity.viewPager.setLastFlag(true);
        } else {
            activity.viewPager.setLastFlag(false);
        }

    }
}
