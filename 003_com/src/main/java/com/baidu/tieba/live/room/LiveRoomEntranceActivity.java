/*
 * Lets a user name and create a live room for a forum. Clicking enter makes the model send an
 * add-live-group request, and a socket listener for command 107101 handles the reply. On success
 * it sends a message to open the live chat room for the returned group id and forum name, then
 * hides the keyboard and finishes after 300 ms. Meanwhile a spot view plays an animation set,
 * started once in onCreate through mShowAnimTask.
 */
package com.baidu.tieba.live.room;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.im.message.ResponseAddLiveGroupMessage;
import com.baidu.tbadk.pluginArch.Activity.PluginBaseActivity;
import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;
import com.baidu.tieba.livesdk.R$string;

import protobuf.LiveGroupInfo;

@PluginActivityAnnotation(pluginName = "live")
public class LiveRoomEntranceActivity extends PluginBaseActivity {
    private static final int ANIMATION_DELAY_TIME_MS = 2000;
    private static final int HIDE_KEYBOARD_AND_FINISH = 2001;
    private static final int SHOW_ANIM_MSG = 2000;
    AnimationSet mAnimationSet;
    LiveRoomEntranceModel mModel;
    LiveRoomEntranceView mView;
    /**
     * Message 2000 (SHOW_ANIM_MSG) replays the animation after ANIMATION_DELAY_TIME_MS; message
     * 2001 hides the keyboard and closes this screen.
     */
    final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2000:
                    LiveRoomEntranceActivity.this.mHandler.postDelayed(LiveRoomEntranceActivity.this.mShowAnimTask, 2000L);
                    return;
                case LiveRoomEntranceActivity.HIDE_KEYBOARD_AND_FINISH:
                    LiveRoomEntranceActivity.this.mView.HidenSoftKeyPad();
                    LiveRoomEntranceActivity.this.finish();
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Resets the set and re-attaches it to the spot view so it plays from the start; does nothing
     * if the set failed to load as null.
     */
    final Runnable mShowAnimTask = new Runnable() {
        @Override
        public void run() {
            if (LiveRoomEntranceActivity.this.mAnimationSet != null) {
                LiveRoomEntranceActivity.this.mAnimationSet.reset();
                LiveRoomEntranceActivity.this.mView.getSpotView().clearAnimation();
                LiveRoomEntranceActivity.this.mView.getSpotView().setAnimation(LiveRoomEntranceActivity.this.mAnimationSet);
                LiveRoomEntranceActivity.this.mAnimationSet.start();
            }
        }
    };
    /**
     * Every reply first hides the progress bar. A null reply shows the network error toast.
     * Replies with another command or type are ignored after that.
     */
    private SocketMessageListener mListener = new SocketMessageListener(107101) {
        @Override
        public void onMessage(SocketResponsedMessage socketMessage) {
            LiveRoomEntranceActivity.this.hideProgressBar();
            if (socketMessage == null) {
                LiveRoomEntranceActivity.this.showToast(LiveRoomEntranceActivity.this.getString(R$string.neterror));
            } else if (socketMessage.getCmd() == 107101 && (socketMessage instanceof ResponseAddLiveGroupMessage)) {
                ResponseAddLiveGroupMessage msg = (ResponseAddLiveGroupMessage) socketMessage;
                if (msg.hasError()) {
                    // An error with no message text falls back to the generic network error toast;
                    // otherwise the server's text is shown.
                    if (TextUtils.isEmpty(msg.getErrorString())) {
                        LiveRoomEntranceActivity.this.showToast(LiveRoomEntranceActivity.this.getString(R$string.neterror));
                        return;
                    } else {
                        LiveRoomEntranceActivity.this.showToast(msg.getErrorString());
                        return;
                    }
                }
                LiveGroupInfo liveGroupInfo = msg.getLiveGroupInfo();
                // The protobuf group id is a boxed Integer, unboxed here for the chat screen
                // config.
                MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new LiveRoomChatActivityConfig(LiveRoomEntranceActivity.this, liveGroupInfo.groupId.intValue(), LiveRoomEntranceActivity.this.mModel.getForumName())));
                // The delay gives the chat screen time to open before this screen finishes.
                LiveRoomEntranceActivity.this.mHandler.sendEmptyMessageDelayed(LiveRoomEntranceActivity.HIDE_KEYBOARD_AND_FINISH, 300L);
            }
        }
    };

    @Override
    protected void onChangeSkinType(int skinType) {
        this.mView.onChangeSkinType(skinType);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == this.mView.getmBtnEnter()) {
            if (this.mView.getmHomeNameEdit().getText() != null) {
                showProgressBar();
                String roomName = this.mView.getmHomeNameEdit().getText().toString();
                this.mModel.setName(roomName);
                this.mModel.sendMessage();
                return;
            }
            return;
        }
        if (v == this.mView.getmImgBack()) {
            this.mView.HidenSoftKeyPad();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mView = new LiveRoomEntranceView(this);
        this.mModel = new LiveRoomEntranceModel(this);
        this.mModel.initBundle(getIntent(), savedInstanceState);
        registerListener(this.mListener);
        this.mAnimationSet = (AnimationSet) AnimationUtils.loadAnimation(this, 2130968579);
        this.mView.getSpotView().setAnimation(this.mAnimationSet);
        this.mHandler.post(this.mShowAnimTask);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the view free its resources after the base teardown.
        this.mView.cleanUpResource();
    }
}
