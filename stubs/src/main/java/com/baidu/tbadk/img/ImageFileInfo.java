package com.baidu.tbadk.img;

import java.io.Serializable;

/**
 * Stand-in for the host's chosen picture: its file and whether the file is temporary (a camera shot).
 */
public class ImageFileInfo implements Serializable {
    String filePath;
    boolean tempFile;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setTempFile(boolean tempFile) {
        this.tempFile = tempFile;
    }
}
