/*
 * Cancels the shared UiUtils toast if one exists; UiUtils posts it to run after each toast's
 * duration.
 */
package cn.peldarel.baobao.sdk;

class HideToastTask implements Runnable {

    @Override
    public void run() {
        if (UiUtils.toast != null) {
            UiUtils.toast.cancel();
        }
    }
}
