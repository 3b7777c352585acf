/*
 * Performs blocking HTTP requests with HttpURLConnection and returns the body as JSON or text; any
 * status other than 200 or 304 throws ServerException. Each request method first calls
 * detectProxy(), which stores in mProxy the proxy for the network active at call time, and the
 * connection is then opened through it. Construction replaces the process-wide default HTTPS
 * hostname verifier with one that delegates to the previous default. The static stream helpers
 * read a response fully into a String and close the stream.
 */
package com.baidu.hao123sdk.common.io;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.util.LogUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.apache.http.HttpException;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.json.JSONObject;

public class HttpManager {
	public final static String TAG = "HttpManager";
	/**
	 * Written by detectProxy() and read right after by the same request method; two threads
	 * sharing one instance can see each other's value.
	 */
	private Proxy mProxy = null;
	private Context mContext;
	public static String HTTP_CONTENT_USER_AGENT = Config.USER_AGENT();
	/**
	 * In milliseconds. Public and static, so changing these affects all later requests of every
	 * instance.
	 */
	public static int connectTimeout = 15000;
	public static int readTimeout = 30000;

	public HttpManager(Context context) {
		mContext = context;
		try {
			setDefaultHostnameVerifier();
		} catch (ClassNotFoundException e) {
			LogUtil.i(TAG, "HttpManager=HttpManager()=e=" + e);
		}
	}

	/**
	 * A proxy is set only on an available mobile network that has a system default proxy host.
	 * Otherwise mProxy is cleared.
	 */
	private void detectProxy() {

		NetworkInfo ni = getNetworkInfo(mContext);
		// Cleared first so a proxy from an earlier mobile connection is not reused on Wi-Fi or
		// when no network is active.
		mProxy = null;

		if (ni == null) {
			return;
		}

		if (ni.isAvailable() && ni.getType() == ConnectivityManager.TYPE_MOBILE) {
			String proxyHost = android.net.Proxy.getDefaultHost();
			int port = android.net.Proxy.getDefaultPort();
			// A null host means no system proxy, which leaves the connection direct.
			if (proxyHost != null) {
				InetSocketAddress sa = new InetSocketAddress(proxyHost, port);
				mProxy = new Proxy(Proxy.Type.HTTP, sa);
			}
		}
	}

	/**
	 * Wraps the current default so every HTTPS connection still passes the earlier check. If there
	 * was no default, verify returns false and every hostname is rejected. Runs once per
	 * HttpManager, so each new instance wraps the previous wrapper again.
	 */
	private void setDefaultHostnameVerifier() throws ClassNotFoundException {
		// Keep the previous verifier so hostnames are still checked
		final HostnameVerifier defaultVerifier = HttpsURLConnection
				.getDefaultHostnameVerifier();
		HostnameVerifier hv = new HostnameVerifier() {
			public boolean verify(String urlHostName, SSLSession session) {
				return defaultVerifier != null
						&& defaultVerifier.verify(urlHostName, session);
			}
		};
		HttpsURLConnection.setDefaultHostnameVerifier(hv);
	}

	/**
	 * Sends p_param as a URL-encoded UTF-8 form body; setDoOutput(true) makes HttpURLConnection
	 * use POST. Spaces in the URL become %20 and nothing else is escaped, so "a b?x=1 2" becomes
	 * "a%20b?x=1%202".
	 */
	public JSONObject SendAndWaitResponse(ArrayList<NameValuePair> p_param,
			String p_url) throws Exception {
		detectProxy();
		UrlEncodedFormEntity p_entity = null;

		p_entity = new UrlEncodedFormEntity(p_param, "utf-8");

		String s = p_url.replaceAll(" ", "%20");
		URL url = new URL(s);
		HttpURLConnection httpConnect = null;
		if (mProxy != null) {
			httpConnect = (HttpURLConnection) url.openConnection(mProxy);
		} else {
			httpConnect = (HttpURLConnection) url.openConnection();
		}
		httpConnect.setConnectTimeout(connectTimeout);
		httpConnect.setReadTimeout(readTimeout);
		httpConnect.setDoOutput(true);
		httpConnect.setRequestProperty("Content-type",
				"application/x-www-form-urlencoded");
		httpConnect.setRequestProperty("Charset", "UTF-8");
		httpConnect.setRequestProperty("User-Agent", HTTP_CONTENT_USER_AGENT);
		httpConnect.connect();
		OutputStream os = httpConnect.getOutputStream();
		p_entity.writeTo(os);
		os.flush();

		// 304 is treated like 200 and its body is parsed as JSON, so an empty body makes new
		// JSONObject throw JSONException.
		switch (httpConnect.getResponseCode()) {
		case 200:
		case 304:
			InputStream content = httpConnect.getInputStream();
			String strResponse = convertStream2String(content);
			LogUtil.d(TAG, "response:" + s + "\n" + strResponse);
			return new JSONObject(strResponse);
		default:
			httpConnect.disconnect();
			throw new ServerException();
		}
	}

	/**
	 * Plain GET returning the raw body text. "Connection: close" asks the server not to keep the
	 * socket open for reuse.
	 */
	public String SendAndGetString(String p_url) throws Exception {
		detectProxy();

		String s = p_url.replaceAll(" ", "%20");

		URL url = new URL(s);
		HttpURLConnection httpConnect = null;

		if (mProxy != null) {
			httpConnect = (HttpURLConnection) url.openConnection(mProxy);
		} else {
			httpConnect = (HttpURLConnection) url.openConnection();
		}
		httpConnect.setConnectTimeout(connectTimeout);
		httpConnect.setDoInput(true);
		httpConnect.setRequestMethod("GET");

		httpConnect.setRequestProperty("Connection", "close");
		httpConnect.setRequestProperty("Charset", "UTF-8");
		httpConnect.setRequestProperty("accept", "*/*");
		httpConnect.setReadTimeout(readTimeout);
		httpConnect.setRequestProperty("User-Agent", HTTP_CONTENT_USER_AGENT);
		httpConnect.connect();
		switch (httpConnect.getResponseCode()) {
		case 200:
		case 304:
			InputStream content = httpConnect.getInputStream();
			String strResponse = convertStream2String(content);
			LogUtil.d(TAG, "url=" + s + "\nresponse=" + strResponse);
			httpConnect.disconnect();
			return strResponse;
		default:
			httpConnect.disconnect();
			throw new ServerException();
		}
	}

	/**
	 * Differs from SendAndGetString in reading the body through readInputStream, which keeps line
	 * breaks, and in parsing it as JSON.
	 */
	public JSONObject SendAndWaitResponse(String url) throws Exception {
		detectProxy();

		String s = url.replaceAll(" ", "%20");
		URL _url = new URL(s);
		HttpURLConnection httpConnect = null;

		if (mProxy != null) {
			httpConnect = (HttpURLConnection) _url.openConnection(mProxy);
		} else {
			httpConnect = (HttpURLConnection) _url.openConnection();
		}
		httpConnect.setConnectTimeout(connectTimeout);
		httpConnect.setDoInput(true);
		httpConnect.setRequestMethod("GET");

		httpConnect.setRequestProperty("Connection", "close");
		httpConnect.setRequestProperty("Charset", "UTF-8");
		httpConnect.setRequestProperty("accept", "*/*");
		httpConnect.setReadTimeout(readTimeout);
		httpConnect.setRequestProperty("User-Agent", HTTP_CONTENT_USER_AGENT);
		httpConnect.connect();
		switch (httpConnect.getResponseCode()) {
		case 200:
		case 304:
			String rString = readInputStream(httpConnect.getInputStream());
			LogUtil.d(TAG, "url=" + s + "\nresponse=" + rString);
			JSONObject jsonObject = new JSONObject(rString);
			httpConnect.disconnect();
			return jsonObject;
		default:
			httpConnect.disconnect();
			throw new ServerException();
		}
	}

	/**
	 * An inner, non-static class, so each instance belongs to an HttpManager; Http catches it and
	 * reports http_error_3.
	 */
	public class ServerException extends HttpException {
	}

	/**
	 * Sends the log URL as a GET and never reads the body. Status 200 or 304 returns the string
	 * "true"; any other status throws ServerException.
	 */
	public String SendAndWaitResponseForLog(String url) throws Exception {
		detectProxy();
		String s = url.replaceAll(" ", "%20");
		URL _url = new URL(s);

		LogUtil.d(TAG, "send log url is : " + s);
		HttpURLConnection httpConnect = null;

		if (mProxy != null) {
			httpConnect = (HttpURLConnection) _url.openConnection(mProxy);
		} else {
			httpConnect = (HttpURLConnection) _url.openConnection();
		}
		httpConnect.setConnectTimeout(connectTimeout);
		httpConnect.setDoInput(true);
		httpConnect.setRequestMethod("GET");

		httpConnect.setRequestProperty("Connection", "close");
		httpConnect.setRequestProperty("Charset", "UTF-8");
		httpConnect.setRequestProperty("accept", "*/*");
		httpConnect.setReadTimeout(readTimeout);
		httpConnect.setRequestProperty("User-Agent", HTTP_CONTENT_USER_AGENT);
		httpConnect.connect();
		switch (httpConnect.getResponseCode()) {
		case 200:
			httpConnect.disconnect();
			return "true";
		case 304:
			httpConnect.disconnect();
			return "true";
		default:
			httpConnect.disconnect();
			throw new ServerException();
		}
	}

	/**
	 * Returns null when no network is active, which detectProxy() treats as having no proxy.
	 */
	public static NetworkInfo getNetworkInfo(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo();
	}

	/**
	 * Reads line by line and drops line terminators, so "{\n}" becomes "{}". On an IOException or
	 * OutOfMemoryError it returns what was read so far. The stream is closed in every case and
	 * decoded with the platform default charset.
	 */
	public static String convertStream2String(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			LogUtil.e("hao123", e.toString());
		} catch (OutOfMemoryError e) {
			LogUtil.e("hao123", e.toString());
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				LogUtil.e("hao123", e.toString());
			}
		}

		return sb.toString();

	}

	/**
	 * Copies raw bytes in 1024-byte chunks and keeps line breaks, then decodes them with the
	 * platform default charset. An IOException returns the bytes read before it; an
	 * OutOfMemoryError asks for garbage collection and returns an empty string.
	 */
	public static String readInputStream(InputStream inputStream) {
		byte[] buffer = new byte[1024];
		String str = "";
		try {
			ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
			int len = 0;

			try {
				while ((len = inputStream.read(buffer)) != -1) {
					outSteam.write(buffer, 0, len);
				}
				outSteam.close();
			} catch (IOException e) {
				LogUtil.e("hao123", e.toString());
			} finally {
				try {
					inputStream.close();
				} catch (IOException e) {
					LogUtil.e("hao123", e.toString());
				}
			}
			str = new String(outSteam.toByteArray());
		} catch (OutOfMemoryError e) {
			System.gc();
			LogUtil.e("hao123", e.toString());
		}
		return str;
	}
}
