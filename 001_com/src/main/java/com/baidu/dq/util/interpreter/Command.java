/*
 * Holds one command parsed from JSON: an action name, its parameters as strings and a callback
 * name, plus the WebView the caller attaches afterwards.
 */
package com.baidu.dq.util.interpreter;

import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.dq.util.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Command {

	private WebView webView;
	private String name;
	/**
	 * getParams returns this list itself, not a copy.
	 */
	private List<String> params = new ArrayList<String>();
	private String callbackName;

	public Command() {
	}

	public WebView getWebView() {
		return webView;
	}

	public void setWebView(WebView webView) {
		this.webView = webView;
	}

	public String getName() {
		return name;
	}

	public List<String> getParams() {
		return params;
	}

	public String getCallbackName() {
		return callbackName;
	}

	/**
	 * For {"action":{"name":"pay","params":["x",5]},"callback":{"name":"cb"}} this gives name
	 * "pay", params ["x","5"] and callbackName "cb". Empty or malformed input returns null; a
	 * missing action leaves name null and params empty, and a missing callback leaves callbackName
	 * null.
	 */
	public static Command parse(String command) {
		Command result = null;
		if (TextUtils.isEmpty(command)) {
			result = null;
		} else {
			try {
				JSONObject object = new JSONObject(command);
				result = new Command();

				JSONObject action = object.optJSONObject("action");
				if (action != null) {
					result.name = action.optString("name");
					JSONArray params = action.optJSONArray("params");
					if (params != null) {
						for (int i = 0; i < params.length(); i++) {
							result.params.add(params.optString(i));
						}
					}
				}

				JSONObject callback = object.optJSONObject("callback");
				if (callback != null) {
					result.callbackName = callback.optString("name");
				}
			} catch (JSONException e) {
				L.e(e);
				result = null;
			}
		}
		return result;
	}
}
