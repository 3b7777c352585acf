package com.baidu.tieba;

/**
 * Stand-in for the host's the home feed's listener of its data.
 */
public interface PersonalizeDataListener {
}
