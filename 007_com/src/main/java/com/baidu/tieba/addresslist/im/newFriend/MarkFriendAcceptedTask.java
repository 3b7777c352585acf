/*
 * Background step for error code 3100097 in the add-friend reply. It sets status 3 and new flag 0
 * on the stored row for the friend id.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.tieba.BackgroundTask;
import com.baidu.tieba.NewFriendDao;
import com.baidu.tieba.NewFriendData;

public class MarkFriendAcceptedTask extends BackgroundTask<Void> {
    public final long friendId;

    public MarkFriendAcceptedTask(AddFriendResponseListener addFriendResponseListener, long friendId) {
        this.friendId = friendId;
    }

    @Override
    public Void doInBackground() {
        // An id of 0 and an id with no stored row both skip the update; this task never inserts a
        // row.
        if (0 == this.friendId) {
            return null;
        }
        if (NewFriendDao.getInstance().exists(this.friendId)) {
            NewFriendData record = new NewFriendData();
            record.setId(this.friendId);
            record.setStatus(3);
            record.setNewFlag(0);
            NewFriendDao.getInstance().update(record);
            return null;
        }
        return null;
    }
}
