/*
 * Static Android helpers for the payment code: a network check, calling JavaScript functions in a
 * WebView, resource lookup by name, SIM state and line number queries, sending a text message, a
 * device id and a check for the cache library. The methods share no state, and the private
 * constructor keeps the class from being instantiated.
 */
package com.baidu.dq.util;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.android.common.util.DeviceId;
import com.baidu.dq.util.enumeration.ResourceType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class DQUtils {

	private DQUtils() {
	}

	/**
	 * True once the connectivity service reports any active network entry; a null context or a
	 * missing service gives false.
	 */
	public static boolean hasActiveNetwork(Context context) {
		boolean hasActiveNetwork = false;
		if (context != null) {
			ConnectivityManager mConnMgr = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (mConnMgr != null) {
				NetworkInfo aActiveInfo = mConnMgr.getActiveNetworkInfo();
				if (aActiveInfo != null) {
					hasActiveNetwork = true;
				}
			}
		}
		return hasActiveNetwork;
	}

	/**
	 * Builds a "javascript:fn(args);" URL and loads it. Each argument is JSON-quoted into a string
	 * literal, so jsCall(wv, "done", "ok", "a\"b") loads javascript:done("ok","a\"b"); and no
	 * arguments gives javascript:done();. A null WebView or empty name does nothing.
	 */
	public static void jsCall(WebView webView, String fn, String... params) {
		if (webView != null && !TextUtils.isEmpty(fn)) {
			String fnTpl = "javascript:%s(%s);";
			String paramString = "";
			if (params != null && params.length != 0) {
				List<String> paramsWithQuote = new ArrayList<String>();
				for (String param : params) {
					paramsWithQuote.add(JSONObject.quote(param));
				}
				paramString = TextUtils.join(",", paramsWithQuote);
			}
			String function = String.format(fnTpl, fn, paramString);
			webView.loadUrl(function);
		}
	}

	/**
	 * Looks the name up in this app's package under the type string from ResourceType;
	 * getIdentifier returns 0 when there is no match.
	 */
	public static int getResourceId(Context context, ResourceType type,
			String resName) {
		return context.getResources().getIdentifier(resName, type.getValue(),
				context.getPackageName());
	}

	/**
	 * Ready only when the send-SMS permission is granted and the SIM state is READY; every other
	 * state gives false.
	 */
	public static boolean isSimReady(Context context) {
		boolean isSimReady = false;
		if (context != null) {
			if (context.checkCallingOrSelfPermission(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED) {
				TelephonyManager tm = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				switch (tm.getSimState()) {
				case TelephonyManager.SIM_STATE_ABSENT:
					break;
				case TelephonyManager.SIM_STATE_READY:
					isSimReady = true;
					break;
				case TelephonyManager.SIM_STATE_UNKNOWN:
					break;
				default:
					break;
				}
			}
		}
		return isSimReady;
	}

	/**
	 * Removes every "+86" occurrence; a null context gives an empty string, and a null or empty
	 * telephony value is returned unchanged.
	 */
	public static String getPhoneNumber(Context context) {
		String number = "";
		if (context != null) {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			number = telephonyManager.getLine1Number();
			if (!TextUtils.isEmpty(number)) {
				number = number.replace("+86", "");
			}
		}
		return number;
	}

	/**
	 * True only means sendTextMessage returned without throwing; the sent intent is an empty
	 * broadcast.
	 */
	public static boolean sendSms(Context context, String destination,
			String msg) {
		boolean isSuccessed = false;
		try {
			PendingIntent sentIntent = PendingIntent.getBroadcast(context, 0,
					new Intent(), PendingIntent.FLAG_IMMUTABLE);
			SmsManager.getDefault().sendTextMessage(destination, null, msg,
					sentIntent, null);
			isSuccessed = true;
		} catch (Throwable e) {
			L.e(e);
		}
		return isSuccessed;
	}

	/**
	 * Returns the fixed fallback id when DeviceId throws.
	 */
	public static String getClientId(Context context) {
		String clientId = "123456789";
		try {
			clientId = DeviceId.getDeviceID(context);
		} catch (Throwable e) {
		}
		return clientId;
	}

	/**
	 * Probes by class name; a missing class is logged and gives false.
	 */
	public static boolean isWVSuperCacheExists() {
		boolean isExists = false;
		try {
			Class.forName("com.baidu.passport.wvsupercache.WVSuperCache");
			isExists = true;
		} catch (ClassNotFoundException e) {
			L.e(e);
		} catch (Throwable e) {
			L.e(e);
		}
		return isExists;
	}
}
