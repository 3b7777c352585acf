package com.baidu.tieba.live.room;

import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.data.GroupData;
import com.baidu.tbadk.live.message.RequestLiveGroupOwnerGagMessage;
import com.baidu.tieba.im.chat.MsglistModel;
import com.baidu.tieba.im.message.ResponseJoinLiveGroupMessage;

import java.util.List;

import protobuf.LiveGroupInfo;

/**
 * A live room's state as the join reply gave it and the room's events change it: its group, name, notice and
 * pictures, its publisher, status, counts and like strip, and the user's standing in it.
 */
public class LiveRoomChatModel extends MsglistModel {
    private final LiveRoomChatActivity mActivity;
    String authorId;
    String mGroupIntro;
    String mGroupName;
    String mPortrait;
    String mPublisherName;
    String mPublisherPortrait;
    boolean mCanForenoticeThread;
    boolean mIsBeMuted;
    boolean mIsHost;
    boolean mIsSubcribed;
    /** 1 liked, 2 not. */
    int mIsLike;
    int mLikers;
    int mListeners;
    int mStatus;
    List mLikeUserList;
    LiveGroupInfo mGroupInfo;
    ResponseJoinLiveGroupMessage.User mUser;

    public LiveRoomChatModel(LiveRoomChatActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    public void parseData(ResponseJoinLiveGroupMessage message) {
        mGroupInfo = message.getGroupInfo();
        mGroupName = message.getGroupName();
        mGroupIntro = mGroupInfo == null ? null : mGroupInfo.intro;
        authorId = message.getAuthorId();
        mPublisherName = message.getPublisherName();
        mPublisherPortrait = message.getPublisherPortrait();
        mPortrait = message.getPortrait();
        mStatus = message.getStatus();
        mLikers = message.getLikers();
        mIsLike = message.getIsLike();
        mLikeUserList = message.getLikeUsers();
        mListeners = mGroupInfo == null ? 0 : mGroupInfo.listeners;
        mIsSubcribed = message.isSubscribed();
        mIsBeMuted = message.isBeMuted();
        mIsHost = TbadkApplication.getCurrentAccount().equals(authorId);
        mCanForenoticeThread = message.isCanForenoticeThread();
        mUser = message.getUser();
        if (mGroupInfo != null) {
            setGroup(new GroupData(mGroupInfo.groupId, mGroupName));
        }
    }

    /** The publisher mutes (type 1) or unmutes (type 2) members of the room. */
    public void sendUserMuteMessage(String groupId, int type, String[] userIds, String[] userNames) {
        mActivity.sendMessage(new RequestLiveGroupOwnerGagMessage(groupId, type, userIds, userNames));
    }
}
