package com.baidu.tbadk.core.view;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the host's maker of empty-page views.
 */
public final class NoDataViewFactory {
    private NoDataViewFactory() {
    }

    public enum ImgType {
        NODATA
    }

    /** The picture: its kind, size (-1 the default) and margin above it. */
    public static final class ImageConfig {
        final int topMargin;
        final int width;

        private ImageConfig(int topMargin, int width) {
            this.topMargin = Math.max(0, topMargin);
            this.width = width;
        }

        public static ImageConfig create(ImgType type, int height, int topMargin, int bottomMargin, int width) {
            return new ImageConfig(topMargin, width);
        }
    }

    /** The title and the line under it, as string resources. */
    public static final class TextConfig {
        final int title;
        final int subTitle;

        private TextConfig(int title, int subTitle) {
            this.title = title;
            this.subTitle = subTitle;
        }

        public static TextConfig create(int title, int subTitle) {
            return new TextConfig(title, subTitle);
        }
    }

    /** A view not yet in a parent (parent null): the caller places it. The stand-in shows no buttons. */
    public static NoDataView create(Context context, View parent, ImageConfig image, TextConfig text, Object buttons) {
        return new NoDataView(context, image, text);
    }
}
