package com.baidu.tbadk.editortools.sendtool;

import android.content.Context;
import android.view.View;

import com.baidu.tbadk.editortools.EditorTool;

/**
 * Stand-in for the host's send button: a tap sends action 8.
 */
public class SendTool extends EditorTool {
    public SendTool(Context context) {
        super(context, 4);
    }

    @Override
    protected View createView() {
        return toolButton("Send", 8);
    }
}
