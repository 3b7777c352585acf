/*
 * Runs HTTP requests on background threads and hands each outcome to a caller-supplied callback
 * through a Handler. post() appends Config's common query parameters to the URL. A worker thread
 * then asks the shared HttpManager for a JSON response. log() sends a GET whose result is reported
 * only as a string. Every failure type is turned into a localized message resource and sent as
 * MSG_FAIL, and results are sent as MSG_SUCCESS. HttpHandler then calls the matching callback on
 * the thread that created it. Static helpers build the single "request" form field, whose value is
 * a JSON body carrying os and version.
 */
package com.baidu.hao123sdk.common.io;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.util.KPI;
import com.baidu.hao123sdk.common.util.LogUtil;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.Utils;

import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Http {
	/**
	 * Static, so constructing any Http replaces the manager for every instance, including requests
	 * already running, because the worker threads read this field when they execute.
	 */
	private static HttpManager mHttpManager = null;
	private Context mContext;
	/**
	 * Values for Message.what; MSG_UPDATE is handled only by DownloadHandler.
	 */
	public final static int MSG_FAIL = 0x0;
	public final static int MSG_SUCCESS = 0x1;
	public final static int MSG_UPDATE = 0x2;
	private HttpHandler mHttpHandler;
	private DownloadHandler mDownloadHandler;
	private static String TAG = "Http";
	private HttpHandler mLogHandler;

	public Http(Context context) {
		// Holding the application context rather than the one passed in keeps a short-lived
		// caller, such as an Activity, from being retained by the worker threads.
		mContext = context.getApplicationContext();
		mHttpManager = new HttpManager(mContext);
	}

	/**
	 * The callback runs on the thread that calls post(), since the Handler is created there with
	 * the default constructor, so that thread must have a Looper. With null params this is a GET
	 * through the one-argument SendAndWaitResponse; otherwise it is a form POST.
	 */
	public void post(final String _url,
			final ArrayList<NameValuePair> params, HttpCallback callback) {
		if (mContext != null) {

			String tmp_url = "";
			// indexOf > 0 means the URL already carries a query, so Config's parameters are
			// appended with no separator added here. For example, "a/b?x=1" gets them straight
			// after "1", while "a/b" gets "?" first. A '?' at index 0 counts as no query.
			if (_url.indexOf("?") > 0) {
				tmp_url = _url + Config.HTTP_PARAMS(mContext);
			} else {
				tmp_url = _url + "?" + Config.HTTP_PARAMS(mContext);
			}

			// Each call gets a new handler, so each request keeps its own URL and callback; the
			// field only remembers the latest one.
			final HttpHandler mHttpHandler = this.mHttpHandler = new HttpHandler(this);
			mHttpHandler.setUrl(tmp_url);
			mHttpHandler.setCallback(callback);
			final String url = tmp_url;
			new Thread() {
				public void run() {
					Message msg = new Message();
					try {
						// With no network the request fails at once with http_error_0 and
						// HttpManager is never called.
						if (!Utils.isNetworkAvailable(mContext)) {
							msg = mHttpHandler.obtainMessage(MSG_FAIL,
									mContext.getString(ResourceUtils
											.getStringID(mContext,
													"http_error_0")));
							mHttpHandler.sendMessage(msg);
						} else {
							JSONObject tmpObj = null;
							if (params == null) {
								tmpObj = mHttpManager.SendAndWaitResponse(url);
							} else {
								tmpObj = mHttpManager.SendAndWaitResponse(
										params, url);
							}

							msg = mHttpHandler.obtainMessage(MSG_SUCCESS,
									tmpObj);
							mHttpHandler.sendMessage(msg);
						}
					} catch (UnknownHostException e) {
						msg = mHttpHandler.obtainMessage(MSG_FAIL, mContext
								.getString(ResourceUtils.getStringID(mContext,
										"http_error_1")));
						mHttpHandler.sendMessage(msg);
					} catch (SocketTimeoutException e) {
						msg = mHttpHandler.obtainMessage(MSG_FAIL, mContext
								.getString(ResourceUtils.getStringID(mContext,
										"http_error_2")));
						mHttpHandler.sendMessage(msg);
					} catch (ConnectTimeoutException e) {
						msg = mHttpHandler.obtainMessage(MSG_FAIL, mContext
								.getString(ResourceUtils.getStringID(mContext,
										"http_error_2")));
						mHttpHandler.sendMessage(msg);
					} catch (HttpManager.ServerException e) {
						msg = mHttpHandler.obtainMessage(MSG_FAIL, mContext
								.getString(ResourceUtils.getStringID(mContext,
										"http_error_3")));
						mHttpHandler.sendMessage(msg);
					} catch (SocketException e) {
						msg = mHttpHandler.obtainMessage(MSG_FAIL, mContext
								.getString(ResourceUtils.getStringID(mContext,
										"http_error_4")));
						mHttpHandler.sendMessage(msg);
					} catch (JSONException e) {
						msg = mHttpHandler.obtainMessage(MSG_FAIL, mContext
								.getString(ResourceUtils.getStringID(mContext,
										"http_error_5")));
						mHttpHandler.sendMessage(msg);
						url.startsWith("http://nsclick.baidu.com/v.gif");
					} catch (Exception e) {
						try {
							msg = mHttpHandler.obtainMessage(MSG_FAIL, mContext
									.getString(ResourceUtils.getStringID(
											mContext, "http_error_6")));
							mHttpHandler.sendMessage(msg);
						} catch (NullPointerException ex) {
						}
					}

				}
			}.start();
		}
	}

	/**
	 * Works like post() but adds no common query parameters. Success carries the string from
	 * SendAndWaitResponseForLog rather than JSON, and it is delivered to the KPI.LogCallback set
	 * through setLogCallback.
	 */
	public void log(final String url,
			final ArrayList<NameValuePair> params, KPI.LogCallback callback) {
		final HttpHandler mLogHandler = this.mLogHandler = new HttpHandler(this);
		mLogHandler.setUrl(url);
		mLogHandler.setLogCallback(callback);
		new Thread() {
			public void run() {
				Looper.prepare();
				Message msg = new Message();
				try {
					if (!Utils.isNetworkAvailable(mContext)) {
						msg = mLogHandler.obtainMessage(MSG_FAIL,
								mContext.getString(ResourceUtils
										.getStringID(mContext, "http_error_0")));
						mLogHandler.sendMessage(msg);
					} else {
						String tmsg = mHttpManager
								.SendAndWaitResponseForLog(url);
						msg = mLogHandler.obtainMessage(MSG_SUCCESS, tmsg);
						mLogHandler.sendMessage(msg);
					}
				} catch (UnknownHostException e) {
					msg = mLogHandler.obtainMessage(MSG_FAIL, mContext
							.getString(ResourceUtils.getStringID(mContext,
									"http_error_1")));
					mLogHandler.sendMessage(msg);
				} catch (SocketTimeoutException e) {
					msg = mLogHandler.obtainMessage(MSG_FAIL, mContext
							.getString(ResourceUtils.getStringID(mContext,
									"http_error_2")));
					mLogHandler.sendMessage(msg);
				} catch (ConnectTimeoutException e) {
					msg = mLogHandler.obtainMessage(MSG_FAIL, mContext
							.getString(ResourceUtils.getStringID(mContext,
									"http_error_2")));
					mLogHandler.sendMessage(msg);
				} catch (HttpManager.ServerException e) {
					msg = mLogHandler.obtainMessage(MSG_FAIL, mContext
							.getString(ResourceUtils.getStringID(mContext,
									"http_error_3")));
					mLogHandler.sendMessage(msg);
				} catch (SocketException e) {
					msg = mLogHandler.obtainMessage(MSG_FAIL, mContext
							.getString(ResourceUtils.getStringID(mContext,
									"http_error_4")));
					mLogHandler.sendMessage(msg);
				} catch (JSONException e) {
					msg = mLogHandler.obtainMessage(MSG_FAIL, mContext
							.getString(ResourceUtils.getStringID(mContext,
									"http_error_5")));
					mLogHandler.sendMessage(msg);
					url.startsWith("http://nsclick.baidu.com/v.gif");
				} catch (Exception e) {
					msg = mLogHandler.obtainMessage(MSG_FAIL, mContext
							.getString(ResourceUtils.getStringID(mContext,
									"http_error_6")));
					mLogHandler.sendMessage(msg);
				}
			}
		}.start();
	}

	/**
	 * Passes a finished request to whichever callbacks are set. post() sets only the HTTP callback
	 * and log() only the log callback, so each message reaches exactly one of them. msg.obj must
	 * be a String for MSG_FAIL, and for MSG_SUCCESS a JSONObject (from post) or a String (from
	 * log), matching the casts below.
	 */
	private static class HttpHandler extends Handler {
		private WeakReference<Http> mHttp;
		private HttpCallback mHttpCallback;
		private KPI.LogCallback mLogCallback;
		private String mUrl;

		public void setUrl(String url) {
			this.mUrl = url;
		}

		HttpHandler(Http http) {
			mHttp = new WeakReference<Http>(http);
		}

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_FAIL:
				if (mHttpCallback != null) {
					if (Config.DEBUG) {
						LogUtil.e(TAG, mUrl + ":" + msg.obj.toString());
					}
					mHttpCallback.onFailed((String) msg.obj);
				}

				if (mLogCallback != null) {
					if (Config.DEBUG) {
						LogUtil.e(TAG, mUrl + ":" + msg.obj.toString());
					}
					mLogCallback.onFailed((String) msg.obj);
				}
				break;

			case MSG_SUCCESS:
				if (mHttpCallback != null) {
					mHttpCallback.onload((JSONObject) msg.obj);
				}
				if (mLogCallback != null) {
					mLogCallback.onSuccess((String) msg.obj);
				}
				break;
			}
		}

		public void setCallback(HttpCallback httpCallback) {
			mHttpCallback = httpCallback;
		}

		public void setLogCallback(KPI.LogCallback callback) {
			mLogCallback = callback;
		}

	}

	/**
	 * Uses the same dispatch pattern for download callbacks and adds MSG_UPDATE, whose obj must be
	 * an Integer for the cast.
	 */
	private static class DownloadHandler extends Handler {
		private WeakReference<Http> mHttp;
		private DownCallback mDownloadCallback;
		private String mUrl;

		public void setUrl(String url) {
			this.mUrl = url;
		}

		public void setCallback(DownCallback callback) {
			mDownloadCallback = callback;
		}

		DownloadHandler(Http http) {
			mHttp = new WeakReference<Http>(http);
		}

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_FAIL:
				if (mDownloadCallback != null) {
					if (Config.DEBUG) {
						LogUtil.e(TAG, mUrl + ":" + msg.obj.toString());
					}
					mDownloadCallback.onFailed(msg.obj.toString());
				}
				break;

			case MSG_SUCCESS:
				if (mDownloadCallback != null) {
					mDownloadCallback.onload(msg.obj.toString());
				}
				break;
			case MSG_UPDATE:
				if (mDownloadCallback != null) {
					mDownloadCallback.onUpdate((Integer) msg.obj);
				}
				break;
			}
		}

	}
	/**
	 * Shortcut with no value object, so key maps to an empty string.
	 */
	public static ArrayList<NameValuePair> makePostParams(String key) {
		return makePostParams( key, null);
	}
	/**
	 * Builds one form field named "request" whose value is JSON like
	 * {"os":"android","version":<VERSION_CODE>,key:object}. A null object is stored as "" because
	 * JSONObject.put with null would remove the key. If building fails, the error is logged and an
	 * empty list is returned, which post() still sends as a POST with no fields.
	 */
	public static ArrayList<NameValuePair> makePostParams(String key, JSONObject object) {
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		try {
			JSONObject jsonParams = new JSONObject();

			jsonParams.put("os", "android");

			jsonParams.put("version", Config.VERSION_CODE());

			jsonParams.put(key, object == null ? "" : object);

			LogUtil.v(TAG, jsonParams.toString());
			params.add(new BasicNameValuePair("request", jsonParams.toString()));
		} catch (JSONException e) {
			LogUtil.e(TAG, e.toString());
		}
		return params;
	}

	/**
	 * Nests the os/version object under key instead of placing key beside them, giving
	 * {key:{"os":"android","version":...}}.
	 */
	public static ArrayList<NameValuePair> makePostParamsForXinwen(String key) {
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		try {
			JSONObject jsonParams = new JSONObject();
			jsonParams.put("os", "android");
			jsonParams.put("version", Config.VERSION_CODE());

			JSONObject xinwen = new JSONObject();
			xinwen.put(key, jsonParams);

			LogUtil.v(TAG, xinwen.toString());
			params.add(new BasicNameValuePair("request", xinwen.toString()));
		} catch (JSONException e) {
			LogUtil.e(TAG, e.toString());
		}
		return params;
	}

	/**
	 * Puts every map entry beside os and version, with null values stored as "" so their keys
	 * remain. An entry keyed "os" or "version" overwrites that field because it is put later. A
	 * null map throws NullPointerException, which this method does not catch.
	 */
	public static ArrayList<NameValuePair> makePostParams(
			HashMap<String, JSONObject> hashMap) {
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		try {
			JSONObject jsonParams = new JSONObject();
			jsonParams.put("os", "android");
			jsonParams.put("version", Config.VERSION_CODE());
			for (Iterator<Map.Entry<String, JSONObject>> iter = hashMap
					.entrySet().iterator(); iter.hasNext();) {
				Map.Entry<String, JSONObject> entry = iter.next();
				String key = entry.getKey();
				Object obj = entry.getValue();
				if (obj == null) {
					obj = "";
				}
				jsonParams.put(key, obj);
			}
			params.add(new BasicNameValuePair("request", jsonParams.toString()));
		} catch (JSONException e) {
			LogUtil.e(TAG, e.toString());
		}
		return params;
	}
}
