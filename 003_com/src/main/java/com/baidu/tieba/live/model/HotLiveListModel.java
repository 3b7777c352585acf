/*
 * Shared state for all hot-list tabs: the paging, the tags of tabs that have loaded, the tags of
 * tabs that showed cached data, and the card type of the visible page. Every request sent and
 * every listener registered here carries one unique id as its tag. That lets destroy unregister
 * all of them at once when the screen closes. Network and cache requests share the same private
 * send path.
 */
package com.baidu.tieba.live.model;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.tbadk.live.message.RequestHotLiveListLocalMessage;
import com.baidu.tbadk.live.message.RequestHotLiveListMessage;
import com.baidu.tieba.live.livelist.HotLiveListActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * The hot live list's model, shared by its tabs: the type of the tab shown (1 live, 2 past, 3 coming; without the
 * past tab the second is coming), the paging, which tabs have loaded and which showed the cache.
 */
public class HotLiveListModel extends LivePagingModel {
    private final HotLiveListActivity activity;
    private final boolean showReview;
    /**
     * One id for each model, used to tag both messages and listeners.
     */
    private final BdUniqueId uniqueId = BdUniqueId.gen();
    private final Set<String> loaded = new HashSet<>();
    /**
     * Tags only ever get added to this set; nothing removes them.
     */
    private final Set<String> usedCache = new HashSet<>();

    public HotLiveListModel(HotLiveListActivity activity, boolean showReview) {
        this.activity = activity;
        this.showReview = showReview;
    }

    public void registerListener(MessageListener<?> listener) {
        listener.setTag(uniqueId);
        MessageManager.getInstance().registerListener(listener);
    }

    public void unRegisterListener(MessageListener<?> listener) {
        MessageManager.getInstance().unRegisterListener(listener);
    }

    /** Drops every listener of the list (the screen goes). */
    public void destroy() {
        MessageManager.getInstance().unRegisterListener(uniqueId);
    }

    /**
     * Adds or removes the tab's tag. A repeated add, or removing a tag that is absent, changes
     * nothing.
     */
    public void loaded(String tag, boolean isLoaded) {
        if (isLoaded) {
            loaded.add(tag);
        } else {
            loaded.remove(tag);
        }
    }

    public boolean isLoad(String tag) {
        return loaded.contains(tag);
    }

    public boolean isUseCache(String tag) {
        return usedCache.contains(tag);
    }

    public void setUseCache(String tag) {
        usedCache.add(tag);
    }

    public boolean isFirstLoad() {
        // True until a nonzero page count is stored.
        return getPageNum() == 0;
    }

    /** The type of the tab shown. */
    public int getCardType() {
        int page = activity.getView().getViewPager().getCurrentItem();
        // With the review tab, pages 0, 1 and 2 give types 1, 2 and 3. Without it, page 0 gives 1
        // and any other page gives 3, so page 1 gives 3.
        return showReview ? page + 1 : page == 0 ? 1 : 3;
    }

    public int getRequestType() {
        return getCardType();
    }

    public int getImageWidth() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public int getImageHeight() {
        // Half the display width in pixels, with integer division: 1080 gives 540.
        return getImageWidth() / 2;
    }

    public void sendMessage(int type, int start, int num, int width, int height) {
        send(new RequestHotLiveListMessage(type, start, num, width, height));
    }

    public void sendGetCacheMessage(int type, int start, int num, int width, int height) {
        send(new RequestHotLiveListLocalMessage(type));
    }

    private void send(Message<?> message) {
        // The message carries the same tag as this model's listeners.
        message.setTag(uniqueId);
        MessageManager.getInstance().sendMessage(message);
    }
}
