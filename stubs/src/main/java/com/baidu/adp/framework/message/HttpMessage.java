package com.baidu.adp.framework.message;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the host's HTTP request: posted to the URL of its command's HttpMessageTask (for a NetMessage
 * sent by HTTP, with the NetMessage's encoded body; else with its params as a form).
 */
public class HttpMessage extends Message<Object> {
    private final Map<String, String> params = new LinkedHashMap<>();

    public HttpMessage(int cmd) {
        super(cmd);
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    /** The params form-encoded (a null value as empty). */
    public byte[] encodeParams() {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(p.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(p.getValue() == null ? "" : URLEncoder.encode(p.getValue(), StandardCharsets.UTF_8));
        }
        return form.toString().getBytes(StandardCharsets.UTF_8);
    }
}
