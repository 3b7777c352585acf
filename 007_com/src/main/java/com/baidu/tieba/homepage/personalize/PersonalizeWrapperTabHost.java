/*
 * Builds the personalised home screen's tab area in code: a vertical column with an app bar
 * holding a tab bar over a pager, with a hidden content container and a hidden 4-pixel strip
 * stacked above it. TabPagerAdapter owns the tab list. TabBar redraws one item per adapter page
 * and mirrors the pager's current item. refreshPage loads a tab's feed once through the data model
 * when called from initTabs or setCurrentPosition. The constructor registers message and event-bus
 * listeners that only onDestroy unregisters, and initTabs fills the pager, which onStop empties
 * until initTabs runs again.
 */
package com.baidu.tieba.homepage.personalize;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tieba.PersonalizeDataModel;
import com.baidu.tieba.TabFactory;
import com.baidu.tieba.PersonalizeTabItem;
import com.baidu.tieba.core.eventbus.EventBusWrapper;
import com.baidu.tieba.homepage.event.ChangeThemePackageEvent;
import com.baidu.tieba.homepage.framework.indicator.ScrollFragmentTabHost;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The personalised home page's tab host: the tab bar in an app bar over the pager of the tabs' pages, a container
 * for a view shown over them, and the listeners that drive it (tab refresh, holder release, content view, app bar
 * expansion, top bar refresh, show/hide, theme change, page changes).
 */
public class PersonalizeWrapperTabHost extends FrameLayout {
    /** Rebuild the pages and tabs (any Boolean). */
    public static final int CMD_REFRESH_TABS = 2921424;
    /** Release the holder. */
    public static final int CMD_CLEAR_HOLDER = 2921425;
    /** Show a view over the tabs (ContentViewData), or none. */
    public static final int CMD_CONTENT_VIEW = 2921426;
    /** Expand the app bar. */
    public static final int CMD_EXPAND_APP_BAR = 2921427;
    /** Show (true) or hide the tab host. */
    public static final int CMD_TOGGLE = 2921428;
    /** Refresh the top bar. */
    public static final int CMD_REFRESH_TOP_BAR = 2001371;

    private final AppBarLayout appBarLayout;
    private final TabBar tabBar;
    private final ViewPager viewPager;
    private final FrameLayout contentContainer;
    private final View animatedView;
    private final TabPagerAdapter pagerAdapter = new TabPagerAdapter();
    /**
     * Filled by addTabTypeListener and handed out by getTabTypeListeners; nothing in this class
     * calls these listeners.
     */
    private final List<ScrollFragmentTabHost.TabTypeListener> tabTypeListeners = new ArrayList<>();
    /**
     * The six message listeners are kept so that setPageUniqueId can tag them and onDestroy can
     * unregister the same instances.
     */
    private final List<CustomMessageListener> listeners = new ArrayList<>();
    private ViewPager.OnPageChangeListener pageSelectedListener;
    /**
     * Released in onDestroy when set; either setter replaces it without releasing the previous
     * holder.
     */
    private Holder holder;
    private PersonalizeDataModel dataModel;
    /**
     * Only stored and read through the static accessors; none of the host's own methods consult
     * it.
     */
    private boolean skipPageStat;
    /**
     * Set once initTabs has filled the pager; neither onStop nor onDestroy resets it.
     */
    private boolean ready;

    public PersonalizeWrapperTabHost(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // the app bar takes the material theme the main screen has
        appBarLayout = new AppBarLayout(new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        tabBar = new TabBar(context, new DefaultTabFactory(this, context));
        appBarLayout.addView(tabBar, new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(appBarLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewPager = new ViewPager(context);
        // A generated id lets the pager's state be saved and restored with the view hierarchy,
        // which Android does only for views that have ids.
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 makes the pager take all of the column's height left under the
        // app bar.
        column.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(column);
        // Added after the column, so when made visible it draws over the tabs and the pager.
        contentContainer = new FrameLayout(context);
        contentContainer.setVisibility(GONE);
        addView(contentContainer);
        animatedView = new View(context);
        animatedView.setVisibility(GONE);
        // Added last, so it draws above everything; the height is 4 raw pixels, not dp, pinned to
        // the top.
        addView(animatedView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4, Gravity.TOP));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        listeners.add(new AdapterRefreshListener(this, CMD_REFRESH_TABS));
        listeners.add(new ClearHolderListener(this, CMD_CLEAR_HOLDER));
        listeners.add(new ContentViewListener(this, CMD_CONTENT_VIEW));
        listeners.add(new ExpandAppBarListener(this, CMD_EXPAND_APP_BAR));
        listeners.add(new RefreshCommandListener(this, CMD_REFRESH_TOP_BAR));
        listeners.add(new ToggleStateListener(this, CMD_TOGGLE));
        for (CustomMessageListener listener : listeners) {
            MessageManager.getInstance().registerListener(listener);
        }
        // Registered against this host, which is the same object onDestroy passes to unregister.
        EventBusWrapper.getDefault().register(this, new ThemePackageChangeListener(this, ChangeThemePackageEvent.class));
    }

    /** The tabs' pages on the pager with the data model; the tab bar follows the pager. */
    public void initTabs(FragmentManager fragmentManager, PersonalizeDataModel dataModel, Object extra) {
        // Stored before refreshPage runs, because refreshPage does nothing while the data model is
        // null.
        this.dataModel = dataModel;
        pagerAdapter.initPages();
        // The adapter must be set before the tab bar is rebuilt, because TabBar reads the
        // adapter's count and the pager's current item.
        viewPager.setAdapter(pagerAdapter);
        tabBar.notifyDataSetChanged();
        ready = true;
        // After initPages the order is concern, recommend, then the server tabs, so this lands on
        // index 1 without a smooth scroll. The refreshPage that follows loads the recommended feed
        // if it has not been loaded since the last clearPages.
        viewPager.setCurrentItem(pagerAdapter.indexOfCode("recommend"), false);
        pagerAdapter.refreshPage(viewPager.getCurrentItem());
    }

    public boolean isReady() {
        return ready;
    }

    /** The server's tab of a code: its type at an index (a new tab when the code is not there). */
    public void updateTab(String code, int type, int index) {
        pagerAdapter.updateTab(code, type, index);
        // Setting the same adapter again makes the pager drop its pages and rebuild them in the
        // new order.
        viewPager.setAdapter(pagerAdapter);
        tabBar.notifyDataSetChanged();
    }

    /**
     * These three setters ignore an unknown code, an unknown name or an out-of-range index rather
     * than clamping it.
     */
    public void setCurrentTabByCode(String code) {
        int index = pagerAdapter.indexOfCode(code);
        if (index >= 0) {
            viewPager.setCurrentItem(index);
        }
    }

    public void setCurrentTab(String name) {
        int index = pagerAdapter.indexOfName(name);
        if (index >= 0) {
            viewPager.setCurrentItem(index);
        }
    }

    public void setCurrentTab(int index) {
        if (index >= 0 && index < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(index);
        }
    }

    public String getCurrentPageKey() {
        // Null when there are no pages, for example between onStop and the next initPages;
        // otherwise the code of the tab at the pager's current item.
        return pagerAdapter.getCount() == 0 ? null : pagerAdapter.tabs.get(viewPager.getCurrentItem()).code;
    }

    public String getCurrentSecondTabName() {
        return pagerAdapter.getCount() == 0 ? null : pagerAdapter.tabs.get(viewPager.getCurrentItem()).name;
    }

    /** 1: the tab bar scrolls away with the recommended feed; 0 elsewhere. */
    public int getHomeBarShowType(int position) {
        // getTabType returns -1 for a position out of range, so such positions give 0; a server
        // tab whose type is 1 also gives 1.
        return pagerAdapter.getTabType(position) == 1 ? 1 : 0;
    }

    public void setScrollShadow(boolean shadow) {
        // Elevation is in pixels, so 4 is scaled by the screen density: on a density-3 screen the
        // shadow is 12 px, and false removes it.
        appBarLayout.setElevation(shadow ? 4 * getResources().getDisplayMetrics().density : 0);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        AlphaAnimation fade = new AlphaAnimation(1, 0);
        fade.setDuration(200);
        fade.setAnimationListener(new HideAnimationListener(this));
        // The strip is made visible before the 200 ms fade from alpha 1 to 0 starts so that the
        // fade is drawn; this method does not itself change the host's visibility.
        animatedView.setVisibility(VISIBLE);
        animatedView.startAnimation(fade);
    }

    /** Whether the home page is the page shown, its page context, whether it was opened from a push: nothing the
     * tab host does depends on them. */
    public void setPrimary(boolean primary) {
    }

    public void setPageContext(TbPageContext<?> pageContext) {
    }

    public void setPageUniqueId(BdUniqueId uniqueId) {
        // Every registered listener gets the same unique id as its tag.
        for (CustomMessageListener listener : listeners) {
            listener.setTag(uniqueId);
        }
    }

    public void setFromPush(boolean fromPush) {
    }

    public void onChangeSkinType(int skinType) {
        // Reapplies the selected state to the tab items for the current page; the skin type value
        // is not read.
        tabBar.select(viewPager.getCurrentItem());
    }

    public void onStop() {
        // Empties the shown pages and the loaded set but keeps serverTabs, so the next initPages
        // brings the server tabs back and each feed loads again the first time it shows.
        pagerAdapter.clearPages();
    }

    public void onDestroy() {
        for (CustomMessageListener listener : listeners) {
            MessageManager.getInstance().unRegisterListener(listener);
        }
        EventBusWrapper.getDefault().unregister(this);
        // Runs after the unregistering; the field still holds the released holder afterwards.
        if (holder != null) {
            holder.release();
        }
    }

    public void addTabTypeListener(ScrollFragmentTabHost.TabTypeListener listener) {
        tabTypeListeners.add(listener);
    }

    public void setPageSelectedListener(ViewPager.OnPageChangeListener listener) {
        pageSelectedListener = listener;
    }

    public void setHolder(Holder holder) {
        this.holder = holder;
    }

    public static TabPagerAdapter getPagerAdapter(PersonalizeWrapperTabHost host) {
        return host.pagerAdapter;
    }

    public static TabBar getTabBar(PersonalizeWrapperTabHost host) {
        return host.tabBar;
    }

    public static ViewPager getViewPager(PersonalizeWrapperTabHost host) {
        return host.viewPager;
    }

    public static Holder getHolder(PersonalizeWrapperTabHost host) {
        return host.holder;
    }

    public static void setHolder(PersonalizeWrapperTabHost host, Holder holder) {
        host.holder = holder;
    }

    public static FrameLayout getContentContainer(PersonalizeWrapperTabHost host) {
        return host.contentContainer;
    }

    public static AppBarLayout getAppBarLayout(PersonalizeWrapperTabHost host) {
        return host.appBarLayout;
    }

    public static View getAnimatedView(PersonalizeWrapperTabHost host) {
        return host.animatedView;
    }

    /** The pager's scroll state: nothing the tab host does depends on it. */
    public static void setScrollState(PersonalizeWrapperTabHost host, int state) {
    }

    public static ViewPager.OnPageChangeListener getPageSelectedListener(PersonalizeWrapperTabHost host) {
        return host.pageSelectedListener;
    }

    public static void setCurrentPosition(PersonalizeWrapperTabHost host, int position) {
        // Highlights the tab item, then loads that page's feed if this is its first showing since
        // the last clear.
        host.tabBar.select(position);
        host.pagerAdapter.refreshPage(position);
    }

    public static boolean isSkipPageStat(PersonalizeWrapperTabHost host) {
        return host.skipPageStat;
    }

    public static void setSkipPageStat(PersonalizeWrapperTabHost host, boolean skip) {
        host.skipPageStat = skip;
    }

    public static List<ScrollFragmentTabHost.TabTypeListener> getTabTypeListeners(PersonalizeWrapperTabHost host) {
        return host.tabTypeListeners;
    }

    /** The top bar shows the selected tab. */
    public static void updateTopBar(PersonalizeWrapperTabHost host) {
        host.tabBar.select(host.viewPager.getCurrentItem());
    }

    /** A new theme: the tab bar is drawn again. */
    public static void onThemePackageChanged(PersonalizeWrapperTabHost host) {
        host.tabBar.notifyDataSetChanged();
    }

    /** What a tab host may hold for the page above it (a guide, a popup), released once. */
    public interface Holder {
        void release();
    }

    /** A tab: its code, name and type. */
    static final class Tab {
        final String code;
        final String name;
        final int type;

        Tab(String code, String name, int type) {
            this.code = code;
            this.name = name;
            this.type = type;
        }
    }

    /** The tabs' pages: the followed (type 5) and the recommended (type 1) feeds, and the server's tabs. */
    public final class TabPagerAdapter extends PagerAdapter {
        /**
         * The pages the pager shows, in order.
         */
        private final List<Tab> tabs = new ArrayList<>();
        /**
         * Tabs from updateTab, kept across clearPages so that initPages can add them back after
         * the two fixed tabs.
         */
        private final List<Tab> serverTabs = new ArrayList<>();
        /**
         * Tabs whose feed has already been refreshed; clearPages empties it.
         */
        private final List<Tab> loaded = new ArrayList<>();

        public void initPages() {
            // Clearing first keeps repeated calls from duplicating the fixed tabs.
            tabs.clear();
            tabs.add(new Tab("concern", getContext().getString(com.baidu.tieba.R.string.home_tab_concern), 5));
            tabs.add(new Tab("recommend", getContext().getString(com.baidu.tieba.R.string.home_tab_recommend), 1));
            tabs.addAll(serverTabs);
            notifyDataSetChanged();
        }

        public void clearPages() {
            tabs.clear();
            loaded.clear();
            notifyDataSetChanged();
        }

        void updateTab(String code, int type, int index) {
            // Removing by code in both lists keeps one tab per code, and the new tab's name is its
            // code. The index is clamped to the range 0..size: with tabs [concern, recommend],
            // index 5 appends at 2 and -1 inserts at 0. serverTabs only appends, so after the next
            // initPages the tab sits after the fixed tabs, not at this index.
            serverTabs.removeIf(t -> t.code.equals(code));
            Tab tab = new Tab(code, code, type);
            serverTabs.add(tab);
            tabs.removeIf(t -> t.code.equals(code));
            tabs.add(Math.min(Math.max(index, 0), tabs.size()), tab);
            notifyDataSetChanged();
        }

        public int getTabType(int position) {
            return position >= 0 && position < tabs.size() ? tabs.get(position).type : -1;
        }

        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        /** A tab's feed loads the first time it shows. */
        void refreshPage(int position) {
            // Tab does not override equals, so contains compares identity: a tab replaced by
            // updateTab counts as new and triggers another refresh. Every tab calls the same
            // dataModel.refresh().
            if (dataModel != null && position >= 0 && position < tabs.size() && !loaded.contains(tabs.get(position))) {
                loaded.add(tabs.get(position));
                dataModel.refresh();
            }
        }

        int indexOfCode(String code) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).code.equals(code)) {
                    return i;
                }
            }
            return -1;
        }

        int indexOfName(String name) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).name.equals(name)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws IndexOutOfBoundsException for a position out of range, unlike getTabType.
            return tabs.get(position).name;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is only a centred TextView with the tab's name. The view itself is the key
            // object, which isViewFromObject compares by identity.
            TextView page = new TextView(container.getContext());
            page.setText(tabs.get(position).name);
            page.setGravity(Gravity.CENTER);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and re-create all pages, so
            // pages shifted by updateTab show the right tab.
            return POSITION_NONE;
        }
    }

    /** The tab bar: an item per page from its factory; a tap selects the page. */
    public final class TabBar extends LinearLayout {
        private final TabFactory factory;

        TabBar(Context context, TabFactory factory) {
            super(context);
            this.factory = factory;
        }

        public void notifyDataSetChanged() {
            // Rebuilds from scratch, one item per page. Each click listener captures its own copy
            // of the position, because the loop index cannot be captured.
            removeAllViews();
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                // The factory's product is cast to PersonalizeTabItem; any other type fails here
                // with a ClassCastException.
                PersonalizeTabItem item = (PersonalizeTabItem) factory.create();
                item.setTitle(String.valueOf(pagerAdapter.getPageTitle(i)));
                int position = i;
                item.getView().setOnClickListener(v -> viewPager.setCurrentItem(position));
                addView(item.getView());
            }
            select(viewPager.getCurrentItem());
        }

        void select(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                // Exactly one item ends up selected when the position is in range; a position out
                // of range, such as -1, clears every item.
                getChildAt(i).setSelected(i == position);
            }
        }
    }
}
