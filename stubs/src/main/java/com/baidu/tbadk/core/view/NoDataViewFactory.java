package com.baidu.tbadk.core.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the host's maker of empty-page views: a NoDataView with the picture and texts asked for.
 */
public final class NoDataViewFactory {
    private NoDataViewFactory() {
    }

    public enum ImgType {
        NODATA
    }

    /** The picture: its kind, size (-1 the default) and margin above it. */
    public static class ImageConfig {
        final int topMargin;
        final int width;

        ImageConfig(int topMargin, int width) {
            this.topMargin = Math.max(0, topMargin);
            this.width = width;
        }

        public static ImageConfig create(ImgType type, int height, int topMargin, int bottomMargin, int width) {
            return new ImageConfig(topMargin, width);
        }
    }

    /** The picture of a kind at the default size. */
    public static final class ImgConfig extends ImageConfig {
        private ImgConfig() {
            super(0, -1);
        }

        public static ImgConfig of(ImgType type) {
            return new ImgConfig();
        }
    }

    /** The title and the line under it, as strings or as string resources; a null string or 0 shows none. */
    public static final class TextConfig {
        final String title;
        final String subTitle;
        final int titleId;
        final int subTitleId;

        private TextConfig(String title, String subTitle, int titleId, int subTitleId) {
            this.title = title;
            this.subTitle = subTitle;
            this.titleId = titleId;
            this.subTitleId = subTitleId;
        }

        public static TextConfig of(String title, String subTitle) {
            return new TextConfig(title, subTitle, 0, 0);
        }

        public static TextConfig create(int title, int subTitle) {
            return new TextConfig(null, null, title, subTitle);
        }
    }

    /** The buttons asked for (the stand-in shows none). */
    public static final class ButtonConfig {
    }

    /** The view, laid over the parent when that is a ViewGroup; with parent null the caller places it. */
    public static NoDataView create(Context context, View parent, ImageConfig image, TextConfig text, ButtonConfig buttons) {
        NoDataView view = new NoDataView(context, image, text);
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    public static NoDataView create(Context context, View parent, ImageConfig image, TextConfig text, ButtonConfig buttons,
            boolean flag) {
        return create(context, parent, image, text, buttons);
    }
}
