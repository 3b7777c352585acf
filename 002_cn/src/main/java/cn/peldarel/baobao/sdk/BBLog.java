/*
 * Writes tagged Android log lines in the form "class:method:message" at five priorities. The
 * log(level, message) entry point finds the calling class and method from the current thread's
 * stack. It then passes them to the matching per-priority method, which builds the text through
 * format and writes it to android.util.Log under one shared tag. Each path first checks isEnabled;
 * format returns null when it is false, and the writers then skip the call. Callers that already
 * know the class and method can call the three-string writers directly and skip the stack lookup.
 */
package cn.peldarel.baobao.sdk;

import android.util.Log;

import java.util.ArrayList;

public class BBLog {

    private static ArrayList logHistory = new ArrayList();

    /**
     * Returns 0 once a line is written and -1 when logging is off or the stack is too shallow.
     * Level 0 maps to error, 1 to warn, 2 to info and 3 to debug; any other value, negative ones
     * included, maps to verbose.
     */
    public static int log(final int level, final String message) {
        int result = -1;
        if (!isEnabled()) {
            return result;
        }
        final StackTraceElement[] stackTrace = Thread.currentThread()
                .getStackTrace();
        if (stackTrace.length < 5) {
            return result;
        }
        // A fixed frame depth is taken, so the reported caller depends on how many calls sit
        // between it and this method. The one-argument logError and logInfo each add one such
        // frame, so calling log directly instead makes a different frame the reported one.
        final StackTraceElement element = stackTrace[4];
        final String methodName = element.getMethodName();
        final String className = element.getClassName();
        if (level == 0) {
            logError(className, methodName, message);
            result = 0;
        } else if (level == 1) {
            logWarn(className, methodName, message);
            result = 0;
        } else if (level == 2) {
            logInfo(className, methodName, message);
            result = 0;
        } else if (level == 3) {
            logDebug(className, methodName, message);
            result = 0;
        } else {
            logVerbose(className, methodName, message);
            result = 0;
        }
        return result;
    }

    public static int logError(final String message) {
        return log(0, message);
    }

    public static void logError(final String className, final String methodName, final String message) {
        final String text = format(false, className, methodName, message);
        if (text != null) {
            Log.e("BaiduLog", text);
        }
    }

    public static void logException(final Class clazz, final String methodName,
                                    final Throwable throwable) {
        // The throwable's message can be null, and then the appended text reads "null".
        logError(clazz.getName(), methodName, throwable.getMessage());
    }

    private static String format(final boolean lowPriority, final String className,
                                 final String methodName, final String message) {
        if (!isEnabled()) {
            return null;
        }
        final StringBuffer stringbuffer = new StringBuffer(100);
        stringbuffer.append(className).append(":").append(methodName);
        stringbuffer.append(":").append(message);
        return stringbuffer.toString();
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int logInfo(final String message) {
        return log(2, message);
    }

    public static void logInfo(final String className, final String methodName, final String message) {
        final String text = format(true, className, methodName, message);
        if (text != null) {
            Log.i("BaiduLog", text);
        }
    }

    public static void logWarn(final String className, final String methodName, final String message) {
        final String text = format(false, className, methodName, message);
        if (text != null) {
            Log.w("BaiduLog", text);
        }
    }

    public static void logVerbose(final String className, final String methodName,
                                  final String message) {
        final String text = format(true, className, methodName, message);
        if (text != null) {
            Log.v("BaiduLog", text);
        }
    }

    public static void logDebug(final String className, final String methodName,
                                final String message) {
        final String text = format(true, className, methodName, message);
        if (text != null) {
            Log.d("BaiduLog", text);
        }
    }

}
