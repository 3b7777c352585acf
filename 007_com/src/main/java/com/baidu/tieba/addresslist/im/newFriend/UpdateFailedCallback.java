/*
 * UI-thread callback that dispatches a ResponseNewFriendUpdateUiMsg carrying code -1, the friend
 * id and four empty strings. It differs from UpdateSucceededCallback only in that code.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.newFriends.ResponseNewFriendUpdateUiMsg;
import com.baidu.tieba.UiCallback;

public class UpdateFailedCallback implements UiCallback<Void> {
    public final long friendId;

    public UpdateFailedCallback(NewFriendDbManagerStatic newFriendDbManagerStatic, long friendId) {
        this.friendId = friendId;
    }

    @Override
    public void onReturnDataInUI(Void result) {
        ResponseNewFriendUpdateUiMsg responseNewFriendUpdateUiMsg = new ResponseNewFriendUpdateUiMsg(-1, this.friendId, "", "", "", "");
        MessageManager.getInstance().dispatchResponsedMessageToUI(responseNewFriendUpdateUiMsg);
    }
}
