package cn.peldarel.baobao.sdk.core;

import android.os.Environment;

import java.io.File;

import cn.peldarel.baobao.sdk.BBSdk;

/**
 * The SDK's files, named relative to its folder on external storage (BBConfig.mDefaultFolder).
 */
public class FileUtils {

    public static File file(String name) {
        return new File(new File(Environment.getExternalStorageDirectory(), BBSdk.getConfig().mDefaultFolder), name);
    }

    public static boolean exists(String name) {
        return file(name).exists();
    }

    /** Deletes the file, or the folder with all it holds. */
    public static void delete(String name) {
        delete(file(name));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Replaces the file named to with the one named from. */
    public static void rename(String from, String to) {
        file(to).delete();
        file(from).renameTo(file(to));
    }
}
