package com.baidu.tbadk.pay;

import com.baidu.tbadk.message.http.TbHttpResponsedMessage;

import org.json.JSONObject;

/**
 * The answer to getpayinfo (1001505): {"error_code", "error_msg", "data": {"pay_status": 0 paid, 1 failed, 2 not yet,
 * 3 no such order}}.
 */
public class ResponseGetPayinfoMessage extends TbHttpResponsedMessage {
    private PayInfoResultData payInfoResultData;

    public ResponseGetPayinfoMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        JSONObject body = ResponseBuypropsMessage.decode(this, data);
        if (body != null) {
            payInfoResultData = new PayInfoResultData(body.optInt("pay_status", -1));
        }
    }

    public PayInfoResultData getPayInfoResultData() {
        return payInfoResultData;
    }

    /** An order's pay status. */
    public static class PayInfoResultData {
        private final int pay_status;

        PayInfoResultData(int payStatus) {
            pay_status = payStatus;
        }

        public int getPay_status() {
            return pay_status;
        }
    }
}
