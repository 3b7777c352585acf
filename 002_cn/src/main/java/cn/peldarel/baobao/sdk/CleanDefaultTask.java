/*
 * Deletes the stored default image and its temporary file, then clears the owning DefaultImage's
 * defaultExists flag; DefaultImage.downloadDefault runs it on a new thread.
 */
package cn.peldarel.baobao.sdk;

import cn.peldarel.baobao.sdk.core.FileUtils;

class CleanDefaultTask implements Runnable {

    final DefaultImage owner;

    CleanDefaultTask (DefaultImage owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FileUtils.delete("default.jpg");
        FileUtils.delete("default_temp.jpg");
        owner.defaultExists = false;
    }
}
