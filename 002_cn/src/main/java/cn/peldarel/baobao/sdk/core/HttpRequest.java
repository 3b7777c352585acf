/*
 * Holds a URL and method in a mutable Config and turns them into connections, reading the answer
 * either whole into memory (execute) or as a stream that the caller copies (connect, then open, as
 * HttpDownloader does). connect only builds the connection; open must follow it, since open sets
 * the method and timeouts and checks the status before handing back the body.
 */
package cn.peldarel.baobao.sdk.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.peldarel.baobao.sdk.StreamUtils;

/**
 * A request to the SDK's servers: its URL and method.
 */
public class HttpRequest {

    /**
     * Filled through getConfig; connect and open read it on each call, so a change shows on the
     * next request.
     */
    public static class Config {
        String url;
        HttpMethod method = HttpMethod.GET;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setMethod(HttpMethod method) {
            this.method = method;
        }
    }

    private final Config config = new Config();

    public Config getConfig() {
        return config;
    }

    /** Opens the connection; an answer other than 200 fails. */
    InputStream open(HttpURLConnection connection, int connectTimeout, int readTimeout) throws IOException {
        // The method and both timeouts must be set before getResponseCode, which sends the request
        // and reads the status line.
        connection.setRequestMethod(config.method.name());
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        // The second getResponseCode call only builds the message, giving for example "url: HTTP
        // 404".
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException(config.url + ": HTTP " + connection.getResponseCode());
        }
        return connection.getInputStream();
    }

    HttpURLConnection connect() throws IOException {
        return (HttpURLConnection) new URL(config.url).openConnection();
    }

    /** Sends the request and reads the whole answer. */
    public HttpResponse execute(int timeout) throws IOException {
        HttpURLConnection connection = connect();
        try {
            // One timeout bounds both connecting and each read; there is no overall deadline,
            // unlike HttpDownloader.download.
            InputStream in = open(connection, timeout, timeout);
            HttpResponse response = new HttpResponse();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            StreamUtils.copy(in, body);
            response.content = body.toByteArray();
            response.contentType = connection.getContentType();
            response.contentEncoding = connection.getContentEncoding();
            return response;
        } finally {
            // In finally, so the connection is released whether reading succeeded or open threw on
            // a status other than 200.
            connection.disconnect();
        }
    }
}
