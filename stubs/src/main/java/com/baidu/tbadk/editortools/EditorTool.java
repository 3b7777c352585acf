package com.baidu.tbadk.editortools;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * Stand-in for the host's editor tool: its id, its place among the launchers and the view it puts in the bar
 * (none for a panel); it hears every action the editor sends.
 */
public abstract class EditorTool {
    public int launcherPriority;
    protected final Context context;
    protected final int id;
    protected EditorTools tools;
    private View view;

    protected EditorTool(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    /** The tool's view in the bar, or null. */
    protected abstract View createView();

    final View getView() {
        if (view == null) {
            view = createView();
        }
        return view;
    }

    /** A button in the bar that sends the action code when tapped. */
    protected final View toolButton(String text, int code) {
        return toolButton(text, v -> tools.sendAction(new EditorAction(code, -1, null)));
    }

    /** A button in the bar that does what the listener does when tapped. */
    protected final Button toolButton(String text, View.OnClickListener click) {
        Button button = new ToolButton(context);
        button.setText(text);
        button.setOnClickListener(click);
        return button;
    }

    protected void onAction(EditorAction action) {
    }

    private static final class ToolButton extends Button implements ToolItem {
        ToolButton(Context context) {
            super(context);
        }
    }
}
