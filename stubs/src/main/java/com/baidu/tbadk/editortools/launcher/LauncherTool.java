package com.baidu.tbadk.editortools.launcher;

import android.content.Context;
import android.view.View;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.editortools.EditorTool;

/**
 * Stand-in for the host's launcher of the editor's panels: the stand-in shows each tool in the bar, so its own
 * view is only the panel's picture-match entry (action 21), there when the host has that entry open.
 */
public class LauncherTool extends EditorTool {
    public LauncherTool(Context context, int id) {
        super(context, id);
    }

    @Override
    protected View createView() {
        return TbadkCoreApplication.getInst().isBaobaoShouldOpen() ? toolButton("Baobao", 21) : null;
    }
}
