package com.baidu.cloudsdk.common.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the cloud SDK's asynchronous HTTP client: each request goes out on a worker thread
 * (HttpURLConnection, with the user agent set), and its handler hears the answer on the looper of the thread that
 * sent it (the main looper when that thread has none). A status of 300 or more is a failure.
 */
public class AsyncHttpClient {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "async-http");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    private String userAgent;

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void get(Context context, String url, HttpResponseHandler handler) {
        get(context, url, null, handler);
    }

    public void get(Context context, String url, RequestParams params, HttpResponseHandler handler) {
        send("GET", params == null ? url : url + (url.contains("?") ? "&" : "?") + params.encode(), null, handler);
    }

    public void post(Context context, String url, RequestParams params, HttpResponseHandler handler) {
        send("POST", url, params.encode(), handler);
    }

    /** True while a request is on its way or its answer waits for the main thread (the start and tests wait on it). */
    public static boolean isBusy() {
        return IN_FLIGHT.get() > 0;
    }

    private void send(String method, String url, String form, HttpResponseHandler handler) {
        Handler caller = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        String agent = userAgent;
        IN_FLIGHT.incrementAndGet();
        WORKERS.execute(() -> {
            int status = 0;
            String body = null;
            Throwable error = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod(method);
                c.setConnectTimeout(5000);
                c.setReadTimeout(10000);
                if (agent != null) {
                    c.setRequestProperty("User-Agent", agent);
                }
                if (form != null) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(form.getBytes(StandardCharsets.UTF_8));
                    }
                }
                status = c.getResponseCode();
                InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
                if (in != null) {
                    try (in) {
                        ByteArrayOutputStream all = new ByteArrayOutputStream();
                        in.transferTo(all);
                        body = all.toString(StandardCharsets.UTF_8);
                    }
                }
                if (status >= 300) {
                    error = new IOException(url + " answered " + status);
                }
            } catch (IOException | RuntimeException e) {
                error = e;
            }
            int code = status;
            String answer = body;
            Throwable failure = error;
            boolean main = caller.getLooper() == Looper.getMainLooper();
            Runnable tell = () -> {
                try {
                    if (handler == null) {
                        return;
                    }
                    if (failure == null) {
                        handler.onSuccess(code, answer);
                    } else {
                        handler.onFailure(failure, answer);
                    }
                } finally {
                    if (main) {
                        IN_FLIGHT.decrementAndGet();
                    }
                }
            };
            // an answer for another thread's looper counts until it is posted (that looper may have quit)
            if (!caller.post(tell) || !main) {
                IN_FLIGHT.decrementAndGet();
            }
        });
    }
}
