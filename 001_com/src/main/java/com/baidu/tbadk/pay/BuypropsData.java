package com.baidu.tbadk.pay;

import org.json.JSONObject;

/**
 * The data of the buyprops answer: the order placed, as the cashier is to be paid (pay_info).
 */
public class BuypropsData {
    private PayInfo pay_info;

    static BuypropsData fromJson(JSONObject json) {
        BuypropsData data = new BuypropsData();
        JSONObject payInfo = json.optJSONObject("pay_info");
        if (payInfo != null) {
            data.pay_info = new PayInfo(payInfo);
        }
        return data;
    }

    public PayInfo getPay_info() {
        return pay_info;
    }

    /** The order, signed by the server: amounts in cents, signMethod 1 MD5 or 2 RSA, charset "1" UTF-8 or "2" GBK. */
    public static class PayInfo {
        private final String orderId;
        private final String goodsName;
        private final String charset;
        private final String bduss;
        private final String clientIp;
        private final String device;
        private final String returnUrl;
        private final String sign;
        private final String securityTimeStamp;
        private final String version;
        private final int amount;
        private final int productAmount;
        private final int signMethod;
        private final int currency;

        PayInfo(JSONObject json) {
            orderId = json.optString("orderId");
            goodsName = json.optString("goodsName");
            charset = json.optString("charset", null);
            bduss = json.optString("bduss");
            clientIp = json.optString("clientIp");
            device = json.optString("device");
            returnUrl = json.optString("returnUrl");
            sign = json.optString("sign");
            securityTimeStamp = json.optString("securityTimeStamp");
            version = json.optString("version");
            amount = json.optInt("amount");
            productAmount = json.optInt("productAmount");
            signMethod = json.optInt("signMethod");
            currency = json.optInt("currency");
        }

        public String getOrderId() {
            return orderId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCharset() {
            return charset;
        }

        public String getBduss() {
            return bduss;
        }

        public String getClientIp() {
            return clientIp;
        }

        public String getDevice() {
            return device;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        public String getSign() {
            return sign;
        }

        public String getSecurityTimeStamp() {
            return securityTimeStamp;
        }

        public String getVersion() {
            return version;
        }

        public int getAmount() {
            return amount;
        }

        public int getProductAmount() {
            return productAmount;
        }

        public int getSignMethod() {
            return signMethod;
        }

        public int getCurrency() {
            return currency;
        }
    }
}
