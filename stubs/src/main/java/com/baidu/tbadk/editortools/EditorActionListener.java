package com.baidu.tbadk.editortools;

/**
 * Stand-in for the host's listener of one editor action code.
 */
public interface EditorActionListener {
    void onAction(EditorAction action);
}
