package cn.peldarel.baobao.sdk;

/**
 * A picture size of the image server: its number and the URL suffixes of its plain and its second form.
 */
public class ImageStyle {

    public final int type;

    public final String suffix;

    public final String ssSuffix;

    public ImageStyle(int type, String suffix, String ssSuffix) {
        this.type = type;
        this.suffix = suffix;
        this.ssSuffix = ssSuffix;
    }
}
