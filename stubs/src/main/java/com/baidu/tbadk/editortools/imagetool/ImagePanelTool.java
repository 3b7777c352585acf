package com.baidu.tbadk.editortools.imagetool;

import android.content.Context;
import android.view.View;

import com.baidu.tbadk.editortools.EditorTool;

/**
 * Stand-in for the host's panel of chosen pictures (id 11): the stand-in opens no panel.
 */
public class ImagePanelTool extends EditorTool {
    public ImagePanelTool(Context context) {
        super(context, 11);
    }

    @Override
    protected View createView() {
        return null;
    }
}
