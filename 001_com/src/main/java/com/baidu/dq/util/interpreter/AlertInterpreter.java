package com.baidu.dq.util.interpreter;

import android.widget.Toast;

/**
 * "alert": shows the page's message (its first param).
 */
public class AlertInterpreter extends Interpreter {
    @Override
    public String interpret(Command command) {
        if (command.getParams().size() > 0) {
            Toast.makeText(command.getWebView().getContext(), command.getParams().get(0), Toast.LENGTH_SHORT).show();
        }
        return null;
    }
}
