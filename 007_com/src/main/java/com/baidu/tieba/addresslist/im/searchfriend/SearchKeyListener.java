/*
 * Turns a key entered in the presenter's search field into an HTTP message with command 1001521
 * and a search_key parameter. The message is sent through the activity, so the task registered
 * there supplies the URL.
 */
package com.baidu.tieba.addresslist.im.searchfriend;

import com.baidu.adp.framework.message.HttpMessage;
import com.baidu.tieba.SearchFriendController;

public class SearchKeyListener implements SearchFriendController.SearchKeyCallback {
    public final SearchFriendActivity activity;

    public SearchKeyListener(SearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.tieba.SearchFriendController.SearchKeyCallback
    public void onSearch(String key) {
        HttpMessage message = new HttpMessage(1001521);
        message.addParam("search_key", key);
        this.activity.sendMessage(message);
    }
}
