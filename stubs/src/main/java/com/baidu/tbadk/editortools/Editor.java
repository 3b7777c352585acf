package com.baidu.tbadk.editortools;

import com.baidu.tbadk.core.data.ForumInfoData;

/**
 * Stand-in for the host's editor: the tools' bar and the forum it writes in.
 */
public class Editor {
    private final EditorTools editorTools;
    protected ForumInfoData forumData;

    public Editor(EditorTools editorTools) {
        this.editorTools = editorTools;
    }

    public EditorTools getEditorTools() {
        return editorTools;
    }

    public void setForumData(ForumInfoData forumData) {
        this.forumData = forumData;
    }
}
