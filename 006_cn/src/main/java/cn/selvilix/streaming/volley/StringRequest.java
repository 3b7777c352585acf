package cn.selvilix.streaming.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

/**
 * Volley request that delivers the response body as a String to a listener. Method 0 is used when
 * none is given. The body is always decoded as UTF-8, and the platform default charset is used if
 * UTF-8 is rejected. Cache metadata comes from the response headers.
 */
public class StringRequest extends Request<String> {
    private final Response.Listener<String> mListener;

    public StringRequest(int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    public StringRequest(String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        this(0, url, listener, errorListener);
    }

    @Override
    protected void deliverResponse(String response) {
        // Volley calls this with the parsed string after parseNetworkResponse succeeds.
        this.mListener.onResponse(response);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The charset returned here is not used; decoding below is fixed to UTF-8 whatever the
            // header says.
            HttpHeaderParser.parseCharset(response.headers);
            parsed = new String(response.data, "utf-8");
        } catch (UnsupportedEncodingException error) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
