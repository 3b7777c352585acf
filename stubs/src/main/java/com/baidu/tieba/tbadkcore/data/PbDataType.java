package com.baidu.tieba.tbadkcore.data;

/**
 * Stand-in for the host's origin of a thread page's data: unknown, or from the preload cache.
 */
public enum PbDataType {
    PB_DATA_TYPE_UNKNOWN,
    PB_DATA_TYPE_PRELOAD
}
