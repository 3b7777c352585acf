package com.baidu.dq.dto;

import com.baidu.dq.util.enumeration.EncodingType;
import com.baidu.dq.util.enumeration.SignType;

/**
 * The order to pay, as the merchant's server signed it. Amounts are in cents.
 */
public class PaymentInfo {
    public String orderId;
    public String goodsName;
    public String returnUrl;
    public String sign;
    public String deviceId;
    public String version;
    public String securityTimeStamp;
    public String currency;
    public String uid;
    public String bduss;
    public String clientIp;
    public int payAmount;
    /** The listed price; null when the order has none. */
    public Integer productAmount;
    public SignType signType;
    public EncodingType charset;
    /** The request code the recharge page is started with, so the merchant's page hears its result. */
    public int requestCode;
}
