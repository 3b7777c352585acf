/*
 * Validates a PaymentInfo, posts it as form parameters to a fixed payment endpoint, and turns the
 * JSON reply into a PaymentResult. Bad input is reported through the callback with a negative
 * result code and no request is sent. A reply is routed to one of two screens. Result codes 10010
 * and 10014 open RechargeActivity for result with the caller's requestCode. Any other code hands
 * the result and callback to PayResultActivity through its static setters. A single static
 * AsyncHttpClient is shared by every pay call.
 */
package com.baidu.dq;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.cloudsdk.common.http.AsyncHttpClient;
import com.baidu.cloudsdk.common.http.HttpResponseHandler;
import com.baidu.cloudsdk.common.http.RequestParams;
import com.baidu.dq.activity.PayResultActivity;
import com.baidu.dq.activity.RechargeActivity;
import com.baidu.dq.callback.DQCallback;
import com.baidu.dq.dto.PaymentInfo;
import com.baidu.dq.dto.RechargeInfo;
import com.baidu.dq.result.PaymentResult;
import com.baidu.dq.util.DQUtils;
import com.baidu.dq.util.L;
import com.baidu.dq.util.enumeration.EncodingType;
import com.baidu.dq.util.enumeration.SignType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * 支付处理器
 * </p>
 */
final class PaymentProcessor {
	/**
	 * Created once in the static initializer; its user agent is rewritten before every post, so it
	 * holds whatever productNo the last pay call used.
	 */
	private static AsyncHttpClient httpClient;

	static {
		httpClient = new AsyncHttpClient();
	}

	/**
	 * 
	 * @param activity
	 *            用来启动支付界面的activity
	 * @param configuration
	 *            启动配置信息
	 * @param paymentInfo
	 *            支付所需参数
	 * @param callback
	 *            支付回调接口
	 * @throws IllegalArgumentException
	 */
	void pay(final Activity activity, final DQConfiguration configuration,
			final PaymentInfo paymentInfo, final DQCallback<PaymentResult> callback)
			throws IllegalArgumentException {
		// One result object serves every validation failure below; only its code is set before it
		// reaches onError.
		final PaymentResult result = new PaymentResult();
		if (activity == null) {
			throw new IllegalArgumentException("Payment failure: Activity can't be null");
		}

		if (paymentInfo == null) {
			throw new IllegalArgumentException("Payment failure: PaymentInfo can't be null");
		}

		if (callback == null) {
			throw new IllegalArgumentException("Payment failure: DQCallback can't be null");
		}

		// 商户订单号
		if (TextUtils.isEmpty(paymentInfo.orderId)) {
			// Each check sets its own code, calls onComplete before onError, and returns before
			// any network work. The first failing check in this order wins, so empty orderId and
			// empty sign together give -101. uid and bduss are checked after currency, even though
			// their codes are -107 and -108.
			result.setResultCode(-101);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// 商品名称
		if (TextUtils.isEmpty(paymentInfo.goodsName)) {
			result.setResultCode(-102);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// 支付成功后跳转地址
		if (TextUtils.isEmpty(paymentInfo.returnUrl)) {
			result.setResultCode(-103);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// 实际支付金额
		if (paymentInfo.payAmount <= 0) {
			// Zero counts as invalid here, so payAmount 0 gives -104.
			result.setResultCode(-104);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// 标价金额
		if (paymentInfo.productAmount != null
				&& paymentInfo.productAmount.intValue() <= 0) {
			// productAmount is optional: null skips the check, while a present value must be above
			// zero.
			result.setResultCode(-105);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// sign签名
		if (TextUtils.isEmpty(paymentInfo.sign)) {
			result.setResultCode(-106);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// deviceId
		if (TextUtils.isEmpty(paymentInfo.deviceId)) {
			result.setResultCode(-109);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// 版本号
		if (TextUtils.isEmpty(paymentInfo.version)) {
			result.setResultCode(-110);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// 时间戳
		if (TextUtils.isEmpty(paymentInfo.securityTimeStamp)) {
			result.setResultCode(-111);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// 货币类型
		if (TextUtils.isEmpty(paymentInfo.currency)) {
			result.setResultCode(-112);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// 百度uid
		if (TextUtils.isEmpty(paymentInfo.uid)) {
			result.setResultCode(-107);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// bduss
		if (TextUtils.isEmpty(paymentInfo.bduss)) {
			result.setResultCode(-108);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// The network check runs only after every field has passed, so offline calls with bad
		// fields still get the field code rather than -200.
		if (!DQUtils.hasActiveNetwork(activity)) {
			result.setResultCode(-200);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		// Anything thrown while building or sending the request, including a null configuration,
		// lands in the catch block and becomes -9999.
		try {
			Map<String, String> paramsMap = new HashMap<String, String>();
			paramsMap.put("productNo", configuration.productNo);
			paramsMap.put("orderId", paymentInfo.orderId);
			paramsMap.put("securityTimeStamp", paymentInfo.securityTimeStamp);
			paramsMap.put("returnUrl", paymentInfo.returnUrl);
			paramsMap.put("goodsName", paymentInfo.goodsName);
			paramsMap.put("amount", String.valueOf(paymentInfo.payAmount));
			// signMethod falls back to SignType.MD5, and charset to EncodingType.UTF8, when the
			// caller leaves them null.
			if (paymentInfo.signType == null) {
				paramsMap.put("signMethod", String.valueOf(SignType.MD5
						.getValue()));
			} else {
				paramsMap.put("signMethod", String.valueOf(paymentInfo.signType
						.getValue()));
			}
			// clientIp and productAmount are optional and are sent only when present, so the
			// server never receives empty values for them.
			if (!TextUtils.isEmpty(paymentInfo.clientIp)) {
				paramsMap.put("clientIp", paymentInfo.clientIp);
			}
			paramsMap.put("currency", paymentInfo.currency);
			paramsMap.put("device", paymentInfo.deviceId);
			if (paymentInfo.charset == null) {
				paramsMap.put("charset", String.valueOf(EncodingType.UTF8
						.getValue()));
			} else {
				paramsMap.put("charset", String.valueOf(paymentInfo.charset
						.getValue()));
			}
			paramsMap.put("version", paymentInfo.version);
			paramsMap.put("sign", paymentInfo.sign);
			paramsMap.put("bduss", paymentInfo.bduss);
			if (paymentInfo.productAmount != null) {
				paramsMap.put("productAmount",
						String.valueOf(paymentInfo.productAmount));
			}

			RequestParams params = new RequestParams(paramsMap);

			// The user agent is set on the shared client right before the post, which keeps it
			// matched to this call's productNo.
			httpClient.setUserAgent(getUserAgent(configuration.productNo));
			httpClient.post(activity, getPayUrl(), params,
					new HttpResponseHandler() {
						@Override
						protected void onSuccess(int statusCode,
								String responseBody) {
							// Success and failure both hand the body to handlePayResponse, so an
							// HTTP error that still carries a JSON body is parsed like a normal
							// reply.
							super.onSuccess(statusCode, responseBody);
							handlePayResponse(activity, configuration,
									paymentInfo, responseBody, callback);
						}

						@Override
						protected void onFailure(Throwable error,
								String responseBody) {
							// A failure with no body gives an empty responseBody, which
							// handlePayResponse reports as -9999.
							super.onFailure(error, responseBody);
							handlePayResponse(activity, configuration,
									paymentInfo, responseBody, callback);
						}
					});

		} catch (Throwable e) {
			// A null body forces the -9999 path in handlePayResponse, so the callback still gets
			// onComplete and onError.
			handlePayResponse(activity, configuration, paymentInfo, null,
					callback);
			L.e(e);
		}
	}

	/**
	 * Reads the reply into a PaymentResult, then fires onComplete and launches either the recharge
	 * screen or the result screen. It calls onError only for an empty or unparsable body.
	 */
	private void handlePayResponse(Activity activity,
			DQConfiguration configuration, PaymentInfo info,
			String responseBody, DQCallback<PaymentResult> callback) {
		PaymentResult result = new PaymentResult();

		if (TextUtils.isEmpty(responseBody)) {
			result.setResultCode(-9999);
			callback.onComplete();
			callback.onError(result);
			return;
		}

		try {
			JSONObject object = new JSONObject(responseBody);
			// Missing numeric fields get a sentinel: -9999 for resultCode and MIN_VALUE for the
			// others. With org.json, a missing string field comes back as an empty string.
			result.setResultCode(object.optInt("resultCode", -9999));
			result.payAmount = object.optInt("amount", Integer.MIN_VALUE);
			result.orderStatus = object.optInt("orderStatus", Integer.MIN_VALUE);
			result.orderId = object.optString("orderId");
			result.productAmount = object.optInt("productAmount",
					Integer.MIN_VALUE);
			result.balance = object.optInt("balance", Integer.MIN_VALUE);
			result.sign = object.optString("sign");
			result.timeStamp = object.optLong("timeStamp", Long.MIN_VALUE);
			result.channels = object.optString("channels");
			result.presetAmount = object.optString("supportNums");
			result.goodsName = object.optString("goodsName");
			result.payTime = object.optLong("payTime", Long.MIN_VALUE);
			// onComplete is fired once here, before either screen opens; the final success or
			// failure is reported later by the screen that takes over.
			callback.onComplete();
			
			// 余额不足时进入充值页
			if (10010 == result.getResultCode()
					|| 10014 == result.getResultCode()) {
				Intent intent = new Intent(activity, RechargeActivity.class);
				RechargeInfo info2 = new RechargeInfo();
				info2.presetAmount = result.presetAmount;
				// The recharge amount is the shortfall, so amount 500 with balance 120 asks for
				// 380.
				info2.rechargeAmount = result.payAmount - result.balance;
				info2.channels = result.channels;
				info2.bduss = info.bduss;
				intent.putExtra(RechargeActivity.EXTRA_RECHARGE_INFO, info2);
				intent.putExtra(RechargeActivity.EXTRA_DQ_CONFIGURATION,
						configuration);
				// Started for result with the caller's requestCode, so RechargeActivity's
				// setResult reaches the caller's onActivityResult.
				activity.startActivityForResult(intent, info.requestCode);
				
			} else {
				Intent intent = new Intent(activity, PayResultActivity.class);
				intent.putExtra(PayResultActivity.EXTRA_DQ_CONFIGURATION, configuration);
				// Both statics must be set before startActivity, because
				// PayResultActivity.onCreate reads them; the values stay set after that screen
				// closes.
				PayResultActivity.setPayCallback(callback);
				PayResultActivity.setPaymentResult(result);
				activity.startActivity(intent);
				
			}
		} catch (Throwable e) {
			// A body that is not valid JSON ends here with -9999, after onComplete.
			result.setResultCode(-9999);
			callback.onComplete();
			callback.onError(result);
		}

	}

	String getPayUrl() {
		return "https://payment.example/mobile_pay.xhtml?c=pay";
	}

	String getCashierUrl() {
		// The current time in milliseconds is appended as t, so each call yields a different URL.
		return "https://cashier.shop.example/resource/mobile/v1/cashier_mob.html?t=" + System.currentTimeMillis();
	}

	private static String getUserAgent(String productNo) {
		// productNo is embedded between fixed text, so productNo "p1" gives a string that starts
		// with "tpl:p1;".
		return "tpl:" + productNo + ";dq_cashier_sdk_android_v1.1.1";
	}
}
