package cn.selvilix.streaming.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.j;
import com.android.volley.toolbox.e;

import java.io.UnsupportedEncodingException;

public class StringRequest extends Request<String> {
    private final j.b<String> mListener;

    public StringRequest(int method, String url, j.b<String> listener,
            j.a errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    public StringRequest(String url, j.b<String> listener,
            j.a errorListener) {
        this(0, url, listener, errorListener);
    }

    @Override
    protected void deliverResponse(String response) {
        // The listener is used unconditionally, so it must not be null.
        this.mListener.onResponse(response);
    }

    @Override
    protected j<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            e.c(response.headers);
            // The body is always decoded as UTF-8. If that charset is unavailable, the platform
            // default is used instead.
            parsed = new String(response.data, "utf-8");
        } catch (UnsupportedEncodingException error) {
            parsed = new String(response.data);
        }
        return j.a(parsed, e.a(response));
    }
}
