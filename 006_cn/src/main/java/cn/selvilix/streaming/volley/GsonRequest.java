package cn.selvilix.streaming.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.toolbox.e;
import com.android.volley.toolbox.j;
import com.google.gson.JsonSyntaxException;
import com.google.gson.d;

import java.io.UnsupportedEncodingException;

public class GsonRequest<T> extends j<T> {
    private Class<T> mClass;

    public GsonRequest(String url, Class<T> clss, com.android.volley.j.b<T> listener,
            com.android.volley.j.a errorListener) {
        // Method 0 and a null body are used when the caller gives neither.
        this(0, url, (String) null, clss, listener, errorListener);
    }

    public GsonRequest(int method, String url, Class<T> clss, com.android.volley.j.b<T> listener,
            com.android.volley.j.a errorListener) {
        this(method, url, (String) null, clss, listener, errorListener);
    }

    public GsonRequest(String url, String json, Class<T> clss, com.android.volley.j.b<T> listener,
            com.android.volley.j.a errorListener) {
        this(0, url, json, clss, listener, errorListener);
    }

    public GsonRequest(int method, String url, String json, Class<T> clss,
            com.android.volley.j.b<T> listener, com.android.volley.j.a errorListener) {
        // A non-null json string is handed to the superclass as the request body.
        super(method, url, json, listener, errorListener);
        this.mClass = clss;
    }

    @Override
    protected com.android.volley.j<T> parseNetworkResponse(NetworkResponse response) {
        // Both an unreadable charset and malformed JSON become a ParseError response, so neither
        // exception escapes parsing.
        try {
            String json = new String(response.data,
                    e.b(response.headers, "utf-8"));
            return com.android.volley.j
                    .a(new d().fromJson(json, mClass), e.a(response));
        } catch (JsonSyntaxException error) {
            return com.android.volley.j.b(new ParseError(error));
        } catch (UnsupportedEncodingException error) {
            return com.android.volley.j.b(new ParseError(error));
        }
    }
}
