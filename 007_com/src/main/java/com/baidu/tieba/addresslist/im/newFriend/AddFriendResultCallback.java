/*
 * Runs on the UI thread after CopyFriendInfoTask finishes and broadcasts a
 * ResponseNewFriendUpdateUiMsg for the friend id with code -1, so listeners can refresh that
 * entry.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.newFriends.ResponseNewFriendUpdateUiMsg;
import com.baidu.tieba.UiCallback;

public class AddFriendResultCallback implements UiCallback<Void> {
    public final long friendId;
    public final RequestAddFriendMessage request;

    public AddFriendResultCallback(AddFriendResponseListener addFriendResponseListener, long friendId, RequestAddFriendMessage requestAddFriendMessage) {
        this.friendId = friendId;
        this.request = requestAddFriendMessage;
    }

    @Override
    public void onReturnDataInUI(Void result) {
        // The four string arguments start empty; only the content is then filled from the stored
        // request's message.
        ResponseNewFriendUpdateUiMsg responseNewFriendUpdateUiMsg = new ResponseNewFriendUpdateUiMsg(-1, this.friendId, "", "", "", "");
        responseNewFriendUpdateUiMsg.setContent(this.request.getMessage());
        MessageManager.getInstance().dispatchResponsedMessageToUI(responseNewFriendUpdateUiMsg);
    }
}
