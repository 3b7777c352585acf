package com.baidu.tbadk.editortools;

import android.content.Context;

/**
 * Stand-in for the host's editor builder: makes the editor, then its tools, then its listeners.
 */
public abstract class EditorBuilder {
    protected abstract Editor createEditor(Context context);

    protected abstract void addTools(Editor editor);

    protected abstract void addListeners(Editor editor);

    public Editor build(Context context) {
        Editor editor = createEditor(context);
        addTools(editor);
        addListeners(editor);
        return editor;
    }
}
