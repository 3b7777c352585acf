package com.baidu.tieba;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;

/**
 * Stand-in for the host's change of the address list: 2001179 adds the contact sent (or replaces the one with its
 * user id), 2001180 removes the contact with the sent one's user id; the contact is answered.
 */
public class FriendChangeTask implements CustomMessageTask.CustomRunnable<AddressItem> {
    @Override
    public CustomResponsedMessage<?> run(CustomMessage<AddressItem> message) {
        AddressItem item = message.getData();
        if (item == null) {
            return null;
        }
        if (message.getCmd() == 2001179) {
            AddressListDataManager.getInstance().addContact(item);
        } else {
            AddressListDataManager.getInstance().removeContact(item.getUserId());
        }
        return new CustomResponsedMessage<>(message.getCmd(), item);
    }
}
