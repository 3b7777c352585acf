/*
 * Builds and drives the interview-live page's screen. The constructor inflates the layout, makes
 * it the activity's content, then wires the navigation bar, reply bar, danmu area, list with its
 * pull-to-refresh view and footer, adapter, scroll listeners and new-message tip. The activity
 * then feeds data through setData, which hands the items to InterviewListManager, loads the danmu
 * background, and decides whether to jump to the end, show the new-message tip or show the empty
 * view. The editor methods that check editorTools do nothing until setEditorTools supplies an
 * editor. The newMessageShown and userScrolling flags and the hide animation are package-visible
 * so the listener classes can share them.
 */
package com.baidu.tieba.interviewlive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.lib.guide.Guide;
import com.baidu.adp.lib.guide.GuideBuilder;
import com.baidu.adp.lib.util.NetworkUtils;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.adp.widget.ListView.BdTypeListView;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.core.view.NoDataViewFactory;
import com.baidu.tbadk.core.view.NoNetworkView;
import com.baidu.tbadk.widget.TbImageView;
import com.baidu.tieba.pluginInterviewLive.R;

public class InterviewLiveView {
    private com.baidu.tbadk.editortools.EditorTools editorTools;
    private NavigationBar navigationBar;
    private NoNetworkView noNetworkView;
    private TextView originalPostButton;
    private RelativeLayout rootView;
    InterviewLiveActivity activity;
    BdTypeListView listView;
    private com.baidu.tbadk.core.view.PullRefreshView pullView = null;
    private LinearLayout commentContainer = null;
    private com.baidu.tbadk.core.view.NoDataView noDataView = null;
    /**
     * The literal 2 that setData and updateNoData subtract from the list's row count matches this
     * value: the rows that aren't items.
     */
    private final int footerCount = 2;
    LinearLayout newMessageLayout;
    private Animation showNewMessageAnim;
    Animation hideNewMessageAnim = null;
    private InterviewListManager adapter;
    private RelativeLayout danmuRootView;
    private View danmuContainer;
    private ImageView danmuSwitch;
    /**
     * Picks which of the two show methods updateCommentAnim uses; only setCommentVisible writes
     * it.
     */
    private boolean commentShown;
    private ImageView newMessageArrow;
    TbImageView danmuBg;
    private TextView newMessageText = null;
    /**
     * True from when setData decides the tip is due until ScrollBottomListener slides it away. It
     * is set even when the tip wasn't animated in because the user was scrolling, so no further
     * tip starts until it is cleared.
     */
    boolean newMessageShown = false;
    /**
     * While true, setData records new messages but doesn't animate the tip in; nothing in this
     * class sets it.
     */
    boolean userScrolling = false;

    public InterviewLiveView(InterviewLiveActivity activity, View.OnClickListener listener) {
        this.showNewMessageAnim = null;
        this.activity = activity;
        this.rootView = (RelativeLayout) LayoutInflater.from(activity.getPageContext().getPageActivity()).inflate(R.layout.interviewlive_activity, null);
        // Must come before the init methods, because they look views up through
        // activity.findViewById, which only searches the content view installed here.
        this.activity.setContentView(this.rootView);
        initNavigationBar();
        initCommentContainer();
        initDanmu();
        this.noNetworkView = (NoNetworkView) this.activity.findViewById(com.baidu.tieba.R.id.view_no_network);
        // A tap anywhere on the page root closes the editor's tools and keyboard through
        // scrollToNewest.
        this.rootView.setOnClickListener(new RootClickListener(this));
        int marginTop = com.baidu.adp.lib.util.DimenUtil.getDimens(this.activity.getPageContext().getPageActivity(), com.baidu.tieba.R.dimen.ds80);
        int width = com.baidu.adp.lib.util.DimenUtil.getDimens(this.activity.getPageContext().getPageActivity(), com.baidu.tieba.R.dimen.ds360);
        // The empty view is built here but is attached to the list, as a header, only when
        // updateNoData finds no items. marginTop and width are ds80 and ds360 converted to pixels.
        this.noDataView = NoDataViewFactory.create(this.activity.getPageContext().getPageActivity(), null, NoDataViewFactory.ImageConfig.create(NoDataViewFactory.ImgType.NODATA, -1, marginTop, -1, width), NoDataViewFactory.TextConfig.create(R.string.no_interview, R.string.check_interview_later), null);
        this.listView = (BdTypeListView) this.activity.findViewById(R.id.interview_live_list);
        this.pullView = new com.baidu.tbadk.core.view.PullRefreshView(this.activity.getPageContext());
        this.listView.setPullRefresh(this.pullView);
        LinearLayout footer = new LinearLayout(this.activity.getPageContext().getPageActivity());
        // A blank strip below the last item, full width (-1 is MATCH_PARENT) and ds32 tall,
        // painted in the skin's background colour.
        footer.setLayoutParams(new AbsListView.LayoutParams(-1, com.baidu.adp.lib.util.DimenUtil.getDimens(this.activity.getPageContext().getPageActivity(), com.baidu.tieba.R.dimen.ds32)));
        SkinManager.setBackgroundColor(footer, com.baidu.tieba.R.color.cp_bg_line_e);
        this.listView.addFooterView(footer);
        this.adapter = new InterviewListManager(this.activity, this.listView);
        this.adapter.setOnItemClickListener(listener);
        // Reaching the bottom of the list slides the new-message tip away.
        this.listView.setOnSrollToBottomListener(new ScrollBottomListener(this));
        this.listView.setOnkbdStateListener(new ListScrollListener(this));
        initNewMessage();
        // Warns once per page creation when the device is online but not on Wi-Fi.
        showWifiToast();
    }

    public NoNetworkView getNoNetworkView() {
        return this.noNetworkView;
    }

    private void initNavigationBar() {
        this.navigationBar = (NavigationBar) this.activity.findViewById(com.baidu.tieba.R.id.view_navigation_bar);
        // The back button goes to FinishClickListener. The right-hand text button uses the
        // activity's navClickListener, which the danmu switch also uses, so one listener gets
        // clicks from both.
        this.navigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON, new FinishClickListener(this));
        this.navigationBar.setTitleText(R.string.interviewlivetitle);
        this.originalPostButton = this.navigationBar.addTextButton(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, this.activity.getResources().getString(R.string.originalpost), this.activity.navClickListener);
    }

    /**
     * Also the anchor that showGuide points its overlay at.
     */
    public TextView getOriginalPostButton() {
        return this.originalPostButton;
    }

    private void initCommentContainer() {
        this.commentContainer = (LinearLayout) this.rootView.findViewById(R.id.interview_comment_container);
        // 0 is View.VISIBLE, so the reply bar starts shown; setEditorTools fills it later.
        this.commentContainer.setVisibility(0);
    }

    private void initDanmu() {
        // The switch starts with the "on" icon and sends its clicks to the activity's
        // navClickListener; loadDanmuBackground fills danmuBg later.
        this.danmuContainer = this.activity.findViewById(R.id.danmucontainer);
        this.danmuRootView = (RelativeLayout) this.activity.findViewById(R.id.danmu_root_view);
        this.danmuSwitch = (ImageView) this.activity.findViewById(R.id.danmu_switch);
        SkinManager.setBackgroundResource(this.danmuSwitch, R.drawable.icon_danmu_on);
        this.danmuSwitch.setClickable(true);
        this.danmuSwitch.setOnClickListener(this.activity.navClickListener);
        this.danmuBg = (TbImageView) this.activity.findViewById(R.id.danmu_bg);
    }

    private void initNewMessage() {
        this.newMessageLayout = (LinearLayout) this.activity.findViewById(R.id.new_message_layout);
        SkinManager.setBackgroundResource(this.newMessageLayout, R.drawable.pb_interview_live_new_msg_selector);
        this.newMessageArrow = (ImageView) this.newMessageLayout.findViewById(R.id.new_message_arrow);
        SkinManager.setImageResource(this.newMessageArrow, R.drawable.icon_new_arrow_n);
        this.newMessageText = (TextView) this.newMessageLayout.findViewById(R.id.new_message_text);
        SkinManager.setViewTextColor(this.newMessageText, com.baidu.tieba.R.color.cp_link_tip_a);
        // A tap on the tip goes to HideTipClickListener; the layout, arrow and text get their skin
        // resources first.
        this.newMessageLayout.setOnClickListener(new HideTipClickListener(this));
        // Slides in from the right edge and back out again
        this.showNewMessageAnim = new TranslateAnimation(1, 1.0f, 1, 0.0f, 2, 0.0f, 2, 0.0f);
        // Both directions take 400 ms, the same as the reply bar fade.
        this.showNewMessageAnim.setDuration(400);
        this.hideNewMessageAnim = new TranslateAnimation(1, 0.0f, 1, 1.0f, 2, 0.0f, 2, 0.0f);
        this.hideNewMessageAnim.setDuration(400);
    }

    public void showGuide() {
        // Each call builds a new guide anchored on originalPostButton, with OriginalPostGuide as
        // its content, and shows it on the page activity.
        GuideBuilder guide = new GuideBuilder();
        guide.setTargetView(this.originalPostButton).setAlpha(128).setOverlayTarget(false).setOutsideTouchable(false);
        guide.addComponent(new OriginalPostGuide(this));
        Guide guideDialog = guide.createGuide();
        guideDialog.setShouldCheckLocInWindow(false);
        guideDialog.show(this.activity.getPageContext().getPageActivity());
    }

    public void setEditorTools(com.baidu.tbadk.editortools.EditorTools tools) {
        this.editorTools = tools;
        // Added to the reply bar at full width (-1) and wrap-content height (-2). The app's
        // current skin is applied before build() runs.
        this.commentContainer.addView(this.editorTools, new LinearLayout.LayoutParams(-1, -2));
        this.editorTools.onChangeSkinType(TbadkCoreApplication.getInst().getSkinType());
        if (this.editorTools != null) {
            this.editorTools.build();
        }
    }

    public void hideEditorTools() {
        if (this.editorTools != null) {
            this.editorTools.hide();
        }
    }

    public void showEditorTools() {
        if (this.editorTools != null) {
            this.editorTools.setVisibility(0);
        }
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.listView.setOnScrollListener(listener);
    }

    public void scrollToNewest() {
        // Closes the editor's tool panel and then the soft keyboard; the list isn't moved.
        // RootClickListener calls this when the page root is tapped.
        if (this.editorTools != null) {
            this.editorTools.hideTools();
            this.editorTools.hideKeyboard();
        }
    }

    /**
     * Keeps the reply bar shown.
     */
    public void updateEditorTools() {
        // false means no fade.
        updateCommentAnim(false);
    }

    /**
     * After a send went through, the editor's tools close.
     */
    public void setSending(boolean sent) {
        // A false value leaves the editor as it is.
        if (sent && this.editorTools != null) {
            this.editorTools.hideTools();
        }
    }

    public void clearEditorInput() {
        if (this.editorTools != null) {
            this.editorTools.sendAction(new com.baidu.tbadk.editortools.EditorAction(9, -1, null));
        }
    }

    /**
     * Shows the count of chosen pictures on the picture tool, none for 0.
     */
    public void setEditorHint(int count) {
        if (this.editorTools != null) {
            // Any count of zero or below sends null rather than a number string.
            this.editorTools.sendAction(new com.baidu.tbadk.editortools.EditorAction(2, 10, count > 0 ? String.valueOf(count) : null));
        }
    }

    public void setEditorEnabled(boolean enabled) {
        if (this.editorTools != null) {
            this.editorTools.setEnabled(enabled);
        }
    }

    public void refreshList() {
        // Redraws the visible rows without changing the adapter's data.
        this.listView.invalidateViews();
    }

    public void onChangeSkinType(int skinType) {
        boolean nightMode;
        if (this.pullView != null) {
            this.pullView.changeSkinType(skinType);
        }
        // Skin type 1 counts as night mode. The layout mode is switched and reapplied to the root
        // and the reply bar, then the pull view, navigation bar, empty view and no-network view
        // are reskinned.
        if (skinType == 1) {
            nightMode = true;
        } else {
            nightMode = false;
        }
        this.activity.getLayoutMode().setNightMode(nightMode);
        this.activity.getLayoutMode().onModeChanged(this.rootView);
        this.activity.getLayoutMode().onModeChanged(this.commentContainer);
        this.navigationBar.onChangeSkinType(this.activity.getPageContext(), skinType);
        if (this.noDataView != null) {
            this.noDataView.onChangeSkinType(this.activity.getPageContext(), skinType);
            // The empty view's background is reset to the same colour as the list footer.
            SkinManager.setBackgroundColor(this.noDataView, com.baidu.tieba.R.color.cp_bg_line_e);
        }
        this.noNetworkView.onChangeSkinType(this.activity.getPageContext(), skinType);
    }

    public void setData(InterviewData data) {
        if (data != null) {
            // Both indexes are taken before the adapter gets the new list, so they describe the
            // rows as the user last saw them, with the 2 non-item rows left out.
            int originalBottomIndex = this.listView.getCount() - 2;
            int originalLastIndex = this.listView.getLastVisiblePosition() - 1;
            this.adapter.setData(data.getInterviewList());
            loadDanmuBackground(data);
            // Acts only when the new list is non-empty, longer than the old bottom index, and
            // getBack() returns -1.
            if (data.getInterviewList() != null && data.getInterviewList().size() > 0 && data.getInterviewList().size() > originalBottomIndex && data.getBack() == -1) {
                // Example: with 12 rows before, originalBottomIndex is 10. A last visible position
                // of 11 gives 10, so the user was at the end and the list follows to the new last
                // item.
                if (originalLastIndex >= originalBottomIndex) {
                    this.listView.setSelection(this.listView.getCount() - 2);
                } else if (originalLastIndex >= 0) {
                    if (!this.userScrolling && !this.newMessageShown) {
                        this.newMessageLayout.startAnimation(this.showNewMessageAnim);
                        this.newMessageLayout.setVisibility(0);
                    }
                    // Set even when no animation ran, so later updates don't restart the tip until
                    // onScrollToBottom clears it.
                    this.newMessageShown = true;
                } else {
                    this.listView.setSelection(this.listView.getCount() - 2);
                }
            }
            // Runs for every non-null data, even when no scroll decision was made, so the empty
            // view follows the new list.
            updateNoData(data);
        }
    }

    public View getRootView() {
        return this.rootView;
    }

    /**
     * The list; hidden with the footer while the page shows its error view.
     */
    public View getContentView() {
        return this.listView;
    }

    /**
     * The reply bar under the list.
     */
    public View getFooterView() {
        return this.commentContainer;
    }

    /**
     * The no-data header of the list.
     */
    public View getHeaderView() {
        return this.noDataView;
    }

    /**
     * Before and during the live the reply bar is shown.
     */
    public void showLiveStatusView() {
        showEditorTools();
    }

    /**
     * Pulling the list down loads older items only while enabled.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        this.pullView.setEnabled(enabled);
    }

    public void onStart() {
        // Refreshes the empty view's content as the page starts, but only if it is on screen.
        refreshNoDataView();
    }

    public void setPullRefreshCallback(com.baidu.tbadk.core.view.PullRefreshView.OnRefreshListener callback) {
        // The callback fires when the user pulls the list down.
        this.pullView.setListPullRefreshListener(callback);
    }

    public void stopListLoading() {
        // Ends the list's pull-refresh state; call this once a load finishes.
        this.listView.completePullRefresh();
    }

    public void setPullRefreshing(boolean refreshing) {
        this.pullView.setRefreshing(refreshing);
    }

    public void showLoading() {
        this.activity.showProgressBar();
    }

    public void hideLoading(boolean setting) {
        // Hides the activity's progress bar, then runs the onLoadingHidden hook, which is empty
        // here.
        this.activity.hideProgressBar();
        onLoadingHidden();
    }

    public void onLoadingHidden() {
    }

    public void setCommentVisible(boolean visible) {
        // Only stores the flag; nothing on screen changes until updateCommentAnim runs.
        this.commentShown = visible;
    }

    /**
     * Both branches end with the reply bar visible. The flag only picks which method does it, and
     * animation adds a 400 ms fade in from transparent.
     */
    public void updateCommentAnim(boolean animation) {
        if (this.commentContainer != null && this.commentContainer != null) {
            if (this.commentShown) {
                fadeInCommentAnimated(animation);
            } else {
                showCommentDirect(animation);
            }
        }
    }

    public void fadeInCommentAnimated(boolean animation) {
        // Makes the reply bar visible, first starting a 400 ms alpha fade from 0 to 1 when
        // animation is true.
        if (this.commentContainer != null) {
            if (animation) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(400);
                this.commentContainer.startAnimation(alphaAnimation);
            }
            this.commentContainer.setVisibility(0);
        }
    }

    public void showCommentDirect(boolean animation) {
        // Takes the same steps as fadeInCommentAnimated.
        if (this.commentContainer != null) {
            if (animation) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(400);
                this.commentContainer.startAnimation(alphaAnimation);
            }
            this.commentContainer.setVisibility(0);
        }
    }

    public void showToast(String message) {
        this.activity.showToast(message);
    }

    public int getContentViewId() {
        return R.id.interview_content;
    }

    public BdTypeListView getListView() {
        return this.listView;
    }

    public RelativeLayout getDanmuRootView() {
        return this.danmuRootView;
    }

    public View getDanmuContainer() {
        return this.danmuContainer;
    }

    public ImageView getDanmuSwitch() {
        return this.danmuSwitch;
    }

    /**
     * Does nothing unless the data carries task info with a non-empty image URL; otherwise danmuBg
     * keeps what it showed before. The image is stretched to the view's bounds, and
     * DanmuImageCallback is set before the load starts so it is in place when the load reports
     * back.
     */
    private void loadDanmuBackground(InterviewData data) {
        com.baidu.tbadk.core.data.TaskInfoData taskInfo = data.getTaskInfo();
        if (taskInfo != null) {
            String url = taskInfo.getImageUrl();
            if (!StringUtils.isNull(url)) {
                this.danmuBg.setScaleType(ImageView.ScaleType.FIT_XY);
                this.danmuBg.setEvent(new DanmuImageCallback(this));
                this.danmuBg.startLoad(url, 17, false);
            }
        }
    }

    private void showWifiToast() {
        // Shows the no_wifi toast only when a network is up and it isn't Wi-Fi; with no network at
        // all, nothing is shown.
        if (NetworkUtils.isNetworkAvailable() && !NetworkUtils.isWifi()) {
            showToast(this.activity.getPageContext().getPageActivity().getString(R.string.no_wifi));
        }
    }

    private void updateNoData(InterviewData data) {
        // A null or empty list shows the empty view only if the list has no item rows left. A
        // non-empty list hides the empty view (8 is GONE) and detaches it, if it was showing.
        if (data == null || data.getInterviewList() == null || data.getInterviewList().size() <= 0) {
            // Example: with only the two non-item rows, 2 - 2 = 0 and the empty view appears;
            // while older items are still listed it stays hidden.
            if (this.listView.getCount() - 2 <= 0) {
                showNoDataView();
            }
        } else if (this.noDataView.getVisibility() == 0) {
            this.noDataView.setVisibility(8);
            this.listView.removeHeaderView(this.noDataView);
        }
    }

    private void showNoDataView() {
        // refresh() runs first so the view shows current content. Removing before adding keeps the
        // header from being attached twice when empty updates repeat.
        this.noDataView.refresh(this.activity.getPageContext());
        this.listView.removeHeaderView(this.noDataView);
        this.listView.addHeaderView(this.noDataView);
        this.noDataView.setVisibility(0);
    }

    public void refreshNoDataView() {
        // isShown() is false when the view or any ancestor isn't visible, and also when it has no
        // parent, so a detached empty view isn't refreshed.
        if (this.noDataView.isShown()) {
            this.noDataView.refresh(this.activity.getPageContext());
        }
    }
}
