package com.baidu.tbadk.editortools.inputtool;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.baidu.tbadk.editortools.EditorAction;
import com.baidu.tbadk.editortools.EditorTool;

import java.util.List;

/**
 * Stand-in for the host's text input tool (id 3): its text goes out with action 4 as it changes, an "@" typed last asks
 * for the people to mention (action 16); action 6 for it sets the text, action 17 for it puts in the names chosen
 * (after that "@"), action 9 (a post done) clears it.
 */
public class InputTool extends EditorTool {
    private EditText input;
    private boolean mention;
    private boolean setting;
    /** Where the names chosen go: after the last "@" typed. */
    private int at;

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
                mention = !setting && count > 0 && s.charAt(start + count - 1) == '@';
                at = start + count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                tools.sendAction(new EditorAction(4, -1, s.toString()));
                if (mention) {
                    mention = false;
                    tools.sendAction(new EditorAction(16, -1, null));
                }
            }
        });
        return input;
    }

    @Override
    protected void onAction(EditorAction action) {
        if (action.code == 6 && action.id == id) {
            setting = true;
            input.setText((String) action.data);
            setting = false;
        } else if (action.code == 17 && action.id == id) {
            @SuppressWarnings("unchecked")
            String names = String.join(" @", (List<String>) action.data) + " ";
            input.getText().insert(Math.min(at, input.length()), names);
        } else if (action.code == 9) {
            input.setText("");
        }
    }
}
