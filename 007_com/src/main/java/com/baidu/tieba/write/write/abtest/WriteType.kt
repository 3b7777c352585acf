package com.baidu.tieba.write.write.abtest

/**
 * The post editor a user is given: the new one or the original.
 */
enum class WriteType {
    NEW,
    ORIGINAL
}
