/*
 * Handles a web command by running an AliPay payment with the command's first parameter on a
 * worker thread and posting the result string to the given Handler as a PAY_RESULT_WHAT message.
 */
package com.baidu.dq.util.interpreter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alipay.android.app.sdk.AliPay;

public class AliPayInterpreter extends Interpreter {

	public static final int PAY_RESULT_WHAT = 0x3E9;
	private Handler handler;
	/**
	 * Static, so shared by all instances: once a payment starts it stays false and later commands
	 * are ignored until setEnabled(true).
	 */
	private static boolean enabled = true;

	public AliPayInterpreter(Handler aliPayHandler) {
		this.handler = aliPayHandler;
	}

	public static void setEnabled(boolean isEnabled) {
		enabled = isEnabled;
	}

	/**
	 * Always returns null; the payment result reaches the caller only through the Handler.
	 */
	@Override
	public String interpret(Command command) {
		final Command theCommand = command;
		Context context = theCommand.getWebView().getContext();
		if (!(context instanceof Activity)) {
			Toast.makeText(context,
					"Failure calling AliPay App: must be called in activity",
					Toast.LENGTH_SHORT).show();
			return null;
		}
		if (theCommand.getParams().size() == 0) {
			Toast.makeText(context, "Failure calling AliPay App: param error",
					Toast.LENGTH_SHORT).show();
			return null;
		}
		// Only one payment may run at a time until re-enabled
		if (enabled) {
			final Activity activity = (Activity) context;
			enabled = false;
			// Only the thread start is guarded here; pay runs on the new thread, so its errors
			// never reach this catch.
			try {
				new Thread(new Runnable() {
					public void run() {
						AliPay aliPay = new AliPay(activity, handler);
						String result = aliPay.pay(theCommand.getParams().get(0));
						String result_copy = result;
						Message msg = new Message();
						msg.what = PAY_RESULT_WHAT;
						msg.obj = result_copy;
						handler.sendMessage(msg);
					}
				}).start();
			} catch (Throwable t) {
				Toast.makeText(context, "Failure calling remote service",
						Toast.LENGTH_SHORT).show();
			}
		}
		return null;
	}
}
