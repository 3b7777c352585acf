package com.baidu.dq.result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cashier's answer to a payment (10000 is paid). Amounts are in cents.
 */
public class PaymentResult {
    public int payAmount;
    public int orderStatus;
    public int productAmount;
    public int balance;
    public long timeStamp;
    public long payTime;
    public String orderId;
    public String sign;
    public String channels;
    public String presetAmount;
    public String goodsName;
    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /** The result as the cashier page reads it. */
    public String toJSON() {
        try {
            return new JSONObject().put("result_code", resultCode).put("pay_amount", payAmount).put("order_status", orderStatus)
                    .put("product_amount", productAmount).put("balance", balance).put("time_stamp", timeStamp)
                    .put("pay_time", payTime).put("order_id", orderId).put("sign", sign).put("channels", channels)
                    .put("preset_amount", presetAmount).put("goods_name", goodsName).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
