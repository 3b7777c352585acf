package com.baidu.tbadk.editortools.imagetool;

import com.baidu.tbadk.img.WriteImagesInfo;

/**
 * Stand-in for the host's pictures of a picture tool, as actions carry them.
 */
public class ImageToolData {
    public final WriteImagesInfo images;
    public final boolean bigIcon;

    public ImageToolData(WriteImagesInfo images, boolean bigIcon) {
        this.images = images;
        this.bigIcon = bigIcon;
    }
}
