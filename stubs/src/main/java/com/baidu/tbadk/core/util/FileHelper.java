package com.baidu.tbadk.core.util;

import android.graphics.Bitmap;
import android.os.Environment;

import com.baidu.tbadk.TbConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the host's files: a picture saved as JPEG under the app's temp folder on external storage.
 */
public final class FileHelper {
    private FileHelper() {
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    public static String saveBitmap(String dir, String name, Bitmap bitmap, int quality) {
        File folder = new File(Environment.getExternalStorageDirectory(), TbConfig.getTempDirName() + "/" + dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
