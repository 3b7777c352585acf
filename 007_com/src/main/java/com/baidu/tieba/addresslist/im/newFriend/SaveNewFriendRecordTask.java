/*
 * Saves its record through NewFriendDao from doInBackground with no existence check, unlike
 * SaveIfAbsentTask. It returns null and carries no result.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.tieba.BackgroundTask;
import com.baidu.tieba.NewFriendDao;
import com.baidu.tieba.NewFriendData;

public class SaveNewFriendRecordTask extends BackgroundTask<Void> {
    public final NewFriendData record;

    public SaveNewFriendRecordTask(NewFriendDbManagerStatic newFriendDbManagerStatic, NewFriendData record) {
        this.record = record;
    }

    @Override
    public Void doInBackground() {
        NewFriendDao.getInstance().save(this.record);
        return null;
    }
}
