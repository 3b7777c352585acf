/*
 * Pager adapter whose pages are the views in activity.imageViews, each shown at 80% of the pager
 * width. Pages are added to and removed from the CenterViewPager by position. Each newly
 * instantiated page starts loading its image.
 */
package cn.peldarel.baobao.sdk;

import android.support.v4.view.PagerAdapter;
import android.view.View;

import cn.peldarel.baobao.sdk.widget.CenterViewPager;
import cn.peldarel.baobao.sdk.widget.SubmitMultiSelectImgView;

class ImagePagerAdapter extends PagerAdapter {

    final MatcherActivity activity;

    ImagePagerAdapter (MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(View collection, int position, Object view) {
        ((CenterViewPager) collection).removeView((View) activity.imageViews.get(position));
    }

    @Override
    public int getCount() {
        return activity.imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // The base implementation reports items as unchanged, so a data-set change does not
        // rebuild pages already created.
        return super.getItemPosition(object);
    }

    @Override
    public float getPageWidth(int position) {
        // 0.8 leaves part of the neighbouring page visible beside the current one.
        return 0.8f;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((CenterViewPager) container).addView((View) activity.imageViews.get(position));
        final SubmitMultiSelectImgView imgView = (SubmitMultiSelectImgView) activity.imageViews.get(position);
        // Runs each time the pager recreates this page, not only the first time.
        imgView.loadImage();
        return imgView;
    }
}
