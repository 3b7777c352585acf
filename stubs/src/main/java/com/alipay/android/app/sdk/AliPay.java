package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

/**
 * Plain stand-in for the Alipay SDK (a billing service, not rebuilt): no Alipay app is on the device, so every
 * order comes back unpaid, in the SDK's result form.
 */
public class AliPay {
    public AliPay(Activity activity, Handler handler) {
    }

    /** Blocks as the SDK does (callers run it on a worker thread); the answer is always "order not paid". */
    public String pay(String orderInfo) {
        return "resultStatus={4000};memo={订单支付失败};result={}";
    }
}
