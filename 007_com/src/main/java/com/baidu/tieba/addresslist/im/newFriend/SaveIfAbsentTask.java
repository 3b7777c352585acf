/*
 * Saves the record built by AddFriendActionListener only when NewFriendDao has no row for the
 * friend id. A repeated add action therefore keeps the existing row's status and content.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.tieba.BackgroundTask;
import com.baidu.tieba.NewFriendDao;
import com.baidu.tieba.NewFriendData;

public class SaveIfAbsentTask extends BackgroundTask<Void> {
    public final long friendId;
    public final NewFriendData record;

    public SaveIfAbsentTask(AddFriendActionListener addFriendActionListener, long friendId, NewFriendData record) {
        this.friendId = friendId;
        this.record = record;
    }

    @Override
    public Void doInBackground() {
        if (!NewFriendDao.getInstance().exists(this.friendId)) {
            NewFriendDao.getInstance().save(this.record);
            return null;
        }
        return null;
    }
}
