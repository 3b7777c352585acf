/*
 * Sends statistics as a GET to the pay host's statistics path, with the map as query parameters
 * and the product number in the user agent.
 */
package com.baidu.dq.util;

import android.content.Context;

import com.baidu.cloudsdk.common.http.AsyncHttpClient;
import com.baidu.cloudsdk.common.http.RequestParams;

import java.util.Map;

public final class StatisticsReporter {

	/**
	 * Shared by every call; each send resets its user agent first.
	 */
	private static AsyncHttpClient httpClient = new AsyncHttpClient();

	public static void sendStatistics(Context context, String productNo,
			Map<String, String> params) {
		// Null or empty maps send nothing; the null handler means the reply is ignored.
		if (params != null && params.size() != 0) {
			RequestParams requestParams = new RequestParams(params);
			httpClient.setUserAgent(buildUserAgent(productNo));
			httpClient.get(context, getStatisticsUrl(), requestParams, null);
		}
	}

	private static String getStatisticsUrl() {
		return new StringBuilder().append(UrlConstants.payHost)
				.append(UrlConstants.statisticsPath).toString();
	}

	private static String buildUserAgent(String productNo) {
		String userAgent = new StringBuilder().append("tpl:").append(productNo)
				.append(";").append("dq_cashier_sdk_android_v1.1.1").toString();
		return userAgent;
	}

}
