/*
 * Holds a forum's live-list context (forum id, name and manager flag) on top of the paging
 * inherited from LivePagingModel. It sends the list and operate requests through the activity. The
 * context comes from the launching intent on first start or from a saved bundle after recreation.
 * saveInstance writes the same three keys, so the two ways of restoring agree.
 */
package com.baidu.tieba.live.model;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.tbadk.live.message.RequestFrsLiveListMessage;
import com.baidu.tbadk.live.message.RequestOperateFrsLiveListMessage;
import com.baidu.tieba.live.livelist.FrsLiveListActivity;

/**
 * A forum's live list: the forum, whether the user manages it, and the paging (start offset, pages loaded).
 */
public class FrsLiveListModel extends LivePagingModel {
    private final FrsLiveListActivity activity;
    private int forumId;
    private String forumName;
    private boolean frsManager;

    public FrsLiveListModel(FrsLiveListActivity activity) {
        this.activity = activity;
    }

    public void initWithIntent(Intent intent) {
        // Missing extras give forum id 0, a null name and not a manager.
        forumId = intent.getIntExtra("forum_id", 0);
        forumName = intent.getStringExtra("forum_name");
        frsManager = intent.getBooleanExtra("is_manager", false);
    }

    public void initWithBundle(Bundle bundle) {
        // The keys must match saveInstance. A bundle without them gives 0, null and false.
        forumId = bundle.getInt("forum_id");
        forumName = bundle.getString("forum_name");
        frsManager = bundle.getBoolean("is_manager");
    }

    public void saveInstance(Bundle bundle) {
        bundle.putInt("forum_id", forumId);
        bundle.putString("forum_name", forumName);
        bundle.putBoolean("is_manager", frsManager);
    }

    public boolean isFrsManager() {
        return frsManager;
    }

    public int getForumId() {
        return forumId;
    }

    public String getForumName() {
        return forumName;
    }

    public void sendMessage(int forumId, int start, int num, int type) {
        activity.sendMessage(new RequestFrsLiveListMessage(forumId, start, num, type));
    }

    public void sendOperateMessage(String forumId, String groupId, int type, int oldType) {
        activity.sendMessage(new RequestOperateFrsLiveListMessage(forumId, groupId, type, oldType));
    }
}
