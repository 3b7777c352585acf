/*
 * Holds one tab of the user's live rooms: its type, which goes into every request, its paging and
 * two load flags. setUniqueId must be called before any listener is registered or any message is
 * sent, because both are tagged with that id. Until then the tag is null.
 */
package com.baidu.tieba.live.model;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.tbadk.live.message.RequestMyLiveListLocalMessage;
import com.baidu.tbadk.live.message.RequestMyLiveListMessage;
import com.baidu.tieba.live.mylive.MyLiveActivity;

/**
 * One tab of the user's live rooms (type 1 published, 2 followed): its paging, whether its first network page has
 * come, and its requests and listeners under its fragment's id.
 */
public class MyLiveModel extends LivePagingModel {
    private final int type;
    private BdUniqueId uniqueId;
    /**
     * Starts false; only callers read and set it.
     */
    private boolean firstLoaded;
    /**
     * Starts true, unlike firstLoaded; only callers read and set it.
     */
    private boolean isFirstLoad = true;

    public MyLiveModel(MyLiveActivity activity, int type) {
        this.type = type;
    }

    public void setUniqueId(BdUniqueId uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void registerListener(int cmd, MessageListener<?> listener) {
        listener.setTag(uniqueId);
        // Registered for the single command id cmd, with the same tag as this tab's requests.
        MessageManager.getInstance().registerListener(cmd, listener);
    }

    public boolean hasFirstLoaded() {
        return firstLoaded;
    }

    public void setFirstLoaded(boolean firstLoaded) {
        this.firstLoaded = firstLoaded;
    }

    public boolean ismIsFirstLoad() {
        return isFirstLoad;
    }

    public void setmIsFirstLoad(boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
    }

    public void sendMessage(int start, int num) {
        send(new RequestMyLiveListMessage(type, start, num));
    }

    public void sendGetCacheMessage(int start, int num) {
        send(new RequestMyLiveListLocalMessage(type));
    }

    private void send(Message<?> message) {
        message.setTag(uniqueId);
        MessageManager.getInstance().sendMessage(message);
    }
}
