/*
 * Looks up resource IDs by name at run time through Resources.getIdentifier in the calling
 * context's own package; each public method fixes one resource type, such as "layout" or
 * "drawable", and passes it to a single private helper.
 */
package com.baidu.hao123sdk.common.util;

import android.content.Context;

public class ResourceUtils {

    public static int getID(Context context, String name) {
        return _getResourceID(context, name, "id");
    }
    public static int getLayoutID(Context context, String name) {
        return _getResourceID(context, name, "layout");
    }
    public static int getStringID(Context context, String name) {
        return _getResourceID(context, name, "string");
    }
    public static int getDrawableID(Context context, String name) {
        return _getResourceID(context, name, "drawable");
    }
    public static int getDimenID(Context context, String name) {
        return _getResourceID(context, name, "dimen");
    }
    public static int getColorID(Context context, String name) {
        return _getResourceID(context, name, "color");
    }
    public static int getRawID(Context context, String name) {
        return _getResourceID(context, name, "raw");
    }
    public static int getAnimID(Context context, String name) {
        return _getResourceID(context, name, "anim");
    }

    private static int _getResourceID(Context context, String name, String type) {
        // getIdentifier returns 0 when no resource of that name and type exists, so callers must
        // treat 0 as not found.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
