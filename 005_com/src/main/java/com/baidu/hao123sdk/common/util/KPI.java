/*
 * Reports app actions to the portal server and can build a statistics URL from device and app
 * details. sendLog builds the URL through getLogInfos and sends it with Http.log. After a
 * successful report its callback caches the device CUID in the logs preferences, and that cached
 * value decides whether visit is reported as firstvisit. A failed report is sent once more.
 */
package com.baidu.hao123sdk.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.baidu.android.common.util.CommonParam;
import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.db.Shared;
import com.baidu.hao123sdk.common.io.Http;

import java.text.SimpleDateFormat;
import java.util.Date;


public class KPI {

	/**
	 * Result of Http.log: onSuccess receives the server's text reply and onFailed an error
	 * message.
	 */
	public static interface LogCallback{
		void onSuccess(String info);
		void onFailed(String error);
	}
	
	private static final String TAG = "KPI";
	/**
	 * tryAgain true allows one retry, which passes false, so a report is sent at most twice. The
	 * CUID is stored only when the reply is exactly "true", and falls back to "0" if CommonParam
	 * throws.
	 */
	public static void sendLog(final Context context, final String action,final boolean tryAgain){
		String strUrl = getLogInfos(context, action, true);
		new Http(context).log(strUrl, null, new LogCallback() {
			@Override
			public void onSuccess(String isSuccess) {
				if (isSuccess.equals("true")) {
					String cuid = Shared.getInstance(context).getString("logs", Shared.SHARED_MODE_PRIVATE, "cuid", null);
					if (TextUtils.isEmpty(cuid)) {
						try {
							cuid = CommonParam.getCUID(context.getApplicationContext());
						} catch (Exception e) {
							e.printStackTrace();
							cuid = "0";
						}
						Shared.getInstance(context).putString("logs", Shared.SHARED_MODE_PRIVATE, "cuid", cuid);
					}
				}
			}
			
			@Override
			public void onFailed(String error) {
				if (tryAgain) {
					sendLog(context,action,false);
				}
			}
		}
		);
		
	}
	
	/**
	 * With isHao123Server set, only the action changes: visit becomes firstvisit until a CUID is
	 * cached, and Config.HTTP_PARAMS goes before it. Otherwise each {name} placeholder in the
	 * template is replaced in turn with a device or app value.
	 */
	private static String getLogInfos(Context context,String action,boolean isHao123Server){
		String strUrl = "";
		if (isHao123Server) {
			if (action.equals("visit")) {
				String cuid = Shared.getInstance(context).getString("logs", Shared.SHARED_MODE_PRIVATE, "cuid", null);
				if(TextUtils.isEmpty(cuid)){
					action = "firstvisit";
				}
			}
			strUrl = "http://m.portal.example/portal_app/action/?"+Config.HTTP_PARAMS(context)+"&action="+action;
		}else {
			strUrl = "http://click.stats.example/v.gif?pid=681"
					+ "&carrier={carrier}&wifiOr3G={wifior3g}"
					+ "&brand={brand}"
					+ "&appversion={appversion}&appversionname={appversionname}"
					+ "&time={time}"
					+ "&model={model}&system=Android&systemVersion={systemVersion}&resolution={resolution}"
					+ "&channel={channel}"
					+ "&IMEI={imei}"
					+ "&page={page}&label=1&t5={t5}"
					+ "&cuid={cuid}";
			// The channel is cached under tn_config the first time it is read from
			// Utils.getTnConfig.
			String channel = Shared.getInstance(context).getString("logs", Shared.SHARED_MODE_PRIVATE, "tn_config", null);
			if (TextUtils.isEmpty(channel)) {
				channel = Utils.getTnConfig(context);
				Shared.getInstance(context).putString("logs", Shared.SHARED_MODE_PRIVATE, "tn_config", channel);
			}
			strUrl = strUrl.replace("{channel}", channel);
			String cuid = Shared.getInstance(context).getString("logs", Shared.SHARED_MODE_PRIVATE, "cuid", null);
			// Unlike sendLog, this branch fetches a missing CUID without caching it; the missing
			// cache also marks the page as firstvisit.
			if (TextUtils.isEmpty(cuid)) {
				try {
					cuid = CommonParam.getCUID(context.getApplicationContext());
				} catch (Exception e) {
					e.printStackTrace();
					cuid = "0";
				}
				strUrl = strUrl.replace("{page}", "firstvisit");
			}else {
				strUrl = strUrl.replace("{page}", "visit");
			}
			strUrl = strUrl.replace("{cuid}", cuid);
			

			

			strUrl = strUrl.replace("{brand}", android.os.Build.BRAND);
			strUrl = strUrl.replace("{model}", android.os.Build.MODEL);
			strUrl = strUrl.replace("{systemVersion}", android.os.Build.VERSION.RELEASE);
			// If any of these three lookups throws NullPointerException, the placeholders not yet
			// replaced in this block stay in the URL as written.
			try {
				strUrl = strUrl.replace("{resolution}", Config.SCREEN_HEIGHT(context)+"*"+Config.SCREEN_WIDTH(context));
				strUrl = strUrl.replace("{imei}", Config.IMEI());
				strUrl = strUrl.replace("{t5}", Config.T5isInstalled());
			} catch (NullPointerException e) {
				
			}
			
			// Utils.getProvidersName gives a string resource id; -1 is reported as nosim.
			if (Utils.getProvidersName(context) != -1) {
				strUrl = strUrl.replace("{carrier}", context.getString(Utils.getProvidersName(context)));
			} else {
				strUrl = strUrl.replace("{carrier}", "nosim"); 
			}
			
			strUrl = strUrl.replace("{appversion}",  Config.VERSION_CODE()+ "");
			strUrl = strUrl.replace("{appversionname}", Utils.getVersionName(context));
			strUrl = strUrl.replace("{wifior3g}", getNetType(context));

			// Local time in the pattern yyyy-MM-dd,HH:mm:ss.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
			strUrl = strUrl.replace("{time}", df.format(new Date()));
		}
		
		return strUrl;
	}
	
	/**
	 * Returns "1" for Wi-Fi, "2" for the listed 3G subtypes, "3" for the listed 2G subtypes and
	 * "4" for an unknown mobile subtype. It returns "null" when offline, for other network types
	 * or subtypes, or when a lookup throws.
	 */
	public static String getNetType(Context context) {
		context = context.getApplicationContext();
		String netType = "null";
		if (Utils.isNetworkAvailable(context)) {
			try {
				ConnectivityManager mConnectivityManager = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo mNetworkInfo = mConnectivityManager
						.getActiveNetworkInfo();
				if (mNetworkInfo != null) {
					if (mNetworkInfo.isAvailable()) {
						int netWorkType = mNetworkInfo.getType();
						if (netWorkType == ConnectivityManager.TYPE_WIFI) {
							netType = "1";

						} else if (netWorkType == ConnectivityManager.TYPE_MOBILE) {
							int mobileType = mNetworkInfo.getSubtype();
							Proxy.getDefaultHost();
							Proxy.getDefaultPort();
							switch (mobileType) {
							case TelephonyManager.NETWORK_TYPE_UNKNOWN:
								netType = "4";
								break;
							case TelephonyManager.NETWORK_TYPE_GPRS:
							case TelephonyManager.NETWORK_TYPE_EDGE:
							case TelephonyManager.NETWORK_TYPE_CDMA:
							case TelephonyManager.NETWORK_TYPE_1xRTT:
								netType = "3";
								break;
							case TelephonyManager.NETWORK_TYPE_UMTS:
							case TelephonyManager.NETWORK_TYPE_EVDO_0:
							case TelephonyManager.NETWORK_TYPE_EVDO_A:
							case TelephonyManager.NETWORK_TYPE_HSDPA:
							case TelephonyManager.NETWORK_TYPE_HSUPA:
							case TelephonyManager.NETWORK_TYPE_HSPA:
								netType = "2";
								break;
							default:
								break;
							}
						}
					}
				}
			} catch (Exception e) {
			}

		}
		return netType;
	}
	
}
