package com.baidu.tbadk.editortools;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's editor: a bar of its tools' views. An action sent goes to the listeners of its code,
 * then to every tool.
 */
public class EditorTools extends LinearLayout {
    private final List<EditorTool> tools = new ArrayList<>();
    private final SparseArray<EditorActionListener> listeners = new SparseArray<>();
    private int barColorId;

    public EditorTools(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(android.view.Gravity.CENTER_VERTICAL);
    }

    public void setBackgroundColorId(int id) {
        if (id != 0) {
            setBackgroundColor(getResources().getColor(id, null));
        }
    }

    public void setBarBackgroundColorId(int id) {
        barColorId = id;
    }

    /** The stand-in's bar has no line. */
    public void setBarLinePostion(int position) {
    }

    public void addTool(EditorTool tool) {
        tools.add(tool);
        tool.tools = this;
    }

    /** The tools the launcher offers: the stand-in shows every tool's view in the bar. */
    public void setToolIds(ArrayList<Integer> ids) {
    }

    /** Lays out the bar again from the tools. */
    public void build() {
        removeAllViews();
        if (barColorId != 0) {
            setBackgroundColor(getResources().getColor(barColorId, null));
        }
        for (EditorTool tool : tools) {
            View view = tool.getView();
            if (view != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view, new LayoutParams(view instanceof ToolItem ? LayoutParams.WRAP_CONTENT : 0,
                        LayoutParams.WRAP_CONTENT, view instanceof ToolItem ? 0 : 1));
            }
        }
    }

    public void setActionListener(int code, EditorActionListener listener) {
        listeners.put(code, listener);
    }

    public void sendAction(EditorAction action) {
        EditorActionListener listener = listeners.get(action.code);
        if (listener != null) {
            listener.onAction(action);
        }
        for (EditorTool tool : new ArrayList<>(tools)) {
            tool.onAction(action);
        }
    }

    public ToolItem findToolById(int id) {
        for (EditorTool tool : tools) {
            if (tool.id == id && tool.getView() instanceof ToolItem) {
                return (ToolItem) tool.getView();
            }
        }
        return null;
    }

    /** The day skin only: nothing changes. */
    public void onChangeSkinType(int skinType) {
    }

    public void hide() {
        hideKeyboard();
        setVisibility(GONE);
    }

    /** The stand-in opens no panels: only the keyboard goes. */
    public void hideTools() {
        hideKeyboard();
    }

    public void hideKeyboard() {
        InputMethodManager input = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
