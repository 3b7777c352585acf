/*
 * Loads a third-party wap payment URL in a DQWebView and returns the outcome to the caller through
 * setResult. The page reports its outcome by calling parseRechargeResult with an XML string. That
 * string's result tag becomes the RESULT_CODE extra with RESULT_OK. Closing or a confirmed back
 * press ends the screen instead, with no code. A static allowOpen flag, cleared by
 * RechargeActivity when it launches this screen, is set back to true on each exit path so that the
 * next launch is allowed.
 */
package com.baidu.dq.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Xml;
import android.view.KeyEvent;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.baidu.dq.DQConfiguration;
import com.baidu.dq.DQWebView;
import com.baidu.dq.util.DQUtils;
import com.baidu.dq.util.L;
import com.baidu.dq.util.StatisticsReporter;
import com.baidu.dq.util.interpreter.Command;
import com.baidu.dq.util.interpreter.Interpreter;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * <p>
 * 第三方手Wap支付页
 * </p>
 */
public class WapPayActivity extends Activity {
	public static final String EXTRA_URL = "EXTRA_URL";
	public static final String EXTRA_DQ_CONFIGURATION = "EXTRA_DQ_CONFIGURATION";
	/**
	 * Intent extra key for the integer parsed from the page's result XML; RechargeActivity reads
	 * it with -9999 as the default.
	 */
	public static final String RESULT_CODE = "RESULT_CODE";
	private DQWebView webView;
	private String url;
	private DQConfiguration configuration;
	// 点击"支付宝充值"按钮，只有等前一次用户操作及其触发的逻辑返回后，才允许再次打开支付宝页面
	private static boolean allowOpen = true;
	private AlertDialog exitDialog;

	/**
	 * Static, so the gate is shared by every instance and by RechargeActivity.
	 */
	public static void setAllowOpen(boolean value) {
		allowOpen = value;
	}

	public static boolean isAllowOpen() {
		return allowOpen;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		url = getIntent().getStringExtra(EXTRA_URL);
		configuration = (DQConfiguration) getIntent().getParcelableExtra(
				EXTRA_DQ_CONFIGURATION);
		if (TextUtils.isEmpty(url) || configuration == null) {
			Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
			finish();
		}

		webView = new DQWebView(this);
		webView.setDQConfiguration(configuration);
		setContentView(webView);
		initWebView();
	}

	protected void initWebView() {
		// Closing through the page reopens the gate but sets no result, so the caller sees the
		// default RESULT_CANCELED.
		webView.setOnCloseListener(new DQWebView.OnCloseListener() {

			@Override
			public void onClose() {
				setAllowOpen(true);
				finish();
			}

		});

		// createProgressBar may return null when construction fails.
		webView.setProgressBar(createProgressBar());
		webView.registerInterpreter("parseRechargeResult",
				new ParseRechargeResultInterpreter());
		webView.loadUrl(url);
	}
	
	private void showExitDialog() {
		if (!isFinishing()) {
			if (exitDialog == null) {
				exitDialog = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("充值尚未成功，确定放弃？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Confirming exit reopens the gate and reports an explicit
								// RESULT_CANCELED before finishing.
								setAllowOpen(true);
								setResult(Activity.RESULT_CANCELED);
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
		// As in RechargeActivity, "popup" is sent on every back press, even when no dialog is
		// shown.
		reportBackAction("popup");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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

	/**
	 * Builds a horizontal bar that spans the full width and is 8 pixels tall at position 0,0, for
	 * use inside an AbsoluteLayout. Any failure is logged and null is returned.
	 */
	public ProgressBar createProgressBar() {
		ProgressBar progressBar = null;
		try {
			progressBar = new ProgressBar(this, null,
					android.R.attr.progressBarStyleHorizontal);

			AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(
					AbsoluteLayout.LayoutParams.MATCH_PARENT, 8, 0, 0);
			progressBar.setLayoutParams(lp);
		} catch (Throwable e) {
			L.e(e);
			progressBar = null;
		}

		return progressBar;
	}
	
	/**
	 * 上报行为统计数据
	 * 
	 * @param action
	 */
	private void reportBackAction(String action) {
		if (!TextUtils.isEmpty(action)) {
			Map<String, String> params = new HashMap<String, String>();
			String name = "backButton";
			params.put("logService", name);
			params.put("place", "alipay");
			params.put("action", action);
			// The client id is cached into configuration on first use; the place tag separates
			// these reports from RechargeActivity's.
			if (TextUtils.isEmpty(configuration.clientId)) {
				configuration.clientId = DQUtils.getClientId(this);
			}
			params.put("device", configuration.clientId);
			StatisticsReporter.sendStatistics(this,
					configuration.productNo, params);
		}	
	}

	private class ParseRechargeResultInterpreter extends Interpreter {

		@Override
		public String interpret(Command command) {
			// With no parameters the command is ignored and the page stays open.
			if (command.getParams().size() == 0) {
				return null;
			}

			String xml = command.getParams().get(0);
			int resultCode = parseResultCode(xml);
			Intent intent = new Intent();
			intent.putExtra(RESULT_CODE, resultCode);
			// The gate is reopened before finishing, so the next openWapPay from RechargeActivity
			// is allowed.
			setAllowOpen(true);
			setResult(Activity.RESULT_OK, intent);
			finish();
			return null;
		}

		/**
		 * Walks every event until the document ends; each result tag overwrites the code, so the
		 * last one wins. For example, "<r><result>1</result></r>" yields 1. A null string,
		 * malformed XML, or non-numeric text is caught and logged, and the method returns the last
		 * value set before the failure, or -9999 if none was set.
		 */
		private int parseResultCode(String xml) {
			int resultCode = -9999;
			XmlPullParser xmlPullParser = Xml.newPullParser();
			try {
				xmlPullParser.setInput(new ByteArrayInputStream(xml.getBytes()), "UTF-8");
				int eventCode = xmlPullParser.getEventType();
				while (eventCode != XmlPullParser.END_DOCUMENT) {
					switch (eventCode) {
					case XmlPullParser.START_DOCUMENT:

						break;
					case XmlPullParser.START_TAG:
						if (xmlPullParser.getName()
								.equalsIgnoreCase("result")) {
							resultCode = Integer.parseInt(xmlPullParser
									.nextText());
						}

						break;
					case XmlPullParser.END_TAG:

						break;
					}

					eventCode = xmlPullParser.next();
				}
			} catch (Throwable e) {
				L.e(e);
			}

			return resultCode;
		}
	}
}
