package com.baidu.tbadk.editortools;

/**
 * Stand-in for the host's tool button in the editor's bar (a view), found by its tool's id.
 */
public interface ToolItem {
}
