package com.baidu.tbadk.core.util;

import com.baidu.tbadk.core.TbadkCoreApplication;

import java.io.File;

/**
 * Stand-in for the host's storage folders: downloads go in the app's external files folder.
 */
public final class FileStorageHelper {
    private FileStorageHelper() {
    }

    public static String getDownloadDirPath() {
        return new File(TbadkCoreApplication.getInst().getExternalFilesDir(null), "download").getPath();
    }
}
