package com.baidu.hao123sdk.common.db;

/**
 * A store of string values by key.
 */
public interface IKeyValueDao {
    /** The value, or null when the key has none. */
    public String getValue(String key);

    public String getValue(String key, String defaultStr);

    public void setValue(String key, String value);
}
