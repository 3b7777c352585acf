/*
 * Runs an in-app purchase. It posts the purchase parameters to a buy endpoint, turns the returned
 * payment details into a PaymentInfo, hands that to the DQCashier SDK, and then asks the server
 * for the order's pay status. Control passes through callbacks: the buy listener calls pay(), the
 * SDK's onSuccess stores the order id and sends the status query, and the status listener either
 * schedules one delayed retry or closes the page. Both HTTP tasks and listeners are registered in
 * onCreate before the first request, and onDestroy unregisters them and cancels any pending retry.
 * When it closes, the activity either just finishes or also opens the shop web page.
 */
package com.baidu.tbadk.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.HttpMessageListener;
import com.baidu.adp.framework.message.HttpMessage;
import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.baidu.adp.lib.util.BdLog;
import com.baidu.dq.DQCashier;
import com.baidu.dq.DQConfiguration;
import com.baidu.dq.callback.DQCallback;
import com.baidu.dq.dto.PaymentInfo;
import com.baidu.dq.result.PaymentResult;
import com.baidu.dq.util.enumeration.EncodingType;
import com.baidu.dq.util.enumeration.SignType;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.browser.TbWebViewActivity;
import com.baidu.tbadk.core.atomData.PayActivityConfig;
import com.baidu.tbadk.core.util.TiebaStatic;
import com.baidu.tbadk.task.TbHttpMessageTask;

/**
 * app内购的支付页面
 */

public class PayActivity extends BaseActivity {
    static {
        // Registers with the application that PayActivityConfig intents open this activity; it
        // runs once when the class loads.
        TbadkApplication.getInst().RegisterIntent(PayActivityConfig.class,
                PayActivity.class);
    }
    /**
     * Request code put into every PaymentInfo; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_RECHARGE = 1001;
    private PayView mView;
    /**
     * Purchase parameters, taken from the launching intent or from saved state and sent unchanged
     * as request parameters.
     */
    private String pay_type;
    private String props_id;
    private String quan_num;
    private String is_left;
    private String props_mon;
    /**
     * True when the purchase request should be sent on create; it is cleared after sending, so
     * state saved later does not trigger a second purchase on recreation.
     */
    private boolean is_pay;

    private PaymentInfo mPaymentInfo;

    /**
     * Server sign method codes, mapped to SignType in buildPaymentInfo; any other code falls back
     * to MD5.
     */
    private static final int SIGN_METHOD_MD5 = 1;
    private static final int SIGN_METHOD_RSA = 2;
    private final int SEND_GETINFO_MSG = 1;
    /**
     * Delay before the single status re-query: 1000 * 60 * 5 = 300000 ms, which is five minutes.
     */
    private final int RESEND_INTERVAL = 1000 * 60 * 5;

    /**
     * Values of pay_status from the status query; only PAY_STATUS_NO_SUC changes the flow, by
     * triggering a retry.
     */
    private static final int PAY_STATUS_SUC = 0;
    private static final int PAY_STATUS_FAIL = 1;
    private static final int PAY_STATUS_NO_SUC = 2;
    private static final int PAY_STATUS_NO_ORDER = 3;
    private final String PAY_FAIL = "支付失败";
    private final String NET_ERROR = "你的网络状况不大好，请稍后重试";
    /**
     * Order id from the SDK success result, read each time the status query is sent, including the
     * delayed retry.
     */
    private String mOrderId;
    /**
     * Limits the pending-status retry to one; a second PAY_STATUS_NO_SUC closes the page.
     */
    private boolean hasResendGetMsg = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must exist before sendBuypropsMessage shows progress, and the listeners must be
        // registered before the request goes out so that its response is handled.
        initUI();
        initData(savedInstanceState);
        registerBuypropsListener();
        registerGetpayinfoListener();
        if (is_pay) {
            sendBuypropsMessage();
        }
    }

    private void initUI() {
        mView = new PayView(this);
    }

    private void initData(Bundle savedInstanceState) {
        // A fresh launch reads the intent; a recreation restores the values saved in
        // onSaveInstanceState, where is_pay was already cleared once the request was sent.
        if (savedInstanceState == null ) {
            Intent intent = getIntent();
            // With no intent, every field stays null and is_pay stays false, so no request is
            // sent.
            if (intent != null) {
                this.pay_type = intent.getStringExtra("pay_type");
                this.props_id = intent.getStringExtra("props_id");
                this.quan_num = intent.getStringExtra("quan_num");
                this.is_left = intent.getStringExtra("is_left");
                this.props_mon = intent.getStringExtra("props_mon");
                this.is_pay = intent.getBooleanExtra("is_pay",false);
            }
        } else{
            pay_type = savedInstanceState.getString("pay_type");
            props_id = savedInstanceState.getString("props_id");
            quan_num = savedInstanceState.getString("quan_num");
            is_left = savedInstanceState.getString("is_left");
            props_mon = savedInstanceState.getString("props_mon");
            is_pay = savedInstanceState.getBoolean("is_pay");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pay_type",pay_type);
        outState.putString("props_id",props_id);
        outState.putString("quan_num",quan_num);
        outState.putString("is_left",is_left);
        outState.putString("props_mon",props_mon);
        outState.putBoolean("is_pay",is_pay);
    }

    private void sendBuypropsMessage() {
        mView.showProgress();
        // This command id must match the task and listener registered in registerBuypropsListener
        // for the response to reach mBuypropsListener.
        HttpMessage httpMessage = new HttpMessage(1001504);
        // Each request gets a new unique tag.
        httpMessage.setTag(BdUniqueId.gen());
        httpMessage.addParam("pay_type", pay_type);
        httpMessage.addParam("props_id", props_id);
        httpMessage.addParam("quan_num", quan_num);
        httpMessage.addParam("is_left", is_left);
        httpMessage.addParam("props_mon", props_mon);

        TiebaStatic.payLog("", 0, "buyprops"
                , "pay_type: " + pay_type
                        + "props_id: " + props_id
                        + "quan_num: " + quan_num
                        + "is_left: " + is_left
                        + "props_mon: " + props_mon);

        sendMessage(httpMessage);
        // Cleared right after sending so that restoring from saved state does not send the
        // purchase again.
        is_pay = false;
    }

    private void registerBuypropsListener() {
        MessageManager msgManager = MessageManager.getInstance();
        String url = TbConfig.SERVER_ADDRESS + "c/e/mema/buyprops";
        // Binds the command id to the buy endpoint and to the response class that the listener
        // casts to.
        TbHttpMessageTask task = new TbHttpMessageTask(1001504, url);
        task.setResponsedClass(ResponseBuypropsMessage.class);
        msgManager.registerTask(task);
        msgManager.registerListener(mBuypropsListener);
    }

    private void registerGetpayinfoListener() {
        MessageManager msgManager = MessageManager.getInstance();
        String url = TbConfig.SERVER_ADDRESS + "c/e/mema/getpayinfo";
        // Same pattern as the buy task, for the pay status query, with its own command id.
        TbHttpMessageTask task = new TbHttpMessageTask(1001505, url);
        task.setResponsedClass(ResponseGetPayinfoMessage.class);
        msgManager.registerTask(task);
        msgManager.registerListener(mGetPayinfoListener);
    }

    private void sendGetPayinfoMessage() {
        // Uses the order id stored by the SDK success callback.
        final String pay_id = mOrderId;
        HttpMessage httpMessage = new HttpMessage(1001505);
        httpMessage.setTag(BdUniqueId.gen());
        httpMessage.addParam("pay_id", pay_id);

        TiebaStatic.payLog("", 0, "getpayinfo"
                , "pay_id: " + pay_id);

        sendMessage(httpMessage);
    }

    private HttpMessageListener mBuypropsListener = new HttpMessageListener(
            1001504) {
        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            // A null response, or a response for another command, ends the activity without
            // opening the shop page.
            if (responsedMessage != null) {
                if (responsedMessage.getCmd() == 1001504) {
                    int statusCode = responsedMessage.getStatusCode();
                    int statusError = responsedMessage.getError();
                    // The cast relies on the task having been registered with
                    // ResponseBuypropsMessage as its response class.
                    ResponseBuypropsMessage buypropsMessage = (ResponseBuypropsMessage) responsedMessage;
                    // These defaults stay in the log text when the response has no pay info.
                    String orderId = "",goodsName = "";
                    int amount = 0,productAmount = 0;
                    if(buypropsMessage.getBuypropsData() != null && buypropsMessage.getBuypropsData().getPay_info() != null){
                        orderId = buypropsMessage.getBuypropsData().getPay_info().getOrderId();
                        goodsName = buypropsMessage.getBuypropsData().getPay_info().getGoodsName();
                        amount = buypropsMessage.getBuypropsData().getPay_info().getAmount();
                        productAmount = buypropsMessage.getBuypropsData().getPay_info().getProductAmount();
                    }
                    final String msgStr = "orderId: " + orderId
                            + "goodsName: " + goodsName
                            + "amount: " + amount
                            + "productAmount: " + productAmount;
                    // Only HTTP 200 with no server error and with response data moves on to
                    // payment; progress stays visible until an SDK callback hides it.
                    if (statusCode == 200 && statusError == 0) {
                        if (buypropsMessage.getBuypropsData() != null) {
                            TiebaStatic.payLog(buypropsMessage.getErrorString(), statusError
                                    , "buyPropsReturn", msgStr);
                            mPaymentInfo = buildPaymentInfo(
                                    buypropsMessage.getBuypropsData().getPay_info());
                            // pay() reads the mPaymentInfo that was just set.
                            pay();
                        }
                    } else {
                        mView.hideProgress();
                        // An empty server error string is replaced by the generic network message.
                        if (TextUtils.isEmpty(buypropsMessage.getErrorString())) {
                            showToast(NET_ERROR);
                        } else {
                            showToast(buypropsMessage.getErrorString());
                        }
                        // The server's error is logged only for HTTP 200 responses.
                        if(statusCode == 200){
                            TiebaStatic.payLog(buypropsMessage.getErrorString(), statusError
                                    , "buyPropsReturn", msgStr);
                        }
                        finishSelf();
                    }
                } else {
                    finishSelf();
                }
            } else {
                finishSelf();
            }
        }
    };

    private HttpMessageListener mGetPayinfoListener = new HttpMessageListener(
            1001505) {
        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if (responsedMessage != null) {
                if (responsedMessage.getCmd() == 1001505) {
                    int statusCode = responsedMessage.getStatusCode();
                    int statusError = responsedMessage.getError();
                    ResponseGetPayinfoMessage getPayinfoMessage = (ResponseGetPayinfoMessage) responsedMessage;
                    // -1 marks a response without result data and appears only in the log text.
                    int pay_status = -1;
                    if (getPayinfoMessage.getPayInfoResultData() != null) {
                        pay_status = getPayinfoMessage.getPayInfoResultData().
                                getPay_status();
                    }
                    final String msgStr = "pay_status: " + pay_status;
                    if (statusCode == 200 && statusError == 0) {
                        if (getPayinfoMessage.getPayInfoResultData() != null) {
                            TiebaStatic.payLog(getPayinfoMessage.getErrorString(), statusError
                                    , "getpayinfoReturn", msgStr);
                            // A pending payment is queried once more after RESEND_INTERVAL; any
                            // other status, or a second pending answer, closes the page and opens
                            // the shop page.
                            if (getPayinfoMessage.getPayInfoResultData().getPay_status() ==
                                    PAY_STATUS_NO_SUC) {
                                if(hasResendGetMsg){
                                    finishSelfAndRefresh();
                                }else {
                                    hasResendGetMsg = true;
                                    // The delayed message carries SEND_GETINFO_MSG, which mHandler
                                    // turns into another status query.
                                    mHandler.sendMessageDelayed(mHandler.obtainMessage(SEND_GETINFO_MSG), RESEND_INTERVAL);
                                }
                            } else if (getPayinfoMessage.getPayInfoResultData().getPay_status() ==
                                    PAY_STATUS_SUC) {
                                finishSelfAndRefresh();
                            } else if (getPayinfoMessage.getPayInfoResultData().getPay_status() ==
                                    PAY_STATUS_FAIL) {
                                finishSelfAndRefresh();
                            } else if (getPayinfoMessage.getPayInfoResultData().getPay_status() ==
                                    PAY_STATUS_NO_ORDER) {
                                finishSelfAndRefresh();
                            }else {
                                finishSelfAndRefresh(); //其他支付状态也刷新页面吧
                            }
                        }
                    } else {
                        // A failed query at the HTTP or server level closes without opening the
                        // shop page, unlike the status branches above.
                        if(statusCode == 200){
                            TiebaStatic.payLog(getPayinfoMessage.getErrorString(), statusError
                                    , "getpayinfoReturn", msgStr);
                        }
                        finishSelf();
                    }
                } else {
                    // A null response, or a response for another command, still opens the shop
                    // page.
                    finishSelfAndRefresh();
                }
            } else {
                finishSelfAndRefresh();
            }
        }
    };

    @Override
    protected void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        mView.onChangeSkinType(skinType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters both listeners so later responses are not delivered to this destroyed
        // activity, and drops any pending delayed re-query.
        MessageManager.getInstance().unRegisterListener(mBuypropsListener);
        MessageManager.getInstance().unRegisterListener(mGetPayinfoListener);
        mHandler.removeMessages(SEND_GETINFO_MSG);
    }

    /**
     * 支付流程
     */
    private void pay() {
        // Does nothing when buildPaymentInfo returned null.
        if (mPaymentInfo != null) {
            try {
                // Reuses the SDK's existing configuration and initializes the SDK only when none
                // is set.
                DQConfiguration dqConfiguration = DQCashier.getInstance().getDqConfiguration();
                if (dqConfiguration == null) {
                    dqConfiguration = new DQConfiguration.Builder(this)
                            .setProductNo("1000002").debug(BdLog.isDebugMode()).build();
                    //初始化CashierSDK
                    DQCashier.getInstance().init(dqConfiguration);
                }
                // pay by dq sdk with new payInfo
                DQCashier.getInstance().pay(this, mPaymentInfo, dqCallback);
            } catch (Exception ex) {
                // If reading the configuration, initializing or paying throws, the SDK is
                // initialized again with a fresh configuration and the payment is tried once more;
                // an exception thrown here propagates.
                DQConfiguration dqConfiguration = new DQConfiguration.Builder(this)
                        .setProductNo("1000002").debug(BdLog.isDebugMode()).build();
                //初始化CashierSDK
                DQCashier.getInstance().init(dqConfiguration);

                DQCashier.getInstance().pay(this, mPaymentInfo, dqCallback);
            }
        }
    }

    /**
     * 调用支付的回调
     */
    private DQCallback<PaymentResult> dqCallback = new DQCallback<PaymentResult>() {

        @Override
        public void onComplete() {
            // Only hides progress; the error, failure and success handlers decide whether to
            // close.
            super.onComplete();
            mView.hideProgress();
        }

        @Override
        public void onError(PaymentResult result) {
            // Error and failure behave the same way: hide progress, show the failure toast, log
            // the result if there is one, then close and open the shop page.
            super.onError(result);
            mView.hideProgress();
            showToast(PAY_FAIL);
            if(result != null){
                final String msgStr = "orderId:" + result.orderId
                        + "goodsName: " + result.goodsName
                        + "amount: " + result.payAmount
                        + "productAmount: " + result.productAmount;
                TiebaStatic.payLog("", result.orderStatus
                        , "onError", msgStr);
            }
            finishSelfAndRefresh();
        }

        @Override
        public void onFailure(PaymentResult result) {
            super.onFailure(result);
            mView.hideProgress();
            showToast(PAY_FAIL);
            if(result != null){
                final String msgStr = "orderId:" + result.orderId
                        + "goodsName: " + result.goodsName
                        + "amount: " + result.payAmount
                        + "productAmount: " + result.productAmount;
                TiebaStatic.payLog("", result.orderStatus
                        , "onFailure", msgStr);
            }
            finishSelfAndRefresh();
        }

        @Override
        public void onSuccess(PaymentResult result) {
            super.onSuccess(result);
            if(result != null){
                final String msgStr = "orderId:" + result.orderId
                        + "goodsName: " + result.goodsName
                        + "amount: " + result.payAmount
                        + "productAmount: " + result.productAmount;
                TiebaStatic.payLog("", result.orderStatus
                        , "onSuccess", msgStr);
                // The order id lets the status query confirm the payment with the server before
                // the page closes.
                mOrderId = result.orderId;
                sendGetPayinfoMessage(); //支付完成，向服务器查询订单支付状态
            }
        }
    };

    /**
     * 封装输入参数
     */
    private PaymentInfo buildPaymentInfo(BuypropsData.PayInfo payInfo) {
        // A missing pay info leaves mPaymentInfo null, so pay() then does nothing.
        if (payInfo == null)
            return null;

        // Example: sign method 2 gives RSA, while 1 or any other value gives MD5.
        SignType signType = SignType.MD5;
        if (payInfo.getSignMethod() == SIGN_METHOD_MD5) {
            signType = SignType.MD5;
        } else if (payInfo.getSignMethod() == SIGN_METHOD_RSA) {
            signType = SignType.RSA;
        }

        EncodingType charset = EncodingType.UTF8;
        // Charset "2" gives GBK; "1", any other value or null gives UTF-8.
        if (payInfo.getCharset() != null) {
            if(payInfo.getCharset().equals("1")){
                charset = EncodingType.UTF8;
            } else if(payInfo.getCharset().equals("2")){
                charset = EncodingType.GBK;
            }
        }

        // The currency value is passed to the SDK in its string form.
        String currency = String.valueOf(payInfo.getCurrency());

        return buildPaymentInfo(payInfo.getBduss(), payInfo.getClientIp(),
                currency, payInfo.getDevice(), payInfo.getGoodsName(),
                payInfo.getOrderId(), payInfo.getAmount(),
                payInfo.getProductAmount(), payInfo.getReturnUrl(),
                payInfo.getSign(), signType, payInfo.getSecurityTimeStamp(),
                charset, payInfo.getVersion());
    }

    private PaymentInfo buildPaymentInfo(String bduss, String clientIp, String currency,
               String deviceId, String goodsName, String orderId, int payAmount, int productAmount,
               String returnUrl, String sign, SignType signType, String securityTimeStamp,
               EncodingType charset, String version) {
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.bduss = bduss;
        paymentInfo.charset = charset;
        paymentInfo.clientIp = clientIp;
        paymentInfo.currency = currency;
        paymentInfo.deviceId = deviceId;
        paymentInfo.goodsName = goodsName;
        paymentInfo.orderId = orderId;
        paymentInfo.payAmount = payAmount;
        paymentInfo.productAmount = productAmount;

        // 注意：
        // requestCode需与onActivityResult中处理的请求码一致
        paymentInfo.requestCode = REQUEST_RECHARGE;
        paymentInfo.returnUrl = returnUrl;
        paymentInfo.securityTimeStamp = securityTimeStamp;
        paymentInfo.sign = sign;
        paymentInfo.signType = signType;
        // The user id comes from the current account, not from the server's pay info.
        paymentInfo.uid = TbadkApplication.getCurrentAccount();
        paymentInfo.version = version;
        return paymentInfo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_RECHARGE is handled: RESULT_OK retries pay() with the same mPaymentInfo,
        // RESULT_CANCELED closes without the shop page, and other result codes do nothing.
        switch (requestCode) {
            case REQUEST_RECHARGE: {
                switch (resultCode) {
                    case RESULT_OK:
                        pay();
                        break;
                    case RESULT_CANCELED: // 取消充值
                        finishSelf();
                        break;
                }
            }
        }
    }

    /**
     * Runs the delayed status re-query on the thread whose looper created the handler, which is
     * the thread that constructed the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SEND_GETINFO_MSG:
                    sendGetPayinfoMessage();
                    break;
                default:
                    break;
            }
        }
    };

    private void finishSelfAndRefresh(){
        // Finishes first, then starts the web view for the application's shop URL, using this
        // activity as the launching context.
        finish();
        String url = TbadkApplication.getInst().gettShopUrl();
        TbWebViewActivity.startActivity(PayActivity.this, url);
    }

    private void finishSelf(){
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //4代表返回键
        if (4 == keyCode) {
            // After finishing, the key is still passed to super, so the default back handling runs
            // as well.
            finishSelf();
        }
        return super.onKeyDown(keyCode, event);
    }
}
