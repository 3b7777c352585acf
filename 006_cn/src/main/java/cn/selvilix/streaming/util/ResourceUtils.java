/*
 * Finds resource ids by name and type at run time, not through compiled R fields, which lets the
 * SDK's code reach resources merged into the host app.
 */
package cn.selvilix.streaming.util;

import android.content.Context;

/**
 * The SDK's resources, looked up by name in the app's package (0 when there is none of that name).
 */
public class ResourceUtils {
    /**
     * The constructor is private because the class holds only static lookups.
     */
    private ResourceUtils() {
    }

    private static int get(Context context, String name, String type) {
        // The search uses the calling context's package name, so the resource must be in that
        // package's merged resources; a typo in name or type gives 0, not an exception.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return get(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return get(context, name, "id");
    }

    public static int getStringId(Context context, String name) {
        return get(context, name, "string");
    }

    public static int getStyleId(Context context, String name) {
        return get(context, name, "style");
    }

    public static int getAnimId(Context context, String name) {
        return get(context, name, "anim");
    }

    public static int getDrawableId(Context context, String name) {
        return get(context, name, "drawable");
    }
}
