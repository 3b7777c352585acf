/*
 * Reacts to page changes in the host's ViewPager. The scroll state is copied to the host and
 * scroll offsets go to the pager adapter. Most of the work happens on selection: the host's
 * selection listener is notified, the position is stored, message 2921348 is broadcast with TRUE,
 * and a statistic may be logged. The scroll shadow and the tab-type listeners are then set by the
 * selected tab's type, followed by the home bar show type, the tab bar's scroll flags and a top
 * bar refresh. All state lives on PersonalizeWrapperTabHost and is read and written through its
 * static accessors.
 */
package com.baidu.tieba.homepage.personalize;

import androidx.viewpager.widget.ViewPager;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.util.StatisticItem;
import com.baidu.tieba.homepage.framework.indicator.ScrollFragmentTabHost;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonalizeWrapperTabHost this$0;

    /**
     * If the interceptor sets bit 1 of the init flag, invokeInitBody replaces the assignment
     * below.
     */
    public PageChangeListener(PersonalizeWrapperTabHost personalizeWrapperTabHost) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {personalizeWrapperTabHost};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = personalizeWrapperTabHost;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048576, this, i) == null) {
            // i is the ViewPager scroll state (0 idle, 1 dragging, 2 settling), and it is stored
            // on the host unchanged.
            PersonalizeWrapperTabHost.setScrollState(this.this$0, i);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Interceptable interceptable = $ic;
        // Offsets are passed on as received, and nothing happens until the host has an adapter.
        if ((interceptable == null || interceptable.invokeCommon(1048577, this, new Object[]{Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels)}) == null) && PersonalizeWrapperTabHost.getPagerAdapter(this.this$0) != null) {
            PersonalizeWrapperTabHost.getPagerAdapter(this.this$0).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        Interceptable interceptable = $ic;
        // Without an adapter the whole selection handling is skipped, including the position
        // update.
        if ((interceptable == null || interceptable.invokeI(1048578, this, i) == null) && PersonalizeWrapperTabHost.getPagerAdapter(this.this$0) != null) {
            if (PersonalizeWrapperTabHost.getPageSelectedListener(this.this$0) != null) {
                PersonalizeWrapperTabHost.getPageSelectedListener(this.this$0).onPageSelected(i);
            }
            // The position is stored after the external listener has run, so any position that
            // listener reads from the host is still the previous one.
            PersonalizeWrapperTabHost.setCurrentPosition(this.this$0, i);
            MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage(2921348, Boolean.TRUE));
            // The tab type comes from the pager's current item, not from i.
            if (PersonalizeWrapperTabHost.getPagerAdapter(this.this$0).getTabType(PersonalizeWrapperTabHost.getViewPager(this.this$0).getCurrentItem()) == 5) {
                // A set skip flag suppresses the statistic for this one type-5 selection and is
                // then cleared, so the next type-5 selection is logged again.
                if (!PersonalizeWrapperTabHost.isSkipPageStat(this.this$0)) {
                    StatisticItem statisticItem = new StatisticItem("c13740");
                    statisticItem.param("uid", TbadkCoreApplication.getCurrentAccount());
                    statisticItem.param("obj_type", 0);
                    statisticItem.eventStat();
                } else {
                    PersonalizeWrapperTabHost.setSkipPageStat(this.this$0, false);
                }
            }
            // Types 5, 1 and 0 turn the shadow off and call the matching callback on each tab-type
            // listener. Types 6 and 7 turn it on, type 8 turns it off, and any other type also
            // hides the host. For example, selecting a type-6 tab shows the shadow and notifies no
            // listener.
            if (PersonalizeWrapperTabHost.getTabTypeListeners(this.this$0) != null && PersonalizeWrapperTabHost.getPagerAdapter(this.this$0) != null) {
                int tabType = PersonalizeWrapperTabHost.getPagerAdapter(this.this$0).getTabType(PersonalizeWrapperTabHost.getViewPager(this.this$0).getCurrentItem());
                if (tabType == 5) {
                    this.this$0.setScrollShadow(false);
                    for (ScrollFragmentTabHost.TabTypeListener listener : PersonalizeWrapperTabHost.getTabTypeListeners(this.this$0)) {
                        listener.onTypeFiveSelected();
                    }
                } else if (tabType == 1) {
                    this.this$0.setScrollShadow(false);
                    for (ScrollFragmentTabHost.TabTypeListener listener : PersonalizeWrapperTabHost.getTabTypeListeners(this.this$0)) {
                        listener.onTypeOneSelected();
                    }
                } else if (tabType == 0) {
                    this.this$0.setScrollShadow(false);
                    for (ScrollFragmentTabHost.TabTypeListener listener : PersonalizeWrapperTabHost.getTabTypeListeners(this.this$0)) {
                        listener.onTypeZeroSelected();
                    }
                } else if (tabType == 6) {
                    this.this$0.setScrollShadow(true);
                } else if (tabType == 7) {
                    this.this$0.setScrollShadow(true);
                } else if (tabType == 8) {
                    this.this$0.setScrollShadow(false);
                } else {
                    this.this$0.hide();
                    this.this$0.setScrollShadow(false);
                }
            }
            // getHomeBarShowType is computed from i and is called twice: once for the
            // application-wide setting and once for the tab bar's flags.
            TbadkCoreApplication.getInst().setHomeBarShowType(this.this$0.getHomeBarShowType(i));
            // The cast requires the tab bar's layout params to be AppBarLayout.LayoutParams; any
            // other kind throws ClassCastException here.
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) PersonalizeWrapperTabHost.getTabBar(this.this$0).getLayoutParams();
            // 1 is AppBarLayout SCROLL_FLAG_SCROLL and 2 is SCROLL_FLAG_EXIT_UNTIL_COLLAPSED. A
            // show type of 1 gets only the scroll flag, and any other value gets only the
            // exit-until-collapsed flag.
            if (this.this$0.getHomeBarShowType(i) != 1) {
                layoutParams.setScrollFlags(2);
            } else {
                layoutParams.setScrollFlags(1);
            }
            PersonalizeWrapperTabHost.updateTopBar(this.this$0);
        }
    }
}
