package cn.selvilix.streaming.data;

import android.content.Context;

import cn.selvilix.streaming.util.UIHelper;

/**
 * The remote screen's size in its pixels (the payload of packet 100, touch settings). The percents are this
 * screen's pixels per remote pixel, which touches are divided by.
 */
public class Banner {
    public int width;
    public int height;

    public double getPercentX(Context context) {
        return width > 0 ? (double) UIHelper.getScreenWidth(context) / width : 0;
    }

    public double getPercentY(Context context) {
        return height > 0 ? (double) UIHelper.getScreenHeight(context) / height : 0;
    }
}
