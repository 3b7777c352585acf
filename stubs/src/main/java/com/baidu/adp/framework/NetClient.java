package com.baidu.adp.framework;

import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.core.TbadkCoreApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the host's HTTP and socket channels: posts a request's bytes to the server address
 * (TbConfig), an HTTP task to its path and a socket command to socket/<cmd>, with the current account in the
 * uid and un headers, and returns the answer's bytes.
 */
public final class NetClient {
    private NetClient() {
    }

    static byte[] toBytes(Object body) {
        if (body instanceof byte[]) {
            return (byte[]) body;
        }
        if (body instanceof com.squareup.wire.Message) {
            return ((com.squareup.wire.Message) body).toByteArray();
        }
        return new byte[0];
    }

    public static byte[] post(String path, byte[] body) throws IOException {
        URL url = new URL(path.startsWith("http") ? path : TbConfig.getServerAddress() + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            c.setRequestProperty("uid", TbadkCoreApplication.getCurrentAccount());
            c.setRequestProperty("un", URLEncoder.encode(TbadkCoreApplication.getCurrentAccountName(), StandardCharsets.UTF_8));
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + " answered " + c.getResponseCode());
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                in.transferTo(all);
                return all.toByteArray();
            }
        } finally {
            c.disconnect();
        }
    }
}
