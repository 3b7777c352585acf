package com.baidu.tbadk.core.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the host's factory of empty-state views: a NoDataView with the texts asked for, laid over the
 * parent's content. The image and button the host would draw are not drawn.
 */
public final class NoDataViewFactory {
    public enum ImgType {
        NODATA
    }

    /** The image asked for (the stand-in draws none). */
    public static final class ImgConfig {
        public static ImgConfig of(ImgType type) {
            return new ImgConfig();
        }
    }

    public static final class TextConfig {
        final String title;
        final String subTitle;

        private TextConfig(String title, String subTitle) {
            this.title = title;
            this.subTitle = subTitle;
        }

        public static TextConfig of(String title, String subTitle) {
            return new TextConfig(title, subTitle);
        }
    }

    public static final class ButtonConfig {
    }

    private NoDataViewFactory() {
    }

    /** The texts given, a line each; the view is added to the parent when it is a ViewGroup. */
    public static NoDataView create(Context context, View parent, ImgConfig img, TextConfig text, ButtonConfig button, boolean flag) {
        String shown = text.title == null ? text.subTitle : text.subTitle == null ? text.title : text.title + "\n" + text.subTitle;
        NoDataView view = new NoDataView(context, shown);
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }
}
