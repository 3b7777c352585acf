/*
 * Saves the given record through NewFriendDao from doInBackground with no existence check and
 * returns null. Its body matches SaveNewFriendRecordTask.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.tieba.BackgroundTask;
import com.baidu.tieba.NewFriendDao;
import com.baidu.tieba.NewFriendData;

public class SaveNewFriendTask extends BackgroundTask<Void> {
    public final NewFriendData record;

    public SaveNewFriendTask(NewFriendDbManagerStatic newFriendDbManagerStatic, NewFriendData record) {
        this.record = record;
    }

    @Override
    public Void doInBackground() {
        NewFriendDao.getInstance().save(this.record);
        return null;
    }
}
