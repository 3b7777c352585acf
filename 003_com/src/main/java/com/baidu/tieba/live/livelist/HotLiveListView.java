/*
 * Builds the hot live screen: a navigation bar, a radio group of tabs and a ViewPager of
 * HotLiveListFragment pages. There are three pages when showReview is true and two otherwise; the
 * review button and its line are hidden then, and the fragment, tag and line arrays are made
 * shorter, so page index and request type no longer match one to one. getFragTagByCurrentType maps
 * request types 1 to 3 to page tags, which the fragments use to filter replies from the shared
 * model. The activity receives page and radio changes, and the nested PagerAdapter marks which
 * fragment is primary.
 */
package com.baidu.tieba.live.livelist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.baidu.adp.base.BaseView;
import com.baidu.tbadk.core.BaseFragment;
import com.baidu.tieba.live.view.NavigationBar;
import com.baidu.tbadk.core.view.NavigationBar.ControlAlign;
import com.baidu.tbadk.core.view.NavigationBar.ControlType;
import com.baidu.tieba.live.view.NoNetworkView;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;


public class HotLiveListView extends BaseView {
    /**
     * Each tag becomes a fragment's base tag and is what the fragments' listeners compare replies
     * against.
     */
    private static final String FRAGMENT_TAG1 = "f1";
    private static final String FRAGMENT_TAG2 = "f2";
    private static final String FRAGMENT_TAG3 = "f3";
    public static final int PAGE_THREE = 3;
    public static final int PAGE_TWO = 2;
    private HotLiveListActivity mActivity;
    private String[] mFragTags;
    private HotLiveListFragment[] mFragments;
    private NavigationBar mNavigationBar;
    private NoNetworkView mNoNetworkView;
    private RadioButton mRadioForeshowButton;
    private ViewGroup mRadioForeshowLine;
    private ViewGroup[] mRadioLines;
    private RadioButton mRadioLivingButton;
    private ViewGroup mRadioLivingLine;
    private RadioButton mRadioReviewButton;
    private ViewGroup mRadioReviewLine;
    private RadioGroup mRadiosChangeLayout;
    private View mRootView;
    private boolean mShowReview;
    private ViewPager mViewPager;

    /**
     * Order matters: the content view must be set before any lookup, and initRadiosAndList must
     * run before initViewPager, since it sizes the fragment and tag arrays that initViewPager
     * fills.
     */
    public HotLiveListView(HotLiveListActivity hotLiveListActivity, boolean showReview) {
        super(hotLiveListActivity);
        this.mActivity = hotLiveListActivity;
        this.mShowReview = showReview;
        this.mActivity.setContentView(R$layout.live_hot_list_activity);
        initHeader(hotLiveListActivity);
        initRadiosAndList(hotLiveListActivity);
        initViewPager(hotLiveListActivity);
    }

    private void initHeader(HotLiveListActivity hotLiveListActivity) {
        this.mRootView = hotLiveListActivity.findViewById(R$id.view_root);
        this.mNavigationBar = (NavigationBar) hotLiveListActivity.findViewById(R$id.view_navigation_bar);
        this.mNavigationBar.addSystemImageButton(ControlAlign.HORIZONTAL_LEFT, ControlType.BACK_BUTTON);
        this.mNavigationBar.setTitleText(this.mActivity.getString(R$string.live_hotlist_title));
        this.mNoNetworkView = (NoNetworkView) hotLiveListActivity.findViewById(R$id.view_no_network);
    }

    private void initRadiosAndList(HotLiveListActivity hotLiveListActivity) {
        this.mRadiosChangeLayout = (RadioGroup) hotLiveListActivity.findViewById(R$id.raidos_change);
        this.mRadioLivingButton = (RadioButton) hotLiveListActivity.findViewById(R$id.radio_living);
        this.mRadioLivingButton.setChecked(true);
        this.mRadioReviewButton = (RadioButton) hotLiveListActivity.findViewById(R$id.radio_review);
        this.mRadioForeshowButton = (RadioButton) hotLiveListActivity.findViewById(R$id.radio_foreshow);
        this.mRadioLivingLine = (ViewGroup) hotLiveListActivity.findViewById(R$id.radio_living_line);
        this.mRadioReviewLine = (ViewGroup) hotLiveListActivity.findViewById(R$id.radio_review_line);
        this.mRadioForeshowLine = (ViewGroup) hotLiveListActivity.findViewById(R$id.radio_foreshow_line);
        // Without the review tab, its button and indicator line are hidden with View.GONE (8).
        if (!this.mShowReview) {
            this.mRadioReviewButton.setVisibility(8);
            this.mRadioReviewLine.setVisibility(8);
        }
        // All three arrays hold 3 entries when review is shown and 2 otherwise, in page order.
        this.mFragments = new HotLiveListFragment[this.mShowReview ? 3 : 2];
        this.mFragTags = new String[this.mShowReview ? 3 : 2];
        this.mFragTags[0] = FRAGMENT_TAG1;
        this.mFragTags[1] = FRAGMENT_TAG2;
        if (this.mShowReview) {
            this.mFragTags[2] = FRAGMENT_TAG3;
        }
        this.mRadioLines = new ViewGroup[this.mShowReview ? 3 : 2];
        // The lines follow page order; without review, index 1 holds the foreshow line.
        if (this.mShowReview) {
            this.mRadioLines[0] = this.mRadioLivingLine;
            this.mRadioLines[1] = this.mRadioReviewLine;
            this.mRadioLines[2] = this.mRadioForeshowLine;
            return;
        }
        this.mRadioLines[0] = this.mRadioLivingLine;
        this.mRadioLines[1] = this.mRadioForeshowLine;
    }

    private void initViewPager(HotLiveListActivity hotLiveListActivity) {
        int count = this.mShowReview ? 3 : 2;
        // Each page gets a new fragment tagged with the tag of the same index.
        for (int index = 0; index < count; index++) {
            this.mFragments[index] = new HotLiveListFragment();
            this.mFragments[index].setBaseTag(this.mFragTags[index]);
        }
        this.mViewPager = (ViewPager) this.mActivity.findViewById(R$id.viewpage);
        this.mViewPager.setAdapter(new PagerAdapter(this.mActivity.getSupportFragmentManager(), this.mFragments));
        this.mViewPager.setOnPageChangeListener(this.mActivity);
        // A limit of 2 keeps up to two pages on each side alive, which covers every page, so a
        // fragment that has been created is not destroyed by paging.
        this.mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    public HotLiveListFragment getCurrentFragment() {
        // The pager index is used directly as an index into mFragments.
        int currentItem = this.mViewPager.getCurrentItem();
        return this.mFragments[currentItem];
    }

    /**
     * With review shown, the index is type minus one, so type 2 gives "f2"; the type must be 1 to
     * 3 to stay in bounds. Without review, type 3 gives "f2" and any other type gives "f1".
     */
    public String getFragTagByCurrentType(int type) {
        int index = 0;
        if (this.mShowReview) {
            index = type - 1;
        } else if (type == 3) {
            // Without the review tab, type 3 sits on the second page
            index = 1;
        }
        return this.mFragTags[index];
    }

    public Fragment[] getFragments() {
        return this.mFragments;
    }

    /**
     * Returns the review tab button.
     */
    public RadioButton getRadioHotButton() {
        return this.mRadioReviewButton;
    }

    /**
     * Returns the foreshow tab button.
     */
    public RadioButton getRadioOfficialButton() {
        return this.mRadioForeshowButton;
    }

    /**
     * Returns the living tab button.
     */
    public RadioButton getRadioRecommendButton() {
        return this.mRadioLivingButton;
    }

    public ViewPager getViewPager() {
        return this.mViewPager;
    }

    public void onChangeSkinType(int skinType) {
        this.mActivity.getLayoutMode().setNightMode(skinType == 1);
        this.mActivity.getLayoutMode().onModeChanged(this.mRootView);
        this.mNavigationBar.onChangeSkinType(skinType);
        // The no-network view is checked for null before its skin is changed.
        if (this.mNoNetworkView != null) {
            this.mNoNetworkView.onChangeSkinType(skinType);
        }
    }

    public void setChecked(int type) {
        // Types 1, 2 and 3 check the living, review and foreshow buttons; other values change
        // nothing.
        switch (type) {
            case 1:
                this.mRadioLivingButton.setChecked(true);
                return;
            case 2:
                this.mRadioReviewButton.setChecked(true);
                return;
            case 3:
                this.mRadioForeshowButton.setChecked(true);
                return;
            default:
                return;
        }
    }

    public void setInitChecked() {
        // Checks the living radio through the group, which notifies the group's listener when one
        // is set.
        this.mRadiosChangeLayout.check(R$id.radio_living);
    }

    public void setOnRadiosCheckedChanged() {
        this.mRadiosChangeLayout.setOnCheckedChangeListener(this.mActivity);
    }

    public void showCheckedLine(int checkedIndex) {
        // Shows only the indicator line at checkedIndex; the others use View.INVISIBLE (4), so
        // they keep their space in the layout.
        int count = this.mShowReview ? 3 : 2;
        for (int index = 0; index < count; index++) {
            if (checkedIndex == index) {
                this.mRadioLines[index].setVisibility(0);
            } else {
                this.mRadioLines[index].setVisibility(4);
            }
        }
    }

    /**
     * Serves a fixed array of fragments and tracks the primary page; -1 means no page has been
     * primary yet.
     */
    static class PagerAdapter extends FragmentPagerAdapter {
        private Fragment[] fragmentsList;
        private int mPrimaryPosition = -1;

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Holds the array passed in, so getCount and getItem follow its length and order.
         */
        public PagerAdapter(FragmentManager fragmentManager, Fragment[] fragmentArr) {
            super(fragmentManager);
            this.fragmentsList = fragmentArr;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
            super.destroyItem(viewGroup, position, obj);
        }

        @Override
        public int getCount() {
            return this.fragmentsList.length;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragmentsList[position];
        }

        @Override
        public int getItemPosition(Object obj) {
            return super.getItemPosition(obj);
        }

        // Tells the previous and the new primary fragment about the change
        @Override
        public void setPrimaryItem(ViewGroup viewGroup, int position, Object obj) {
            // Acts only when the position changes, since ViewPager can call this repeatedly for
            // the same page; the old page is cleared before the new one is set.
            if (this.mPrimaryPosition != position) {
                if (this.mPrimaryPosition != -1) {
                    ((BaseFragment) getItem(this.mPrimaryPosition)).setPrimary(false);
                }
                this.mPrimaryPosition = position;
                ((BaseFragment) obj).setPrimary(true);
            }
            super.setPrimaryItem(viewGroup, position, obj);
        }
    }
}
