/*
 * UI-thread callback that dispatches a ResponseNewFriendUpdateUiMsg with code 0, the friend id and
 * four empty strings. UpdateFailedCallback sends the same message with code -1, so receivers tell
 * the two outcomes apart by the first argument.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.newFriends.ResponseNewFriendUpdateUiMsg;
import com.baidu.tieba.UiCallback;

public class UpdateSucceededCallback implements UiCallback<Void> {
    public final long friendId;

    public UpdateSucceededCallback(NewFriendDbManagerStatic newFriendDbManagerStatic, long friendId) {
        this.friendId = friendId;
    }

    @Override
    public void onReturnDataInUI(Void result) {
        ResponseNewFriendUpdateUiMsg responseNewFriendUpdateUiMsg = new ResponseNewFriendUpdateUiMsg(0, this.friendId, "", "", "", "");
        MessageManager.getInstance().dispatchResponsedMessageToUI(responseNewFriendUpdateUiMsg);
    }
}
