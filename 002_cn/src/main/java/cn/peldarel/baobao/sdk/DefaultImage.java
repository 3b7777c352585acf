/*
 * Keeps one lazily created instance that tracks whether the default image file is present. It
 * checks the file once on creation and again on each checkDefaultExists call. downloadDefault only
 * starts a background CleanDefaultTask, which deletes the files and clears the flag.
 */
package cn.peldarel.baobao.sdk;

import cn.peldarel.baobao.sdk.core.FileUtils;

public class DefaultImage {
    private static DefaultImage instance = null;

    boolean defaultExists = false;

    private DefaultImage() {
        checkDefaultExists();
    }

    public static DefaultImage getInstance() {
        if (instance == null) {
            instance = new DefaultImage();
        }

        return instance;
    }

    public String getDefaultName() {
        return "default.jpg";
    }

    public boolean checkDefaultExists() {
        if (FileUtils.exists(getDefaultName())) {
            defaultExists = true;
        } else {
            defaultExists = false;
        }

        return defaultExists;
    }

    /**
     * Returns at once; the flag is cleared later on the new thread, so a read right after the call
     * may still see true.
     */
    public void downloadDefault() {
        new Thread(new CleanDefaultTask(this)).start();
    }
}
