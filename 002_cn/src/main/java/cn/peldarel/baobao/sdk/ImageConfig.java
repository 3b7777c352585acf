/*
 * Shared image-loading settings: one set of display options that caches in memory and on disk and
 * decodes to RGB_565, two 640x960 target sizes, and four ImageStyle presets.
 */
package cn.peldarel.baobao.sdk;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;

public class ImageConfig {

	/**
	 * RGB_565 stores two bytes per pixel and no alpha, half the memory of ARGB_8888.
	 */
	public static final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
			.build();

    /**
     * PreviewClickListener builds memory-cache keys with this size, so changing it changes the
     * keys it looks up.
     */
    public final static ImageSize thumbSize = new ImageSize(640, 960);

    public final static ImageSize fullSize = new ImageSize(640, 960);

    public static ImageStyle wmidStyle = new ImageStyle(0, "!wmid", "!wmidss");

    public static ImageStyle wbigStyle = new ImageStyle(1, "!wbig", "!wbigss");

    public static ImageStyle psmallStyle = new ImageStyle(3, "!psmall", "!sspsmall");

    public static ImageStyle wsmallStyle = new ImageStyle(4, "!wsmall", "!sspsmall");

}
