package com.baidu.tieba;

import java.util.List;

/**
 * Stand-in for the host's group of contacts under one index key.
 */
public class ContactGroup {
    private final String key;
    private final List<AddressItem> contacts;

    public ContactGroup(String key, List<AddressItem> contacts) {
        this.key = key;
        this.contacts = contacts;
    }

    public String getKey() {
        return key;
    }

    public List<AddressItem> getContacts() {
        return contacts;
    }
}
