package com.baidu.tieba;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host's in-memory address list of the account: the contacts in order, and the listeners told of
 * each change.
 */
public final class AddressListDataManager {
    public interface Listener {
        void onContactsChanged(List<AddressItem> contacts);
    }

    private static final AddressListDataManager INSTANCE = new AddressListDataManager();
    private final List<AddressItem> contacts = new CopyOnWriteArrayList<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static AddressListDataManager getInstance() {
        return INSTANCE;
    }

    public List<AddressItem> getContacts() {
        return contacts;
    }

    public void setContacts(List<AddressItem> list) {
        contacts.clear();
        if (list != null) {
            contacts.addAll(list);
        }
        changed();
    }

    /** Adds the contact, or puts it in the place of the one with its user id. */
    public void addContact(AddressItem item) {
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getUserId() == item.getUserId()) {
                contacts.set(i, item);
                changed();
                return;
            }
        }
        contacts.add(item);
        changed();
    }

    public void removeContact(long userId) {
        contacts.removeIf(item -> item.getUserId() == userId);
        changed();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void changed() {
        List<AddressItem> now = new ArrayList<>(contacts);
        for (Listener l : listeners) {
            l.onContactsChanged(now);
        }
    }
}
