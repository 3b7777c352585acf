/*
 * Builds the my-live screen on its activity: a navigation bar with back and edit buttons, two
 * radio tabs with underline views, and a ViewPager of two MyLiveFragment pages. Page 0 is created
 * with fragment type 2 (TAB_MYMARK) and page 1 with type 1 (TAB_MYLIVE), and construction checks
 * the mark radio, so index 0 means marks and 1 means lives for both pager and radios. The activity
 * receives edit-button clicks, page changes and, once setOnRadiosCheckedChanged runs, radio
 * changes, and calls back into this view to switch pages, toggle edit mode or trigger first loads.
 * One edit flag drives both pages together.
 */
package com.baidu.tieba.live.mylive;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.adp.base.BaseView;
import com.baidu.tbadk.core.BaseFragment;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tieba.live.view.NavigationBar;
import com.baidu.tieba.live.view.NoNetworkView;
import com.baidu.tieba.livesdk.R$color;
import com.baidu.tieba.livesdk.R$drawable;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;


@SuppressLint({"ResourceAsColor"})
public class MyLiveView extends BaseView {
    // Fragment type values stored under the KeyOfFragmentType argument; initViewPager writes them
    // as literals.
    public static final int TAB_MYLIVE = 1;
    public static final int TAB_MYMARK = 2;
    private TextView mEditBtn;
    private MyLiveActivity mActivity;
    private MyLiveFragment[] mFragments;
    private NavigationBar mNavigationBar;
    private NoNetworkView mNoNetworkView;
    private ViewGroup mRadioLineMyLive;
    private ViewGroup mRadioLineMyMark;
    private RadioButton mRadioMyLive;
    private RadioButton mRadioMyMark;
    private RadioGroup mRadiosChangeLayout;
    private View mRootView;
    private ViewPager mViewPager;
    // Shared edit flag for both pages; changeEditState is its only writer.
    private boolean isEditState = false;

    public MyLiveView(MyLiveActivity activity) {
        super(activity);
        this.mActivity = activity;
        // The layout must be set before the init methods run, since each finds its views through
        // the activity.
        this.mActivity.setContentView(R$layout.mylive_activity);
        initHeader();
        initRadiosAndList();
        initViewPager();
    }

    public boolean isLiveListEmpty() {
        int initPos = this.mViewPager.getCurrentItem();
        // Checks the page now shown; an index outside the fragment array counts as not empty.
        return initPos >= 0 && this.mFragments != null && this.mFragments.length > initPos && this.mFragments[initPos].isLiveListEmpty();
    }

    public boolean isLiveListEmpty(int position) {
        return position >= 0 && this.mFragments != null && this.mFragments.length > position && this.mFragments[position].isLiveListEmpty();
    }

    public TextView getEditBtn() {
        return this.mEditBtn;
    }

    private void initHeader() {
        this.mRootView = this.mActivity.findViewById(R$id.mylive_activity_root);
        this.mNavigationBar = (NavigationBar) this.mActivity.findViewById(R$id.mylive_activity_navigationbar);
        this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.mNavigationBar.setTitleText(this.mActivity.getString(R$string.live_mylive));
        this.mEditBtn = this.mNavigationBar.addTextButton(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, this.mActivity.getString(R$string.edit));
        this.mEditBtn.setOnClickListener(this.mActivity);
        this.mNoNetworkView = (NoNetworkView) this.mActivity.findViewById(R$id.mylive_activity_view_no_network);
    }

    private void changeEditBtnText(boolean isEdit) {
        String str = isEdit ? this.mActivity.getString(R$string.done) : this.mActivity.getString(R$string.edit);
        this.mEditBtn.setText(str);
    }

    private void initRadiosAndList() {
        this.mRadiosChangeLayout = (RadioGroup) this.mActivity.findViewById(R$id.mylive_activity_raidos_change);
        this.mRadioMyLive = (RadioButton) this.mActivity.findViewById(R$id.mylive_activity_radio_mylive);
        this.mRadioMyMark = (RadioButton) this.mActivity.findViewById(R$id.mylive_activity_radio_mymark);
        this.mRadioLineMyLive = (ViewGroup) this.mActivity.findViewById(R$id.mylive_activity_radio_mylive_line);
        this.mRadioLineMyMark = (ViewGroup) this.mActivity.findViewById(R$id.mylive_activity_radio_mymark_line);
        // Starts on the mark tab, matching the pager's first page.
        setTabChecked(0);
    }

    private void initViewPager() {
        this.mFragments = new MyLiveFragment[2];
        this.mFragments[0] = new MyLiveFragment();
        Bundle markArgs = new Bundle();
        // Page 0 gets type 2, the type removeMarkItem checks for; page 1 gets type 1.
        markArgs.putInt("KeyOfFragmentType", 2);
        this.mFragments[0].setArguments(markArgs);
        this.mFragments[1] = new MyLiveFragment();
        Bundle myliveArgs = new Bundle();
        myliveArgs.putInt("KeyOfFragmentType", 1);
        this.mFragments[1].setArguments(myliveArgs);
        this.mViewPager = (ViewPager) this.mActivity.findViewById(R$id.mylive_activity_fragment);
        this.mViewPager.setAdapter(new MyLiveFragmentPagerAdapter(this.mActivity.getSupportFragmentManager(), this.mFragments));
        // Page swipes are reported to the activity; this view does not update the radios by
        // itself.
        this.mViewPager.setOnPageChangeListener(this.mActivity);
    }

    // Serves the fixed fragment array as pages and tells each fragment whether it is the page on
    // screen.
    static class MyLiveFragmentPagerAdapter extends FragmentPagerAdapter {
        private Fragment[] fragmentsList;
        /**
         * -1 means no page has been made primary yet.
         */
        private int mPrimaryPosition = -1;

        public MyLiveFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyLiveFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments) {
            super(fm);
            this.fragmentsList = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragmentsList[position];
        }

        @Override
        public int getCount() {
            return this.fragmentsList.length;
        }

        // Marks only the currently shown page as primary
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The pager can call this repeatedly for the same page, so flags flip only on a
            // change; moving from page 0 to 1 calls setPrimary(false) on page 0, then
            // setPrimary(true) on page 1.
            if (this.mPrimaryPosition != position) {
                if (this.mPrimaryPosition != -1) {
                    BaseFragment previousFragment = (BaseFragment) getItem(this.mPrimaryPosition);
                    previousFragment.setPrimary(false);
                }
                this.mPrimaryPosition = position;
                BaseFragment currentFragment = (BaseFragment) object;
                currentFragment.setPrimary(true);
            }
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }

    // Visibility 0 shows an underline and 4 hides it while keeping its space, so the tab row does
    // not shift; values other than 0 and 1 change nothing.
    public void setTabChecked(int pos) {
        if (pos == 0) {
            this.mRadioMyMark.setChecked(true);
            this.mRadioLineMyMark.setVisibility(0);
            this.mRadioMyLive.setChecked(false);
            this.mRadioLineMyLive.setVisibility(4);
        } else if (pos == 1) {
            this.mRadioMyMark.setChecked(false);
            this.mRadioLineMyMark.setVisibility(4);
            this.mRadioMyLive.setChecked(true);
            this.mRadioLineMyLive.setVisibility(0);
        }
    }

    // Until this runs, checking radios, as the constructor does through setTabChecked, reaches no
    // activity listener.
    public void setOnRadiosCheckedChanged() {
        this.mRadiosChangeLayout.setOnCheckedChangeListener(this.mActivity);
    }

    public void showSelectedPager(int position) {
        // Positions other than 0 and 1 are ignored rather than passed to the pager.
        if (position >= 0 && position <= 1) {
            this.mViewPager.setCurrentItem(position);
        }
    }

    // Applies to both pages at once, whichever is shown.
    public void changeEditState(boolean isEdit) {
        this.isEditState = isEdit;
        changeEditBtnText(this.isEditState);
        showEditingState(this.isEditState);
    }

    public void onEditBtnClicked() {
        // The check applies in both directions, so edit mode can neither start nor end through
        // this method while the current page's list is empty.
        if (!isLiveListEmpty()) {
            changeEditState(!this.isEditState);
        }
    }

    public void checkLoadDataIfIsFirstShow(int position) {
        // position indexes the two-element array directly, so it must be 0 or 1; a fragment loads
        // only when it is marked for first load and has not loaded yet.
        MyLiveFragment fragment = this.mFragments[position];
        if (fragment != null && fragment.isFirstLoad() && !fragment.hasFirstLoaded()) {
            fragment.firstLoadData();
        }
    }

    public void removeMarkItem(LiveCardData item) {
        // Only page 0, and only while its type is 2, has the item removed; page 1 is left as is.
        if (this.mFragments != null && this.mFragments[0] != null && this.mFragments[0].getFragmentType() == 2) {
            this.mFragments[0].removeItem(item);
        }
    }

    private void showEditingState(boolean isEdit) {
        if (this.mFragments != null && this.mFragments.length > 1) {
            // Each page gets its own delete label: page 1 the dismiss text, page 0 the
            // cancel-attention text.
            this.mFragments[1].showEditState(isEdit, this.mActivity.getResources().getString(R$string.live_mylive_dismiss));
            this.mFragments[0].showEditState(isEdit, this.mActivity.getResources().getString(R$string.cancel_attention));
        }
        if (this.mEditBtn != null) {
            // Outside edit mode the button takes the blue background and text colour; in edit mode
            // it takes the payment background and yellow text.
            if (!isEdit) {
                SkinManager.setBackgroundResource(this.mEditBtn, R$drawable.bg_btn_blueblue);
                SkinManager.setViewTextColor(this.mEditBtn, (int) R$color.btn_blue_color_text, 1);
                return;
            }
            SkinManager.setBackgroundResource(this.mEditBtn, R$drawable.group_payment_bg);
            SkinManager.setViewTextColor(this.mEditBtn, (int) R$color.btn_yellow_color_text, 1);
        }
    }

    public void onChangeSkinType(int skinType) {
        // Skin type 1 is night mode; the root is re-themed first, then the navigation bar and, if
        // the layout has one, the no-network view.
        this.mActivity.getLayoutMode().setNightMode(skinType == 1);
        this.mActivity.getLayoutMode().onModeChanged(this.mRootView);
        this.mNavigationBar.onChangeSkinType(skinType);
        if (this.mNoNetworkView != null) {
            this.mNoNetworkView.onChangeSkinType(skinType);
        }
    }
}
