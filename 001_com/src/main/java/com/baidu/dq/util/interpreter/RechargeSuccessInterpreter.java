package com.baidu.dq.util.interpreter;

import com.baidu.dq.callback.DQCallback;
import com.baidu.dq.result.RechargeResult;

/**
 * "rechargeSuccess": the page has topped the balance up; the recharge's callback hears of it.
 */
public class RechargeSuccessInterpreter extends Interpreter {
    private final DQCallback<RechargeResult> callback;

    public RechargeSuccessInterpreter(DQCallback<RechargeResult> callback) {
        this.callback = callback;
    }

    @Override
    public String interpret(Command command) {
        RechargeResult result = new RechargeResult();
        result.setResultMsg("充值成功");
        callback.onComplete();
        callback.onSuccess(result);
        return null;
    }
}
