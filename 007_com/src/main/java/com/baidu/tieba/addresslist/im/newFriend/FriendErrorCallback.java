/*
 * After MarkFriendAcceptedTask runs, dispatches a ResponseNewFriendUpdateUiMsg to the UI with code
 * -1, the friend id and empty strings. Unlike AddFriendResultCallback, it sets no content.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.newFriends.ResponseNewFriendUpdateUiMsg;
import com.baidu.tieba.UiCallback;

public class FriendErrorCallback implements UiCallback<Void> {
    public final long friendId;

    public FriendErrorCallback(AddFriendResponseListener addFriendResponseListener, long friendId) {
        this.friendId = friendId;
    }

    @Override
    public void onReturnDataInUI(Void result) {
        ResponseNewFriendUpdateUiMsg responseNewFriendUpdateUiMsg = new ResponseNewFriendUpdateUiMsg(-1, this.friendId, "", "", "", "");
        MessageManager.getInstance().dispatchResponsedMessageToUI(responseNewFriendUpdateUiMsg);
    }
}
