/*
 * Background step after a successful add-friend reply. It copies the name and portrait from the
 * row already stored for the friend id into the pending record and saves it, so the saved record
 * keeps those fields alongside the new status and content.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.tieba.BackgroundTask;
import com.baidu.tieba.NewFriendDao;
import com.baidu.tieba.NewFriendData;

public class CopyFriendInfoTask extends BackgroundTask<Void> {
    public final long friendId;
    public final NewFriendData record;

    public CopyFriendInfoTask(AddFriendResponseListener addFriendResponseListener, long friendId, NewFriendData record) {
        this.friendId = friendId;
        this.record = record;
    }

    @Override
    public Void doInBackground() {
        NewFriendData existing = NewFriendDao.getInstance().getById(this.friendId);
        // With no stored row the record is never saved, so a reply for an unknown id changes
        // nothing locally.
        if (existing == null) {
            return null;
        }
        this.record.setName(existing.getName());
        this.record.setPortrait(existing.getPortrait());
        NewFriendDao.getInstance().save(this.record);
        return null;
    }
}
