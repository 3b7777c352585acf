package com.baidu.tieba;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;

import java.util.ArrayList;

/**
 * Stand-in for the host's task that answers the account's contacts (a copy of the address list).
 */
public class AddressListCustomTask implements CustomMessageTask.CustomRunnable<Object> {
    @Override
    public CustomResponsedMessage<?> run(CustomMessage<Object> message) {
        return new CustomResponsedMessage<>(message.getCmd(), new ArrayList<>(AddressListDataManager.getInstance().getContacts()));
    }
}
