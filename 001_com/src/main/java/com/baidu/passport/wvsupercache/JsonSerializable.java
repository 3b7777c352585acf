package com.baidu.passport.wvsupercache;

/**
 * A cache record that is stored as JSON.
 */
interface JsonSerializable {
    String toJson();
}
