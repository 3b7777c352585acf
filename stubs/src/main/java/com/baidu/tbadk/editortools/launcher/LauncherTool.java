package com.baidu.tbadk.editortools.launcher;

import android.content.Context;
import android.view.View;

import com.baidu.tbadk.editortools.EditorTool;

/**
 * Stand-in for the host's launcher of the editor's panels: the stand-in shows each tool in the bar, so it has no
 * view of its own.
 */
public class LauncherTool extends EditorTool {
    public LauncherTool(Context context, int id) {
        super(context, id);
    }

    @Override
    protected View createView() {
        return null;
    }
}
