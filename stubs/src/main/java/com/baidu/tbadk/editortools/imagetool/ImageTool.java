package com.baidu.tbadk.editortools.imagetool;

import android.content.Context;
import android.view.View;

import com.baidu.tbadk.editortools.EditorTool;

/**
 * Stand-in for the host's picture button: a tap sends action 14 (pick pictures).
 */
public class ImageTool extends EditorTool {
    public ImageTool(Context context, int priority) {
        super(context, 10);
        launcherPriority = priority;
    }

    @Override
    protected View createView() {
        return toolButton("Pic", 14);
    }
}
