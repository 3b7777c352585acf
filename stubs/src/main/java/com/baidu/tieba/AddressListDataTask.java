package com.baidu.tieba;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's task that takes in the address list the server sent: the groups' contacts, each with its
 * group's key, become the account's contacts (AddressListDataManager).
 */
public class AddressListDataTask {
    private final AddressListData data;

    public AddressListDataTask(AddressListData data) {
        this.data = data;
    }

    public void execute(Void... unused) {
        List<AddressItem> all = new ArrayList<>();
        if (data != null) {
            for (ContactGroup group : data.getGroups()) {
                for (AddressItem item : group.getContacts()) {
                    item.setKey(group.getKey());
                    all.add(item);
                }
            }
        }
        AddressListDataManager.getInstance().setContacts(all);
    }
}
