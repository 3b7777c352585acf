/*
 * Builds the live-room chat screen on top of the common group message list view. It swaps in a
 * live-specific list adapter, adds a header, a like strip and a forecast panel above the list, and
 * puts a playing indicator and a more button on the navigation bar. Which of the three live
 * buttons (live, speak, stop) are visible depends on shared state: mIsHost, mLiveType, mIsBeMuted
 * and mIsHideInput, which refreshLive, refreshView, showInput and hideInput read and write. The
 * bottom input bar starts hidden, and showInput and hideInput switch between it and the live
 * buttons. Most clicks go to the hosting activity. setIsHost should come before setIsLive, because
 * it raises mIsFirstStatus, which the next setIsLive hands to the header and then clears.
 */
package com.baidu.tieba.live.room;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.adp.lib.helper.PopupWindowHelper;
import com.baidu.adp.lib.loader.CacheManager;
import com.baidu.adp.lib.loader.LoadCallback;
import com.baidu.adp.widget.image.CacheIndex;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.core.view.MorePopupWindow;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.coreExtra.view.LivePlayingImageView;
import com.baidu.tbadk.coreExtra.view.VisibleChangeCallback;
import com.baidu.tbadk.widget.OnKeyboardStateListener;
import com.baidu.tieba.im.chat.CommonGroupMsglistView;
import com.baidu.tieba.im.chat.MsglistActivity;
import com.baidu.tieba.im.chat.TalkableActivity;
import com.baidu.tieba.im.message.chat.ChatMessage;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;

import java.util.List;

public class LiveRoomChatView extends CommonGroupMsglistView {
    Activity mActivity;
    private Button mBtnLiveLive;
    private Button mBtnLiveSpark;
    private Button mBtnLiveStop;
    private LiveRoomChatForcast mForcast;
    LiveRoomChatHeader mHeader;
    /**
     * When true the speak button is hidden, both at setup and in refreshLive and showBtnLiveSpark.
     */
    private boolean mIsBeMuted;
    private LiveRoomChatLike mLike;
    ImageView mLivePlayingDefalut;
    private LivePlayingImageView mLivePlayingImageView;
    private View mMoreButton;
    MorePopupWindow mPopWindow = null;
    private LiveRoomMoreView mMoreView = null;
    /**
     * True while the bottom input bar is hidden; the live and stop buttons are only shown while
     * this is true.
     */
    private boolean mIsHideInput = true;
    /**
     * Last keyboard state reported by the root view's listener, or -1 until the first report; read
     * through getInputState.
     */
    int mInputState = -1;
    private boolean mIsHost = false;
    /**
     * Starts at 5, which refreshLive treats like 1, so a host sees the live button until setIsLive
     * gives another type.
     */
    private int mLiveType = 5;
    /**
     * Set by setIsHost and cleared by the next setIsLive, so the header is told it is the initial
     * status only once per host change.
     */
    public boolean mIsFirstStatus = false;
    protected TextView mGroupInfoBtnTxt;
    protected ImageView mGroupInfoDot;

    public LiveRoomChatView(MsglistActivity msgListAty, boolean isPersonal) {
        super(msgListAty, isPersonal);
        initMoreView(msgListAty);
    }

    @Override
    public void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        if (this.mPopWindow != null) {
            this.mPopWindow.onChangeSkinType(this.mContext, skinType, SkinManager.getDrawable(2131100326));
        }
    }

    private void initMoreView(MsglistActivity aty) {
        // The popup's body is the more view's content view, and it spans the full device width
        // with a fixed height taken from a dimension resource.
        this.mMoreView = new LiveRoomMoreView(aty, aty);
        this.mPopWindow = new MorePopupWindow(aty, this.mMoreView.getView(), this.mNavigationBar, aty.getResources().getDrawable(2131100326), null);
        this.mPopWindow.setWidthAsWidthOfDeviceScreen(aty);
        this.mPopWindow.setWindowHeight((int) aty.getResources().getDimension(2131166026));
    }

    @Override
    protected void initMsglist(MsglistActivity msgListAty) {
        // After the base setup, mAdapter is replaced by a LiveMsglistAdapter; the name-display and
        // personal flags are copied onto it before it is attached to the list.
        super.initMsglist(msgListAty);
        this.mAdapter = new LiveMsglistAdapter(msgListAty);
        this.mAdapter.setNeedShowName(this.mNeedShowName);
        this.mAdapter.setIsPersonal(isPersonal());
        this.mAdapter.setOnItemViewClickListener(msgListAty);
        this.mAdapter.setOnItemViewLongClickListener(msgListAty);
        getMsgListView().setAdapter(this.mAdapter);
    }

    @Override
    protected void initHeader(TalkableActivity context, boolean isPersonal) {
        // Wires the header area and the navigation bar, and hands almost every clickable control
        // to the activity as its click listener, so the activity tells them apart by view.
        super.initHeader(context, isPersonal);
        this.mActivity = context;
        this.mHeader = new LiveRoomChatHeader(context);
        this.mLike = new LiveRoomChatLike(context);
        // Only records the keyboard state; nothing here reacts to it.
        this.mRootView.setOnkbdStateListener(new OnKeyboardStateListener() {
            @Override
            public void onInputStateChanged(int state) {
                LiveRoomChatView.this.mInputState = state;
            }
        });
        LinearLayout headerContainer = (LinearLayout) context.findViewById(R$id.view_header);
        // Hides the voice button (8 is View.GONE), so this chat offers only text input.
        context.findViewById(R$id.btn_msgsend_govoice).setVisibility(8);
        headerContainer.addView(this.mHeader);
        headerContainer.addView(this.mLike);
        // A ViewStub can only be inflated once, so this method must run only once per layout.
        this.mForcast = (LiveRoomChatForcast) ((ViewStub) context.findViewById(R$id.live_room_forcast_stub)).inflate();
        this.mLike.setVisibility(8);
        this.mForcast.setVisibility(8);
        // The right side of the bar is cleared first, so only the playing indicator and then the
        // more button sit there, in that order.
        this.mNavigationBar.removeAllViews(NavigationBar.ControlAlign.HORIZONTAL_RIGHT);
        View navigationBarItemView = this.mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, R$layout.live_room_chat_btn, null);
        this.mLivePlayingImageView = (LivePlayingImageView) navigationBarItemView.findViewById(R$id.live_playing);
        this.mLivePlayingDefalut = (ImageView) navigationBarItemView.findViewById(R$id.live_playing_default);
        this.mLivePlayingImageView.setOnClickListener(null);
        // Keeps the default image and the animated indicator exclusive: the default shows exactly
        // when the indicator is not VISIBLE (0).
        this.mLivePlayingImageView.setVisibleChangeCallback(new VisibleChangeCallback() {
            @Override
            public void onVisibleChanged(int visibility) {
                if (visibility == 0) {
                    LiveRoomChatView.this.mLivePlayingDefalut.setVisibility(8);
                } else {
                    LiveRoomChatView.this.mLivePlayingDefalut.setVisibility(0);
                }
            }
        });
        this.mMoreButton = this.mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, R$layout.nav_more_view, context);
        this.mBtnLiveLive = (Button) context.findViewById(R$id.btn_live_live);
        this.mBtnLiveSpark = (Button) context.findViewById(R$id.btn_live_speak);
        this.mBtnLiveStop = (Button) context.findViewById(R$id.btn_live_stop);
        // Reflects the mute flag as it stands now; it is false unless setBeMuted ran before this.
        this.mBtnLiveSpark.setVisibility(this.mIsBeMuted ? 8 : 0);
        sendmsgCloseSoftkey();
        this.mBtnLiveLive.setOnClickListener(context);
        this.mBtnLiveSpark.setOnClickListener(context);
        this.mBtnLiveStop.setOnClickListener(context);
        getLiveRoomChatLike().getRoot().setOnClickListener(context);
        this.mHeader.getLiveStopHost().setOnClickListener(context);
        this.mHeader.getLiveStopHost().setOnClickListener(context);
        this.mHeader.getmLiveRoomLike().setOnClickListener(context);
        this.mHeader.getAnchorImg().setOnClickListener(context);
        this.mHeader.getLiveStopView().setOnClickListener(context);
        this.mHeader.getHeaderImage().setOnClickListener(context);
        this.mHeader.getSettingButton().setOnClickListener(context);
        this.mHeader.getNoteLayout().setOnClickListener(context);
        this.mForcast.getForcastBtn().setOnClickListener(context);
        this.mForcast.getLiveRoomCloseBtn().setOnClickListener(context);
        // On ACTION_DOWN (0) while the input bar is visible, the input collapses; it always
        // returns false so the touch still reaches the header's own views.
        headerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == 0 && LiveRoomChatView.this.mLayBottom.getVisibility() == 0) {
                    LiveRoomChatView.this.hideInput();
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    protected void initBottom(TalkableActivity context) {
        super.initBottom(context);
        // Hides the input bar from the start, in step with mIsHideInput starting as true.
        this.mLayBottom.setVisibility(8);
    }

    public View getMoreButton() {
        return this.mMoreButton;
    }

    public LiveRoomChatHeader getLiveRoomChatHeader() {
        return this.mHeader;
    }

    public LiveRoomChatForcast getLiveRoomChatForcast() {
        return this.mForcast;
    }

    public LiveRoomChatLike getLiveRoomChatLike() {
        return this.mLike;
    }

    /**
     * Closes the expression panel, the more panel and the keyboard, in that order.
     */
    protected void onSendEmotion() {
        sendmsgCloseExpression();
        sendmsgCloseMore();
        sendmsgCloseSoftkey();
    }

    public List getMetaData() {
        // mLike exists only once initHeader has run; before that there is no metadata to return.
        if (this.mLike == null) {
            return null;
        }
        return this.mLike.getMetaData();
    }

    public View getBtnLiveSpark() {
        return this.mBtnLiveSpark;
    }

    public View getBtnLiveStop() {
        return this.mBtnLiveStop;
    }

    public View getmBtnLiveLive() {
        return this.mBtnLiveLive;
    }

    /**
     * For type 3 the stop button is offered; for 5 or 1 the live button; for 6 the live button
     * only for a host; any other type leaves them as they are. Both show methods do nothing unless
     * the user is host and the input is hidden. For example, a host with type 6 and hidden input
     * gets live shown and stop hidden. The speak button shows only when the input is hidden and
     * the user is not muted.
     */
    public void refreshLive() {
        if (this.mLiveType == 3) {
            showLiveStop();
        } else if (this.mLiveType == 5 || this.mLiveType == 1) {
            showLiveLive();
        } else if (this.mLiveType == 6 && this.mIsHost) {
            showLiveLive();
        }
        if (this.mIsHideInput && !this.mIsBeMuted) {
            this.mBtnLiveSpark.setVisibility(0);
        } else {
            this.mBtnLiveSpark.setVisibility(8);
        }
    }

    private void refreshView() {
        // A host gets the settings button instead of the like button; the forecast panel is left
        // to refreshForcast in this case.
        if (this.mIsHost) {
            this.mHeader.getmLiveRoomLike().setVisibility(8);
            this.mHeader.getSettingButton().setVisibility(0);
            return;
        }
        // A viewer gets the like button, and every host-only control is hidden: forecast, stop,
        // live and settings.
        this.mHeader.getmLiveRoomLike().setVisibility(0);
        getLiveRoomChatForcast().setVisibility(8);
        this.mBtnLiveStop.setVisibility(8);
        this.mBtnLiveLive.setVisibility(8);
        this.mHeader.getSettingButton().setVisibility(8);
    }

    public LiveRoomMoreView getMoreView() {
        return this.mMoreView;
    }

    public boolean isHideInput() {
        return this.mIsHideInput;
    }

    public void hideInput() {
        // The flag must be set before refreshLive, because showLiveStop and showLiveLive only act
        // while mIsHideInput is true.
        this.mIsHideInput = true;
        this.mLayBottom.setVisibility(8);
        sendmsgCloseSoftkey();
        sendmsgCloseMore();
        sendmsgCloseExpression();
        refreshLive();
    }

    @Override
    public void sendmsgShowSoftkey() {
        super.sendmsgShowSoftkey();
        this.mLayBottom.setVisibility(0);
        this.mBtnLiveLive.setVisibility(8);
        this.mBtnLiveSpark.setVisibility(8);
        this.mBtnLiveStop.setVisibility(8);
        this.mEdtMsgSendText.setCursorVisible(true);
    }

    @Override
    public void hideMore() {
        // Besides the base behaviour, dismisses the more popup if it exists.
        super.hideMore();
        if (this.mPopWindow != null) {
            PopupWindowHelper.dismiss(this.mPopWindow, this.mActivity);
        }
    }

    public void refreshForcast() {
        // Only a host sees the forecast panel.
        if (this.mIsHost) {
            getLiveRoomChatForcast().setVisibility(0);
        } else {
            getLiveRoomChatForcast().setVisibility(8);
        }
    }

    public void setTitle(String title) {
        // A null or empty title leaves the current title in place.
        if (!TextUtils.isEmpty(title)) {
            this.mNavigationBar.setTitleText(title);
        }
    }

    public void setHeaderImage(String url) {
        // Acts only when the hosting activity is a LiveRoomChatActivity and the url is non-empty.
        if ((this.mActivity instanceof LiveRoomChatActivity) && !TextUtils.isEmpty(url)) {
            this.mHeader.setHeaderImage(url);
        }
    }

    public void setBackgroundImage(String url) {
        if ((this.mActivity instanceof LiveRoomChatActivity) && !TextUtils.isEmpty(url)) {
            // Loads asynchronously, tagged with the page's unique id. The bitmap is applied in the
            // callback, and a null result leaves the background unchanged.
            CacheManager.getInstance().load(url, 10, new LoadCallback<CacheIndex>() {
                @Override
                protected void onLoaded(CacheIndex result, String url2, int errorno) {
                    if (result != null) {
                        LiveRoomChatView.this.mHeader.setHeaderBackground(result.getBitmap());
                    }
                    super.onLoaded(result, url2, errorno);
                }
            }, this.mContext.getUniqueId());
        }
    }

    public void setNoteText(String notetext) {
        this.mHeader.setNoteText(notetext);
    }

    public void setIsHost(boolean isHost) {
        // The header gets the same host flag; refreshView then switches the host-only controls.
        this.mIsHost = isHost;
        this.mHeader.setIsHost(this.mIsHost);
        this.mIsFirstStatus = true;
        refreshView();
    }

    public void setIsLive(int isLive) {
        setIsLive(isLive, true);
    }

    /**
     * Type 3 hides the forecast whether or not freshView is set. mIsFirstStatus is cleared even
     * when freshView is false, so in that case the header never sees the first-status flag.
     */
    public void setIsLive(int isLive, boolean freshView) {
        this.mLiveType = isLive;
        if (this.mLiveType == 3) {
            this.mForcast.setVisibility(8);
        }
        if (freshView) {
            if (this.mHeader != null) {
                this.mHeader.setIsLive(isLive, this.mIsFirstStatus);
            }
            refreshLive();
        }
        this.mIsFirstStatus = false;
    }

    public void showLiveStop() {
        // Does nothing unless the input is hidden and the user is host; showLiveLive below has the
        // same guard.
        if (this.mIsHideInput && this.mIsHost) {
            this.mBtnLiveLive.setVisibility(8);
            this.mBtnLiveStop.setVisibility(0);
        }
    }

    public void showLiveLive() {
        if (this.mIsHideInput && this.mIsHost) {
            this.mBtnLiveStop.setVisibility(8);
            this.mBtnLiveLive.setVisibility(0);
        }
    }

    public void showInfoDot() {
        // The dot appears only until hideInfoDot stores the "has_shown_group_btn_dot" preference;
        // after that it stays hidden across launches.
        if (!SharedPrefHelper.getInstance().getBoolean("has_shown_group_btn_dot", false)) {
            this.mGroupInfoDot.setVisibility(0);
        }
    }

    public void hideInfoDot() {
        this.mGroupInfoDot.setVisibility(8);
        SharedPrefHelper.getInstance().putBoolean("has_shown_group_btn_dot", true);
    }

    public void showInput() {
        // sendmsgShowSoftkey already hides the live buttons and shows the bar; the flag is cleared
        // afterwards so later refreshLive calls keep the buttons hidden.
        sendmsgShowSoftkey();
        this.mIsHideInput = false;
        this.mLayBottom.setVisibility(0);
        this.mBtnLiveLive.setVisibility(8);
        this.mBtnLiveSpark.setVisibility(8);
        this.mBtnLiveStop.setVisibility(8);
    }

    public void showMore(boolean showNote) {
        // Without a popup nothing happens. Otherwise showNote becomes the more view's attention
        // state, and the host flag is passed on before the popup opens at the right bottom of its
        // anchor.
        if (this.mPopWindow != null) {
            if (showNote) {
                this.mMoreView.setIsAttentioned(true);
            } else {
                this.mMoreView.setIsAttentioned(false);
            }
            this.mMoreView.setIsHost(this.mIsHost);
            this.mPopWindow.showWindowInRightBottomOfHost();
        }
    }

    public void updateMore(boolean showNote) {
        // Updates the same two flags as showMore, then closes the popup 200 ms later.
        if (this.mPopWindow != null) {
            if (showNote) {
                this.mMoreView.setIsAttentioned(true);
            } else {
                this.mMoreView.setIsAttentioned(false);
            }
            this.mMoreView.setIsHost(this.mIsHost);
            synchronized (this.mPopWindow) {
                this.mPopWindow.notify();
            }
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one, usually the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PopupWindowHelper.dismiss(LiveRoomChatView.this.mPopWindow, LiveRoomChatView.this.mActivity);
                }
            }, 200L);
        }
    }

    public int getInputState() {
        return this.mInputState;
    }

    public int getLiveType() {
        return this.mLiveType;
    }

    public void setBeMuted(boolean isMuted) {
        this.mIsBeMuted = isMuted;
    }

    /**
     * Unlike refreshLive, this ignores mIsHideInput, so it can show the speak button while the
     * input bar is open.
     */
    public void showBtnLiveSpark(boolean isBeMuted) {
        this.mIsBeMuted = isBeMuted;
        this.mBtnLiveSpark.setVisibility(this.mIsBeMuted ? 8 : 0);
    }

    public boolean isBeMuted() {
        return this.mIsBeMuted;
    }

    /**
     * The like strip is shown only when subLength is above 0; for example 0 hides it even if the
     * list has entries. praiseNum goes to the header either way.
     */
    public void setData(List more, int subLength, int praiseNum) {
        this.mLike.setData(more, subLength);
        if (subLength > 0) {
            this.mLike.setVisibility(0);
        } else {
            this.mLike.setVisibility(8);
        }
        this.mHeader.setData(praiseNum);
    }

    public void showPublishMsg(ChatMessage msg) {
        this.mHeader.showPublishMsg(msg);
    }

    public NavigationBar getNavigationbar() {
        return this.mNavigationBar;
    }

    public void MainOnTouch() {
        hideInput();
    }
}
