package com.baidu.dq.util.interpreter;

import com.baidu.dq.util.DQUtils;

/**
 * "isSimReady": "true" when the device may send text messages and its SIM is ready.
 */
public class SimReadyInterpreter extends Interpreter {
    @Override
    public String interpret(Command command) {
        return String.valueOf(DQUtils.isSimReady(command.getWebView().getContext()));
    }
}
