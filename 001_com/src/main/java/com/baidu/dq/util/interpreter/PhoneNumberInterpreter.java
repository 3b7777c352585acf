package com.baidu.dq.util.interpreter;

import com.baidu.dq.util.DQUtils;

/**
 * "getPhoneNumber": the device's phone number, without the country code.
 */
public class PhoneNumberInterpreter extends Interpreter {
    @Override
    public String interpret(Command command) {
        return DQUtils.getPhoneNumber(command.getWebView().getContext());
    }
}
