package com.baidu.tbadk.editortools.inputtool;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.baidu.tbadk.editortools.EditorAction;
import com.baidu.tbadk.editortools.EditorTool;

/**
 * Stand-in for the host's text input tool (id 3): its text goes out with action 4 as it changes; action 6 for it
 * sets the text, action 9 (a post done) clears it.
 */
public class InputTool extends EditorTool {
    private EditText input;

    public InputTool(Context context, boolean emotion) {
        super(context, 3);
    }

    @Override
    protected View createView() {
        input = new EditText(context);
        input.setHint("Say something");
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tools.sendAction(new EditorAction(4, -1, s.toString()));
            }
        });
        return input;
    }

    @Override
    protected void onAction(EditorAction action) {
        if (action.code == 6 && action.id == id) {
            input.setText((String) action.data);
        } else if (action.code == 9) {
            input.setText("");
        }
    }
}
