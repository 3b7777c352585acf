/*
 * Shows a finished payment in a DQWebView and then reports the outcome to the merchant callback.
 * The result and callback arrive through static setters that PaymentProcessor calls before it
 * starts this screen; only the configuration comes in the Intent. The callback is told the outcome
 * when the page closes or the back key is pressed. Result code 10000 counts as success.
 */
package com.baidu.dq.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.baidu.dq.DQConfiguration;
import com.baidu.dq.DQWebView;
import com.baidu.dq.callback.DQCallback;
import com.baidu.dq.result.PaymentResult;

/**
 * <p>
 * 支付结果页
 * </p>
 */
public class PayResultActivity extends Activity {
	public final static  String EXTRA_DQ_CONFIGURATION = "EXTRA_DQ_CONFIGURATION";
	private DQWebView webView;
	private DQConfiguration configuration;
	/**
	 * Shared statics: every instance sees the values set by the last pay call until new ones are
	 * set.
	 */
	private static PaymentResult paymentResult;
	private static DQCallback<PaymentResult> payCallback;

	public static void setPayCallback(DQCallback<PaymentResult> dqCallback) {
		payCallback = dqCallback;
	}

	public static void setPaymentResult(PaymentResult result) {
		paymentResult = result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configuration = getIntent().getParcelableExtra(EXTRA_DQ_CONFIGURATION);

		if (paymentResult == null || configuration == null) {
			Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
			finish();
		}

		webView = new DQWebView(this);
		webView.setDQConfiguration(configuration);
		setContentView(webView);
		showResult();
	}

	protected void showResult() {
		// finish comes before notifyCallback, so the callback runs while the activity is already
		// finishing.
		webView.setOnCloseListener(new DQWebView.OnCloseListener() {
			@Override
			public void onClose() {
				finish();
				notifyCallback();
			}
		});
		webView.showPaymentResult(paymentResult);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key notifies the callback but does not consume the event, so default back
		// handling still closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			notifyCallback();
		} 
		return super.onKeyDown(keyCode, event);
	}
	
	private void notifyCallback() {
		// Without a callback nothing is reported; a result code of 10000 calls onSuccess and any
		// other code calls onFailure.
		if (payCallback != null) {
			if (10000 == paymentResult
					.getResultCode()) {
				payCallback.onSuccess(paymentResult);
			} else {
				payCallback.onFailure(paymentResult);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		webView.removeAllViews();
	}
}
