package com.baidu.tbadk.editortools.model;

/**
 * Stand-in for the host's listener told just before an editor sends.
 */
public interface SendListener {
    void beforeSend();
}
