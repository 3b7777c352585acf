package com.baidu.tbadk.widget.richText;

/**
 * Stand-in for a rich text's image: its sources and size in pixels.
 */
public class TbRichTextImageInfo {
    private final String src;
    private final String bigSrc;
    private final int width;
    private final int height;

    TbRichTextImageInfo(String src, String bigSrc, int width, int height) {
        this.src = src;
        this.bigSrc = bigSrc;
        this.width = width;
        this.height = height;
    }

    public String getSrc() {
        return src;
    }

    public String getBigSrc() {
        return bigSrc;
    }

    /** The original is the big picture. */
    public String getOriginalSrc() {
        return bigSrc;
    }

    /** The original's size is not known to the stand-in. */
    public long getOriginalSize() {
        return 0;
    }

    public boolean isGif() {
        return bigSrc != null && bigSrc.endsWith(".gif");
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
