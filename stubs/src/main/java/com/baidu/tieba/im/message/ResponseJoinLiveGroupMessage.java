package com.baidu.tieba.im.message;

import com.baidu.tbadk.core.data.UserData;
import com.baidu.tbadk.live.message.LiveSocketResponsedMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import protobuf.LiveGroupInfo;

/**
 * Stand-in for the host's reply to joining a live room (107103): the room's group (its stream id only for its
 * publisher), name, publisher, pictures, status, likes, the user's standing in it (following, liked, muted) and what
 * the user may send.
 */
public class ResponseJoinLiveGroupMessage extends LiveSocketResponsedMessage {
    /** What the user may do in the room: canForenoticeMsg 1 when a fore-notice may be sent to its followers. */
    public static class User {
        public Integer canForenoticeMsg;
    }

    private LiveGroupInfo groupInfo;
    private String groupName;
    private String authorId;
    private String publisherName;
    private String publisherPortrait;
    private String portrait;
    private int status;
    private int likers;
    private int isLike;
    private final List<UserData> likeUsers = new ArrayList<>();
    private boolean subscribed;
    private boolean beMuted;
    private boolean canForenoticeThread;
    private final User user = new User();

    public ResponseJoinLiveGroupMessage() {
        super(107103);
    }

    @Override
    protected void decode(JSONObject json) throws JSONException {
        groupInfo = groupInfo(json.optJSONObject("group"));
        groupName = json.optString("name");
        authorId = json.optString("authorId");
        publisherName = json.optString("publisherName");
        publisherPortrait = json.optString("publisherPortrait");
        portrait = json.optString("portrait");
        status = json.optInt("status");
        likers = json.optInt("likers");
        isLike = json.optInt("isLike");
        likeUsers.addAll(UserData.listFromJson(json.optJSONArray("likeUsers")));
        subscribed = json.optBoolean("subscribed");
        beMuted = json.optBoolean("muted");
        canForenoticeThread = json.optBoolean("canForenoticeThread");
        user.canForenoticeMsg = json.optInt("canForenoticeMsg");
    }

    public LiveGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getPublisherPortrait() {
        return publisherPortrait;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getStatus() {
        return status;
    }

    public int getLikers() {
        return likers;
    }

    /** 1 liked, 2 not. */
    public int getIsLike() {
        return isLike;
    }

    public List<UserData> getLikeUsers() {
        return likeUsers;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public boolean isBeMuted() {
        return beMuted;
    }

    public boolean isCanForenoticeThread() {
        return canForenoticeThread;
    }

    public User getUser() {
        return user;
    }
}
