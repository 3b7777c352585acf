package com.baidu.dq.util.interpreter;

import com.baidu.dq.util.DQUtils;

/**
 * Sends a text message (params: the number, the text) for a pay-by-SMS channel; "true" when it went out.
 */
public class SendSmsInterpreter extends Interpreter {
    @Override
    public String interpret(Command command) {
        if (command.getParams().size() < 2) {
            return String.valueOf(false);
        }
        return String.valueOf(DQUtils.sendSms(command.getWebView().getContext(), command.getParams().get(0),
                command.getParams().get(1)));
    }
}
