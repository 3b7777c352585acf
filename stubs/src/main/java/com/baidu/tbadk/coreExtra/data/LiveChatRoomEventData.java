package com.baidu.tbadk.coreExtra.data;

import com.baidu.tbadk.core.data.UserData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the host's live room event: its id and the group's counts, liking users, portrait, name and intro,
 * read from the push's JSON content ({eventId, eventParam: {groupId, listeners, likers, likeUsers, portrait,
 * name, intro}}).
 */
public class LiveChatRoomEventData {
    public String mEventId;
    public int mGroupId;
    public int mListeners;
    public int mLikers;
    public List<UserData> mLikeUserList;
    public String mPortrait;
    public String mName;
    public String mIntro;

    /** The event, or null when the content is no event. */
    public static LiveChatRoomEventData parseFromEventContent(String content) {
        try {
            JSONObject json = new JSONObject(content);
            JSONObject param = json.getJSONObject("eventParam");
            LiveChatRoomEventData data = new LiveChatRoomEventData();
            data.mEventId = json.getString("eventId");
            data.mGroupId = param.getInt("groupId");
            data.mListeners = param.optInt("listeners");
            data.mLikers = param.optInt("likers");
            data.mPortrait = param.optString("portrait");
            data.mName = param.optString("name");
            data.mIntro = param.optString("intro");
            data.mLikeUserList = UserData.listFromJson(param.optJSONArray("likeUsers"));
            return data;
        } catch (JSONException e) {
            return null;
        }
    }
}
