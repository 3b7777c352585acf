package com.baidu.tieba;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host's new-friends table (kept in memory): a row per user; save puts the whole row, update
 * changes the status and new flag of the row of its id.
 */
public final class NewFriendDao {
    private static final NewFriendDao INSTANCE = new NewFriendDao();
    private final Map<Long, NewFriendData> rows = new ConcurrentHashMap<>();

    public static NewFriendDao getInstance() {
        return INSTANCE;
    }

    public NewFriendData getById(long id) {
        return rows.get(id);
    }

    public boolean exists(long id) {
        return rows.containsKey(id);
    }

    public void save(NewFriendData data) {
        rows.put(data.getId(), data);
    }

    public void update(NewFriendData data) {
        NewFriendData row = rows.get(data.getId());
        if (row != null) {
            row.setStatus(data.getStatus());
            row.setNewFlag(0);
        }
    }
}
