/*
 * Volley request whose response body is parsed by Gson into the class given at construction, with
 * an optional JSON string sent as the request body through JsonRequest. The convenience
 * constructors all delegate to the full one. Method 0 is Volley's GET, and a null json means no
 * body. The body is decoded with the charset from the response headers, falling back to UTF-8.
 * Malformed JSON or an unsupported charset becomes a ParseError rather than an exception. Cache
 * metadata is taken from the response headers so Volley can cache the result.
 */
package cn.selvilix.streaming.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

public class GsonRequest<T> extends JsonRequest<T> {
    /**
     * Target type for Gson; the parsed value is delivered to the listener that JsonRequest holds.
     */
    private Class<T> mClass;

    public GsonRequest(String url, Class<T> clss, Response.Listener<T> listener,
            Response.ErrorListener errorListener) {
        this(0, url, null, clss, listener, errorListener);
    }

    public GsonRequest(int method, String url, Class<T> clss, Response.Listener<T> listener,
            Response.ErrorListener errorListener) {
        this(method, url, null, clss, listener, errorListener);
    }

    public GsonRequest(String url, String json, Class<T> clss, Response.Listener<T> listener,
            Response.ErrorListener errorListener) {
        this(0, url, json, clss, listener, errorListener);
    }

    public GsonRequest(int method, String url, String json, Class<T> clss,
            Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, json, listener, errorListener);
        this.mClass = clss;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response
                    .success(new Gson().fromJson(json, mClass), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException error) {
            return Response.error(new ParseError(error));
        } catch (UnsupportedEncodingException error) {
            return Response.error(new ParseError(error));
        }
    }
}
