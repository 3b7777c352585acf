/*
 * Static helpers for screen metrics, dp-to-pixel conversion, one reused toast, the soft keyboard,
 * and decoding HTTP response bodies. Display metrics load lazily on first use and are then held in
 * static fields for the life of the process. The toast is hidden by a HideToastTask posted after
 * each show, so a new toast cancels the previous one's pending hide. decodeResponse gets the
 * charset from getCharset and unzips gzip bodies first.
 */
package cn.peldarel.baobao.sdk;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import cn.peldarel.baobao.sdk.core.HttpResponse;

public class UiUtils {

	/**
	 * Set even when resources or metrics are missing; then density and the screen sizes stay 0 and
	 * are not retried.
	 */
	static boolean initialized = false;

    static int screenWidth;
    static int screenHeight;

    static Toast toast = null;

	private static float density;

    /**
     * Created when the class loads, so it binds to that thread's Looper; the class must first be
     * used on a thread that has one, such as the main thread.
     */
    private static Handler toastHandler = new Handler();

    private static String lastToastText;

    private static Runnable hideToastTask = new HideToastTask();

	public static int dpToPx(final Context context, final float dp) {
		if (!initialized) {
			initDisplayMetrics(context);
		}

		// Adding 0.5 before truncating rounds positive results to the nearest pixel. At density
		// 3.0, 10 dp gives 30.5 and so 30; at density 1.75 it gives 18.
		final int px = (int) (dp * density + 0.5f);

		return px;
	}

	public static void showToast(final Context context, final String text) {
        // The toast is cancelled after 2000 ms by default.
        showToast(context, text, 2000);
	}

    public static void showToast(final Context context, final String text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Removing the pending hide first stops an earlier timer from closing this toast early.
        toastHandler.removeCallbacks(hideToastTask);
        if (toast == null) {
            // Only the first call creates the toast, with that call's context; later calls reuse
            // it and change its text only when it differs.
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            int topMargin = dpToPx(context, 100);
            // Centred on screen and shifted 100 dp down from the centre.
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, topMargin);
        } else {
            if (!text.equals(lastToastText)) {
                toast.setText(text);
            }
        }
        lastToastText = text;
        toastHandler.postDelayed(hideToastTask, duration);
        toast.show();
    }

    public static void hideKeyboard(final Context context, final View view) {
        try {
            // A view without a window token is not attached, so the call is skipped; any error
            // here is swallowed.
            if (view != null && view.getWindowToken() != null) {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Throwable e) {
        }
    }

	public static void showKeyboard(final Context context, final View view) {
        try {
            final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        } catch (Throwable e) {
        }
	}

	/**
	 * Calling it again reloads the values; the lazy getters call it only before the first load.
	 */
	public static void initDisplayMetrics(final Context context) {
		if (context.getResources() != null) {
			final DisplayMetrics display = context.getResources()
					.getDisplayMetrics();
			if (display != null) {
				density = display.density;
                screenWidth = display.widthPixels;
                screenHeight = display.heightPixels;
			}
		}

		initialized = true;
	}

    public static int getScreenWidth(final Context context) {
        if (!initialized) {
            initDisplayMetrics(context);
        }

        return screenWidth;
    }

	public static int getScreenHeight(final Context context) {
		if (!initialized) {
			initDisplayMetrics(context);
		}

		return screenHeight;
	}

    /**
     * For "text/html; charset=gbk" no space follows the name, so everything after "charset=" gives
     * "gbk". For "charset=utf-8 ;" the value stops at the next space. A null type or one without
     * "charset" keeps "utf-8".
     */
    public static String getCharset(HttpResponse response) {
        // 获取请求的编码
        String contentType = response.contentType;
        String charset = "utf-8";
        if (contentType != null) {
            int start = contentType.indexOf("charset");
            if (start == -1) {
                // 如果搜索到返回-1,表示找不到指定的字符串,关于具体详细资料请查看JAVA API开发文档
                return charset;
            }

            // 返回指定的字符在字符串中第一次出现处的索引。由endIndex决定结尾
            int end = contentType.indexOf(' ', start);

            if (end == -1) {
                // 这是这是一个新建的字符串，并且从start开始取到字符串的最后一个字符
                charset = contentType.substring(start + "charset".length()
                        + 1);

            } else {

                //这时候已经取到 编码 即”charset“等于多少的字符串,再取该字符串中= 后面的值
                charset = contentType.substring(start + "charset".length() + 1, end);
            }
        }
        return charset;
    }

	/**
	 * Returns null for a null response. A body whose encoding header contains "gzip" in any case
	 * is decompressed in memory first; other bodies are decoded as they are. An unknown charset
	 * name makes new String throw UnsupportedEncodingException, an IOException, to the caller; so
	 * does a body without a valid gzip header.
	 */
	public static final String decodeResponse(HttpResponse response) throws IOException {
        String result = null;
        if (response == null) {
            return result;
        }

        byte[] responseBody = response.content;
        String contentEncoding = response.contentEncoding;
        if(contentEncoding != null && contentEncoding.toLowerCase().contains("gzip")){
            ByteArrayInputStream byteStream = new ByteArrayInputStream(responseBody);
            ByteArrayOutputStream output = new ByteArrayOutputStream(1024);

            StreamUtils.copy(new GZIPInputStream(byteStream), output);

            result = new String(output.toByteArray(), getCharset(response));
        } else {
            result = new String(response.content, getCharset(response));
        }

	    return result;
	}
}
