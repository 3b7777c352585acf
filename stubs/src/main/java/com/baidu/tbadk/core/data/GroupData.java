package com.baidu.tbadk.core.data;

/**
 * Stand-in for the host's chat group: its id and name.
 */
public class GroupData {
    private final long groupId;
    private final String name;

    public GroupData(long groupId, String name) {
        this.groupId = groupId;
        this.name = name;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }
}
