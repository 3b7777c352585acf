package com.baidu.tieba;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.NetClient;
import com.baidu.adp.framework.message.HttpMessage;
import com.baidu.adp.lib.common.MainHandler;

import java.util.Map;

/**
 * Stand-in for the host's HTTP client: a request, posted as a form to the server address (TbConfig) on the worker
 * thread; its callback hears the converted answer, or the failure, on the main thread.
 */
public class HttpRequest<T> {
    private final String path;
    private final Map<String, Object> params;
    private final ResponseConverter<T> converter;

    HttpRequest(String path, Map<String, Object> params, ResponseConverter<T> converter) {
        this.path = path;
        this.params = params;
        this.converter = converter;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void enqueue(HttpCallback<T> callback) {
        MessageManager.getInstance().execute(() -> {
            try {
                HttpMessage form = new HttpMessage(0);
                params.forEach((name, value) -> form.addParam(name, String.valueOf(value)));
                byte[] answer = NetClient.post(path, form.encodeParams());
                T body = converter == null ? null : converter.convert(answer, "UTF-8");
                MainHandler.getInstance().post(() -> callback.onResponse(this, new HttpResponse<>(body)));
            } catch (Exception e) {
                MainHandler.getInstance().post(() -> callback.onFailure(this, e));
            }
        });
    }
}
