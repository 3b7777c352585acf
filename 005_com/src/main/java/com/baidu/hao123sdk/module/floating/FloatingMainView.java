/*
 * Builds the expanded floating panel: a header with two search boxes and a settings drawer, a
 * three-page ViewFlow, and a footer of tab buttons carrying red-dot badges. The constructor
 * registers a broadcast receiver, inflates the layout, wires the footer, starts a hot-word refresh
 * timer and sets up the pager. Footer clicks, page swipes and the tab-click broadcast all go
 * through setTab, saveRed and _saveRed, which share mRedArray and write it back to shared storage
 * as a comma-joined string. A Timer thread posts a message every 4 s to the Handler. The reset
 * broadcast calls destory, which unregisters the receiver and stops the timer.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.control.HotWordsBox;
import com.baidu.hao123sdk.common.control.viewflow.ViewFlow;
import com.baidu.hao123sdk.common.db.Shared;
import com.baidu.hao123sdk.common.db.SqliteHelper;
import com.baidu.hao123sdk.common.util.LogUtil;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.UIUtil;
import com.baidu.hao123sdk.common.util.Utils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * hao123常用做成浮窗
 */

public class FloatingMainView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = "FloatingMainView";

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ViewFlow mViewflow;
    private HotWordsBox mSearchBox;
    private ImageView mSetting;
    private LinearLayout mFooter;
    private View mBtnBaiDuYiXia;
    private View mMyBarSearchBox;

    /**
     * Offset added to every page index so the pager can move both ways from the start; 999 % 3 ==
     * 0, so page p sits at 999 + p and the remainder gives p back, e.g. 1000 % 3 = 1.
     */
    private static final int VIEWFLOW_SELECTED_VALUE = 999;

    /**
     * Slide distance for the settings drawer, measured 500 ms after inflation; it stays 0 until
     * then, so a toggle before that moves the drawer by zero pixels.
     */
    private int mContentHeight = 0;

    private AdapterForViews mAdapterForViews;
    private ArrayList<BaseFloatingView> mData;
    /**
     * True while the settings drawer is open; only showSettingView flips it, and the back key
     * checks it first.
     */
    private boolean mExtend = false;
    /**
     * Starting page index from the constructor, 0 to 2, matching the order of mData.
     */
    private int mPosition = 0;

    private BaseFloatingView mViewMyBar;
    private BaseFloatingView mViewFamous;
    private BaseFloatingView mViewHot;

    private BRFloating mBRFloating;

    private static final int MSG_REFRESH_HOT_SEARCH_WORD = 1;
    private Timer mTimer;
    private RefreshHotSearhWordTask mRefreshTask;
    /**
     * Used both as the first delay and as the repeat period of the refresh task: 4000 ms.
     */
    private static final int REFRESH_HOT_WORDS_TIMSE = 4 * 1000;

    /**
     * Badge flags parsed from "floating_mainview_red", where "1" means show. Indices 0 to 3 map to
     * footer buttons and index 4 is mirrored to "floating_life_red". The array is null until the
     * delayed loader in initButton finds a non-empty string.
     */
    private String[] mRedArray;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds this view; timer ticks from the background thread touch the search box only through
     * it.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH_HOT_SEARCH_WORD:
                    if (mSearchBox == null) {
                        break;
                    }
                    // Only checks that cached hot words exist. The refresh call is given the
                    // "xinwen" tab name, not the stored value.
                    String hotwords = SqliteHelper.getInstance(mContext).getValue(
                            "hot_search_words");
                    if (!TextUtils.isEmpty(hotwords)) {
                        mSearchBox.refreshHintContext("xinwen");
                    }

                    break;

                default:
                    break;
            }
        }

    };

    public FloatingMainView(Context context) {
        super(context);
        // Opens on the first page.
        init(context, 0);
    }

    public FloatingMainView(Context context, int position) {
        super(context);
        init(context, position);

    }

    private void init(Context context, int position) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mPosition = position;
        // Registered before the layout exists. The only unregister is in destory, which runs on
        // the reset broadcast.
        mBRFloating = new BRFloating();
        mBRFloating.register();
        initView();
    }

    private void destory() {
        mAdapterForViews.resetAllItem();
        mBRFloating.unRegister();
        stopTimer();
    }

    private void initView() {
        LogUtil.d(TAG, "------mainView initview-------");
        // Inflated with this as the root, so the children attach to this view, and findViewById on
        // either view or this finds the same children.
        View view = mLayoutInflater.inflate(ResourceUtils.getLayoutID(mContext,
                "hao123_float_mainview"), this);
        mViewflow = (ViewFlow) view.findViewById(ResourceUtils.getID(mContext, "ac_float_main_viewflow"));
        view.findViewById(ResourceUtils.getID(mContext, "ac_float_main_logo")).setOnClickListener(
                this);
        mSetting = (ImageView) view.findViewById(ResourceUtils.getID(mContext, "ac_float_main_title_setting"));
        mSetting.setOnClickListener(this);
        mFooter = (LinearLayout) findViewById(ResourceUtils.getID(mContext, "ac_float_main_footer"));
        // initButton runs before initViewflow, but its delayed loader reads mViewflow's selection
        // and mData, so it depends on the 500 ms delay outlasting the setup below.
        initButton();
        mSearchBox = (HotWordsBox) findViewById(ResourceUtils.getID(mContext, "ac_float_main_searchBox"));
        mMyBarSearchBox = findViewById(ResourceUtils.getID(mContext, "ac_float_mybar_searchBox"));
        mMyBarSearchBox.setOnClickListener(this);
        mSearchBox.setShowVoice(false);
        mSearchBox.setSearchMode(1);
        mSearchBox.setHeadMode(2);
        mSearchBox.getHotSearchWords();
        mSearchBox.setTabIndexForInit("xinwen");

        mBtnBaiDuYiXia = mSearchBox.findViewById(ResourceUtils.getID(mContext,
                "fragment_hotwords_box_btnSearch"));
        mBtnBaiDuYiXia.setOnClickListener(this);
        startTimer();

        initViewflow();
        // Height is read after a delay because getHeight returns 0 until the first layout pass has
        // measured the content.
        postDelayed(new Runnable() {

            @Override
            public void run() {
                mContentHeight = findViewById(ResourceUtils.getID(mContext,
                        "ac_float_main_content")).getHeight();
            }
        }, 500);

    }

    private void initViewflow() {
        mViewMyBar = ViewMyBar.getInstance(mContext);
        mViewFamous = ViewFamous.getInstance(mContext);
        mViewHot = ViewHot.getInstance(mContext);

        // This order fixes the page indices: 0 is the bar page, 1 the famous page, 2 the hot page.
        // The footer buttons, switchMainOrMyBarSearch and the back-key check all assume it.
        mData = new ArrayList<BaseFloatingView>();
        mData.add(mViewMyBar);
        mData.add(mViewFamous);
        mData.add(mViewHot);

        mAdapterForViews = new AdapterForViews(mContext, mData);
        // The starting page is rendered with the same offset index that setSelection uses below.
        mAdapterForViews.renderCurrentItem(mPosition + VIEWFLOW_SELECTED_VALUE, false);

        mViewflow.setAdapter(mAdapterForViews);
        mViewflow.setSideBuffer(1);
        // Screen count equals the page count, 3, with one buffered view on each side.
        mViewflow.setScreenSize(mData.size());
        mViewflow.setSelection(mPosition + VIEWFLOW_SELECTED_VALUE);
        // With mPosition 2 the selection is 1001, and 1001 % 3 = 2 highlights the third tab.
        setTab((mPosition + VIEWFLOW_SELECTED_VALUE) % mData.size());
        mViewflow.setOnViewSwitchListener(new ViewFlow.ViewSwitchListener() {

            @Override
            public void onSwitched(View view, int position) {
                // Reads the pager's selected position rather than the callback argument, then
                // reduces it modulo 3 to choose the tab and clear its badge.
                int index = mViewflow.getSelectedItemPosition();
                mAdapterForViews.renderCurrentItem(index, false);
                setTab(index % mData.size());
                saveRed(index % mData.size());
            }
        });
    }

    private void initButton() {
        // Every footer child gets the click listener, but only children 0 to 2 get a label.
        for (int i = 0; i < mFooter.getChildCount(); i++) {
            mFooter.getChildAt(i).setOnClickListener(this);

            switch (i) {
                case 0:

                    initButtonView(0,
                            ResourceUtils.getStringID(mContext,
                                    "floating_main_mybar"));
                    break;
                case 1:

                    initButtonView(1,
                            ResourceUtils.getStringID(mContext,
                                    "floating_main_net"));
                    break;

                case 2:

                    initButtonView(2,
                            ResourceUtils.getStringID(mContext,
                                    "floating_main_news"));
                    break;
                default:
                    break;
            }
        }
        postDelayed(new Runnable() {

            @Override
            public void run() {
                // Runs after 500 ms so the pager's selection and mData exist. It parses the stored
                // flag string.
                String hot = Shared.getInstance(mContext).getString(
                        "floating_mainview_red", "");
                LogUtil.d(TAG, hot);
                if (!TextUtils.isEmpty(hot)) {
                    mRedArray = hot.split(",");
                    // With "1,0,1,0,1", "floating_life_red" becomes "1". Buttons 0 and 2 get
                    // badges unless one of them is the selected page. Fewer than five entries
                    // store "" instead.
                    if (mRedArray.length >= 5) {
                        Shared.getInstance(mContext).putString(
                                "floating_life_red", mRedArray[4]);
                    } else {
                        Shared.getInstance(mContext).putString(
                                "floating_life_red", "");
                    }
                    if (mRedArray != null && mRedArray.length > 0) {
                        for (int i = 0; i < mRedArray.length; i++) {
                            // Only the first four flags address footer buttons. A flagged button
                            // that is already selected is not shown a badge; its flag is cleared
                            // and persisted at once.
                            if (i < 4) {
                                if ("1".equals(mRedArray[i])
                                        && mViewflow.getSelectedItemPosition() % mData.size() != i) {

                                    ((ImageView) mFooter.getChildAt(i).findViewById(
                                            ResourceUtils.getID(mContext,
                                                    "fragment_floating_buttom_button_red")))
                                            .setVisibility(View.VISIBLE);

                                } else if ("1".equals(mRedArray[i])
                                        && mViewflow.getSelectedItemPosition() % mData.size() == i) {
                                    _saveRed(mViewflow.getSelectedItemPosition() % mData.size());
                                }
                            }
                        }
                    }
                }
            }
        }, 500);

    }

    private void initButtonView(int index, int lableID) {
        View v = mFooter.getChildAt(index);
        TextView textView = (TextView) v.findViewById(ResourceUtils.getID(mContext,
                "fragment_floating_buttom_button_tv"));
        // The label is set from a string resource id looked up by name.
        textView.setText(lableID);
    }

    /**
     * Records one page-view stat per tab index 0 to 2. Any other index records nothing.
     */
    private void setEventForMtj(int index) {
        switch (index) {
            case 0:
                Utils.StatOnEvent(mContext, "tfloat_home_pv");
                break;
            case 1:
                Utils.StatOnEvent(mContext, "tfloat_navi_pv");
                break;
            case 2:
                Utils.StatOnEvent(mContext, "tfloat_hot_list_pv");
                break;
            default:
                break;
        }
    }

    /**
     * Called on start and on every page switch. It swaps the header search box, logs the stat, and
     * gives the selected label the drawable background with white text while the others get a
     * transparent background and the normal color.
     */
    private void setTab(int index) {
        switchMainOrMyBarSearch(index);
        setEventForMtj(index);
        int size = mFooter.getChildCount();
        for (int i = 0; i < size; i++) {
            View v = mFooter.getChildAt(i);
            TextView textview = (TextView) v.findViewById(ResourceUtils.getID(mContext,
                    "fragment_floating_buttom_button_tv"));
            if (i != index) {
                textview.setBackgroundResource(ResourceUtils.getColorID(mContext, "transparent"));
                textview.setTextColor(this.getResources().getColor(
                        ResourceUtils.getColorID(mContext, "float_name_famous")));
            } else {
                textview.setBackgroundResource(ResourceUtils.getDrawableID(mContext,
                        "hao123_mybar_login_bg"));
                textview.setTextColor(Color.WHITE);
            }
        }
    }

    /***
     * 我的吧和其他的不一样,切换到我的吧时,顶部显示我的吧搜索框,其他的显示超级搜索框
     * 
     * @param index
     */
    private void switchMainOrMyBarSearch(int index) {
        LogUtil.i(TAG, "FloatingMainView==switchMainOrMyBarSearch()=index=" + index);
        if (index == 0) {
            mMyBarSearchBox.setVisibility(View.VISIBLE);
            mSearchBox.setVisibility(View.GONE);
        } else {
            mMyBarSearchBox.setVisibility(View.GONE);
            mSearchBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Resource ids are looked up by name at click time, not stored as constants, so the match
        // uses an if-chain rather than a switch.
        int id = v.getId();

        if (id == ResourceUtils.getID(mContext, "ac_float_main_logo")) {
            // In debug builds the panel collapses to the icon without opening the browser.
            if (Config.DEBUG) {
                UIUtil.showToast(mContext, "Debug模拟数据，请忽略这个提示");
                FloatWindowManager.createIconFloatView(mContext);
                FloatingHelper.sendBRForHideView(mContext);
            } else {
                Utils.StatOnEvent(mContext, "float_bar");
                FloatingHelper.openBrowser(mContext, "m.hao123.com");
                FloatingHelper.sendBRForHideView(mContext);
            }
        } else if (id == ResourceUtils.getID(mContext, "ac_float_main_title_setting")) {
            Utils.StatOnEvent(mContext, "tfloat_setting");
            showSettingView();
        } else if (id == ResourceUtils.getID(mContext, "ac_float_main_one")) {
            setViewFlowClick(0);
        } else if (id == ResourceUtils.getID(mContext, "ac_float_main_two")) {
            setViewFlowClick(1);
        } else if (id == ResourceUtils.getID(mContext, "ac_float_main_three")) {
            setViewFlowClick(2);
        } else if (id == ResourceUtils.getID(mContext, "fragment_hotwords_box_btnSearch")) {
            Utils.StatOnEvent(mContext, "tfloat_search_baidu_click");
            FloatingHelper.sendBRForHideView(mContext);
            // When the search box has no hint URL, the default search page opens instead.
            String content = mSearchBox.getHinitContextURL();
            if (content == null) {
                FloatingHelper.openBrowser(mContext, "http://m.baidu.com/");
            } else {
                FloatingHelper.openBrowser(mContext, content);
            }
        }
        else if (id ==ResourceUtils.getID(mContext, "ac_float_mybar_searchBox")){
            Utils.StatOnEvent(mContext, "tfloat_input_click");
            FloatingHelper.sendBRForHideView(mContext);
            // The login flag defaults to "no", so only the exact value "yes" leads to search;
            // anything else goes to login.
            String isTiebaLogin = Shared.getInstance(mContext).getString(
                    "tieba_login", "no");
            if (isTiebaLogin.equals("yes")) {
                TiebaManager.instance(mContext).jumpToSearch();
            } else {
                TiebaManager.instance(mContext).jumpToLogin();
            }
        }
    }

    private void showSettingView() {
        // Toggles the drawer. Opening makes it visible and slides it from -mContentHeight down to
        // 0. Closing hides it and builds the reverse slide. The header icon swaps between the
        // settings image and the back image.
        View view = findViewById(ResourceUtils.getID(mContext, "ac_float_main_setting"));
        Animation animation = null;
        if (mExtend) {
            animation = new TranslateAnimation(0, 0, 0, -mContentHeight);
            view.setVisibility(View.GONE);
            mSetting.setImageResource(ResourceUtils.getDrawableID(mContext,
                    "hao123_float_head_title_setting"));
            mExtend = false;
        } else {
            animation = new TranslateAnimation(0, 0, -mContentHeight, 0);
            view.setVisibility(View.VISIBLE);
            mSetting.setImageResource(ResourceUtils.getDrawableID(mContext,
                    "hao123_float_head_title_back"));
            mExtend = true;
        }
        animation.setDuration(200);
        // With fill-after false the view returns to its layout position when the 200 ms animation
        // ends.
        animation.setFillAfter(false);
        view.startAnimation(animation);
    }

    private void setViewFlowClick(int position) {
        // The badge is cleared before the selection moves. The offset keeps the pager at the same
        // base as initViewflow.
        saveRed(position);
        mViewflow.setSelection(position + VIEWFLOW_SELECTED_VALUE);
    }

    private void saveRed(int position) {
        View v = mFooter.getChildAt(position);
        ImageView img = (ImageView) v.findViewById(ResourceUtils.getID(mContext,
                "fragment_floating_buttom_button_red"));
        // isShown is also false when any ancestor is hidden, so _saveRed runs only for a badge
        // that is currently on screen.
        if (img.isShown()) {
            _saveRed(position);
        }
    }

    private void _saveRed(int position) {
        View v = mFooter.getChildAt(position);
        ImageView img = (ImageView) v.findViewById(ResourceUtils.getID(mContext,
                "fragment_floating_buttom_button_red"));
        img.setVisibility(View.GONE);
        // Only this index changes to "0"; the whole array is then rewritten to storage.
        mRedArray[position] = "0";
        updateRedArray();
    }

    private void updateRedArray() {
        // 界面上的小红点
        String hot = "";
        // Entries are joined with commas, so ["0","1","0"] becomes "0,1,0", the same format the
        // loader splits.
        for (String string : mRedArray) {
            if (TextUtils.isEmpty(hot)) {
                hot = string;
            } else {
                hot = hot + "," + string;
            }
        }
        Shared.getInstance(mContext).putString("floating_mainview_red", hot);
    }

    @SuppressWarnings("unused")
    private void openMainTAB(String TAB) {
    }

    private void startTimer() {
        SqliteHelper sqlite = SqliteHelper.getInstance(mContext);
        String hotwords = sqlite.getValue("hot_search_words");
        // Any earlier timer and task are cancelled first, so repeated calls leave only one
        // schedule. A cancelled Timer or TimerTask cannot be scheduled again, so new ones are
        // created each time.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        if (mRefreshTask != null) {
            mRefreshTask.cancel();
        }
        mRefreshTask = new RefreshHotSearhWordTask();
        if (mTimer != null && mRefreshTask != null) {
            // The first tick comes after 4000 ms and then every 4000 ms, on the Timer's own
            // thread.
            mTimer.schedule(mRefreshTask, REFRESH_HOT_WORDS_TIMSE, REFRESH_HOT_WORDS_TIMSE);
        }

    }

    private void stopTimer() {
        // Nulled so that a later startTimer builds fresh objects instead of reusing cancelled
        // ones.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mRefreshTask != null) {
            mRefreshTask.cancel();
            mRefreshTask = null;
        }
    }

    class RefreshHotSearhWordTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer thread, so it only hands a message to mHandler and changes no
            // views itself.
            Message msg = new Message();
            msg.what = MSG_REFRESH_HOT_SEARCH_WORD;
            mHandler.sendMessage(msg);
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean ret = false;
        // Only the first back-key press acts. Key-up events and other keys go to the default
        // dispatch. The steps run in order: close settings, else clear the ViewFamous delete mode
        // when page index 1 is selected, else hide the window and show the icon unless floating is
        // closed.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)
                && (event.getRepeatCount() == 0)) {
            if (mExtend) {
                showSettingView();
            } else {
                // Index 1 is the famous page in mData's order, so its delete mode is cleared only
                // while that page is showing.
                if (ViewFamous.getInstance(mContext).mShowDelete
                        && mViewflow.getSelectedItemPosition() % mData.size() == 1) {
                    ViewFamous.getInstance(mContext).mShowDelete = false;
                } else {
                    FloatingHelper.sendBRForHideView(mContext);
                    if (!FloatWindowManager.floatingClosed(mContext)) {
                        FloatWindowManager.createIconFloatView(mContext);
                    }
                }
            }
            // The first back press is consumed whichever branch ran, so the default dispatch does
            // not also act on it.
            ret = true;
        } else {
            ret = super.dispatchKeyEvent(event);
        }

        return ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stays true for the two hide branches, so those events are consumed.
        boolean ret = true;
        // Coordinates are relative to this view. With a main-view width of 600, x = -5 or x = 600
        // counts as outside.
        int x = (int) event.getX();
        int y = (int) event.getY();

        // a press outside the main view, or a touch outside the window, hides it
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && (x < 0 || x >= FloatWindowManager.getMainViewWidth(mContext) || y < 0
                        || y >= FloatWindowManager.getMainViewHeight(mContext))) {
            FloatingHelper.sendBRForHideView(mContext);
            // The icon is recreated only while floating has not been closed in settings.
            if (!FloatWindowManager.floatingClosed(mContext)) {
                FloatWindowManager.createIconFloatView(mContext);
            }
            LogUtil.d(TAG, "ACTION_DOWN");
        } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            FloatingHelper.sendBRForHideView(mContext);
            if (!FloatWindowManager.floatingClosed(mContext)) {
                FloatWindowManager.createIconFloatView(mContext);
            }
            LogUtil.d(TAG, "ACTION_OUTSIDE");
        } else {
            LogUtil.d(TAG, "onTouchEvent-->else");
            ret = super.onTouchEvent(event);
        }

        return ret;
    }

    /**
     * Dispatches on the action string. A null action throws on equals, and BRFloating's catch
     * handles that.
     */
    private void onReceiverBroadcast(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.d(TAG, "onReceiverBroadcast-->" + action);
        if (action.equals("com.baidu.hao123.action.FLOATING_MAINVIEW_SHOWING")) {
            // Another main view is being shown, so this one is removed.
            FloatWindowManager.removeMainView(mContext);
        } else if (action.equals("com.baidu.hao123.action.FLOATING_MAINVIEW_RESET")) {
            destory();
        } else if (action.equals("com.baidu.hao123.action.FLOATING_MAINVIEW_TAB_CLICK")) {
            // Clears the fifth flag before changing tab. The position extra defaults to 0 and is
            // used as a footer child index, so it should be 0 to 2.
            if (mRedArray != null && mRedArray.length >= 5) {
                mRedArray[4] = "0";
                updateRedArray();

            }
            setViewFlowClick(intent.getIntExtra("position", 0));
        }
    }

    /**
     * Wraps handling in a catch-all so that any exception from onReceiverBroadcast is printed
     * rather than thrown out of onReceive.
     */
    public class BRFloating extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                onReceiverBroadcast(context, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void unRegister() {
            // Unregistering a receiver that is not registered throws IllegalArgumentException.
            // After destory no further reset broadcast reaches this receiver.
            mContext.unregisterReceiver(this);
        }

        public void register() {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.baidu.hao123.action.FLOATING_MAINVIEW_SHOWING");
            filter.addAction("com.baidu.hao123.action.FLOATING_MAINVIEW_RESET");
            filter.addAction("com.baidu.hao123.action.FLOATING_MAINVIEW_TAB_CLICK");
            mContext.registerReceiver(this, filter);
        }

    }
}
