/*
 * Runs the balance top-up page in a DQWebView, started by PaymentProcessor when the balance falls
 * short. The page drives the flow through three named interpreters. One hands off to an app
 * payment whose result comes back through a Handler. One opens WapPayActivity for result. One
 * reports recharge success. Each path ends in the shared callback, which finishes this screen and
 * sets the result seen by the payment caller. Back presses are caught behind a confirm dialog, and
 * dialog actions are reported as statistics.
 */
package com.baidu.dq.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import com.baidu.dq.DQConfiguration;
import com.baidu.dq.DQWebView;
import com.baidu.dq.callback.DQCallback;
import com.baidu.dq.dto.RechargeInfo;
import com.baidu.dq.result.RechargeResult;
import com.baidu.dq.util.AliPayResult;
import com.baidu.dq.util.DQUtils;
import com.baidu.dq.util.StatisticsReporter;
import com.baidu.dq.util.interpreter.AliPayInterpreter;
import com.baidu.dq.util.interpreter.Command;
import com.baidu.dq.util.interpreter.Interpreter;
import com.baidu.dq.util.interpreter.RechargeSuccessInterpreter;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 余额补足页
 * </p>
 */
public class RechargeActivity extends Activity {
	public static final String EXTRA_RECHARGE_INFO = "EXTRA_RECHARGE_INFO";
	public static final String EXTRA_DQ_CONFIGURATION = "EXTRA_DQ_CONFIGURATION";
	/**
	 * Serves both as the Message.what expected from the app-payment handler and as the request
	 * code for WapPayActivity.
	 */
	private static final int REQUEST_PAY = 1001;
	private static final String RETRY_PAY_MESSAGE = "操作未完成，请重新支付";
	private DQWebView webView;
	private DQConfiguration configuration;
	private DQCallback<RechargeResult> callback;
	private RechargeInfo rechargeInfo;
	private AlertDialog exitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rechargeInfo = getIntent()
				.getParcelableExtra(EXTRA_RECHARGE_INFO);
		configuration = getIntent().getParcelableExtra(EXTRA_DQ_CONFIGURATION);
		if (rechargeInfo == null || configuration == null) {
			finish();
		}

		webView = new DQWebView(this);
		webView.setDQConfiguration(configuration);
		setContentView(webView);
		startRecharge();
	}

	protected void startRecharge() {
		// onSuccess sets RESULT_OK before finishing, so the payment caller learns the top-up
		// succeeded. onError finishes without setResult, which leaves the activity's default
		// RESULT_CANCELED.
		callback = new DQCallback<RechargeResult>() {

			@Override
			public void onSuccess(RechargeResult result) {
				Toast.makeText(RechargeActivity.this, result.getResultMsg(),
						Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
			}

			@Override
			public void onError(RechargeResult errorResult) {
				Toast.makeText(RechargeActivity.this,
						errorResult.getResultMsg(), Toast.LENGTH_SHORT).show();
				finish();
			}

		};

		Handler aliPayHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
            	// msg.obj is taken as a String and parsed before msg.what is checked.
            	AliPayResult payResult = new AliPayResult((String) msg.obj);
                switch (msg.what) {
                    case REQUEST_PAY:{
                    	RechargeResult result = new RechargeResult();
                    	result.setResultCode(payResult.getResultCode());
                    	result.setResultMsg(payResult.getResultMsg());
                    	callback.onComplete();
                    	// 9000 is treated as success and its message replaced. 6001 reports
                    	// neither success nor failure and leaves the page open. Every other code
                    	// goes to onFailure.
                    	if (9000 == result.getResultCode()) {
                    		result.setResultMsg("充值成功");
                    		callback.onSuccess(result);
                    	} else if (6001 != result.getResultCode()) {
                    		callback.onFailure(result);
                    	}
                    	// Runs after every REQUEST_PAY message, whatever the code, so the page can
                    	// start another app payment.
                    	AliPayInterpreter.setEnabled(true);
                        break;}
                    default:
                        break;
                }
            };
        };
        
        
		webView.setOnCloseListener(new DQWebView.OnCloseListener() {
			@Override
			public void onClose() {
				finish();
			}
		});
		// These names are what the page's commands are dispatched on; renaming them breaks the
		// page's calls.
		webView.registerInterpreter("openAlipayApp", new AliPayInterpreter(aliPayHandler));
		webView.registerInterpreter("openWapPay", new OpenWapPayInterpreter());
		webView.registerInterpreter("rechargeSuccess", new RechargeSuccessInterpreter(callback));
		webView.showLoading();
		// The loading view is shown before the recharge request, so the page is not blank while it
		// loads.
		webView.recharge(rechargeInfo, callback);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and replaced by the exit dialog, so the screen closes only through the
		// dialog, the page's close, or a callback.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showExitDialog();
			return true;
		} 
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		webView.removeAllViews();
		exitDialog = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PAY) {
			switch (resultCode) {
			case Activity.RESULT_OK:
				if (data != null) {
					// A result with no RESULT_CODE extra defaults to -9999; only code 1 counts as
					// success. A RESULT_OK with null data is ignored and the page stays open.
					int code = data.getIntExtra(WapPayActivity.RESULT_CODE,
							-9999);
					RechargeResult result = new RechargeResult();
					result.setResultCode(code);
					if (code == 1) {
						result.setResultMsg("充值成功");
						callback.onSuccess(result);
					} else {
						callback.onFailure(result);
					}
				}
				break;
			case Activity.RESULT_CANCELED:
				// When the wap page is cancelled, this screen also finishes and reports RESULT_OK
				// to its own caller.
				setResult(RESULT_OK);
				finish();
				break;
			}
		}
	}
	
	private void showExitDialog() {
		// The dialog is built once and reused. Confirming sets RESULT_CANCELED, finishes, and
		// reports "ok"; cancelling only dismisses it.
		if (!isFinishing()) {
			if (exitDialog == null) {
				exitDialog = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("您将结束本次点券支付，确定要离开？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								Toast.makeText(RechargeActivity.this,
										RETRY_PAY_MESSAGE, Toast.LENGTH_SHORT)
										.show();
								setResult(RESULT_CANCELED);
								finish();
								reportBackAction("ok");
							}
						})
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								reportBackAction("cancel");
							}
						}).create();
				exitDialog.setCanceledOnTouchOutside(false);
			}
			exitDialog.show();
		}
		// "popup" is reported on every back press, even when the activity is already finishing and
		// no dialog is shown.
		reportBackAction("popup");
	}

	private void reportBackAction(String action) {
		if (!TextUtils.isEmpty(action)) {
			Map<String, String> params = new HashMap<String, String>();
			String name = "backButton";
			params.put("logService", name);
			params.put("place", "hero");
			params.put("action", action);
			// The client id is fetched on first use and stored in configuration, so later reports
			// reuse it.
			if (TextUtils.isEmpty(configuration.clientId)) {
				configuration.clientId = DQUtils.getClientId(this);
			}
			params.put("device", configuration.clientId);
			StatisticsReporter.sendStatistics(this,
					configuration.productNo, params);
		}	
	}

	/**
	 * Opens WapPayActivity for the URL in the command's first parameter; a missing or empty first
	 * parameter does nothing and returns null.
	 */
	private class OpenWapPayInterpreter extends Interpreter {

		@Override
		public String interpret(Command command) {
			if (command.getParams().size() == 0
					|| TextUtils.isEmpty(command.getParams().get(0))) {
				return null;
			}

			String url = command.getParams().get(0);
			// The static gate stops a second WapPayActivity from opening until the first clears it
			// on close, confirmed exit, or result parsing.
			if (WapPayActivity.isAllowOpen()) {
				Intent intent = new Intent(RechargeActivity.this, WapPayActivity.class);
				intent.putExtra(WapPayActivity.EXTRA_URL, url);
				intent.putExtra(WapPayActivity.EXTRA_DQ_CONFIGURATION,
						RechargeActivity.this.configuration);
				RechargeActivity.this.startActivityForResult(intent, REQUEST_PAY);
				WapPayActivity.setAllowOpen(false);
			}

			return null;
		}

	}
}
