package com.baidu.tieba.live.model;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.tbadk.pluginArch.Activity.PluginBaseActivity;

/**
 * A live room's list on a page of the plug-in: the room (from the intent or the saved state) and the paging; its
 * listeners and requests are the page's.
 */
public class LiveGroupPagingModel extends LivePagingModel {
    protected final PluginBaseActivity activity;
    private int groupId;

    public LiveGroupPagingModel(PluginBaseActivity activity) {
        this.activity = activity;
    }

    public void initWithIntent(Intent intent) {
        groupId = intent.getIntExtra("group_id", 0);
    }

    public void initWithBundle(Bundle bundle) {
        groupId = bundle.getInt("group_id");
    }

    public void saveInstance(Bundle bundle) {
        bundle.putInt("group_id", groupId);
    }

    public void registerListener(MessageListener<?> listener) {
        activity.registerListener(listener);
    }

    public int getGroupId() {
        return groupId;
    }
}
