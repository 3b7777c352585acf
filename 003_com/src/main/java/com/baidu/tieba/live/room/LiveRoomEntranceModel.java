/*
 * Keeps the forum id and name for the live-room entrance screen and builds the add-live-group
 * request from them. initBundle has to run before sendMessage, and setName supplies the room name
 * the request carries.
 */
package com.baidu.tieba.live.room;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.adp.base.BaseModel;
import com.baidu.adp.lib.helper.NumberHelper;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.im.message.RequestAddLiveGroupMessage;

public class LiveRoomEntranceModel extends BaseModel {
    public static final int MOVIE_GROUP_TYPE = 22;
    public static final int VOICE_GROUP_TYPE = 21;
    private int forumId;
    private String forumName;
    private LiveRoomEntranceActivity mActivity;
    private RequestAddLiveGroupMessage mMessage;
    private String name;
    /**
     * Defaults to VOICE_GROUP_TYPE (21), and no shown setter changes it, so requests always carry
     * 21.
     */
    private int groupType = 21;

    public LiveRoomEntranceModel(LiveRoomEntranceActivity context) {
        super(context.getPageContext());
        this.mActivity = context;
    }

    /**
     * There is no data to load, so both load hooks do nothing and report false.
     */
    protected boolean LoadData() {
        return false;
    }

    public boolean cancelLoadData() {
        return false;
    }

    /**
     * Saved state is used only if it holds "forum_id"; otherwise the intent extras are read, with
     * 0 as the forum id and null as the name when they are missing.
     */
    public void initBundle(Intent intent, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("forum_id")) {
            this.forumId = savedInstanceState.getInt("forum_id");
            this.forumName = savedInstanceState.getString("forum_name");
            return;
        }
        this.forumId = intent.getIntExtra("forum_id", 0);
        this.forumName = intent.getStringExtra("forum_name");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getForumName() {
        return this.forumName;
    }

    /**
     * Builds a fresh request on each call. The publisher id comes from the current account string
     * through NumberHelper.toLong, with 0 passed as the fallback.
     */
    public void sendMessage() {
        this.mMessage = new RequestAddLiveGroupMessage();
        this.mMessage.forumId = this.forumId;
        this.mMessage.name = this.name;
        this.mMessage.groupType = this.groupType;
        this.mMessage.publisherName = TbadkApplication.getCurrentAccountName();
        this.mMessage.publisherId = NumberHelper.toLong(TbadkApplication.getCurrentAccount(), 0);
        this.mActivity.sendMessage(this.mMessage);
    }
}
