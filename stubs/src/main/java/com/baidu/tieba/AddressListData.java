package com.baidu.tieba;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's address list as the server sends it: the contact groups in order.
 */
public class AddressListData {
    private final List<ContactGroup> groups = new ArrayList<>();

    public List<ContactGroup> getGroups() {
        return groups;
    }
}
