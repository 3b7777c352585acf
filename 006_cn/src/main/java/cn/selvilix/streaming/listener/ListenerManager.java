/*
 * Lazily created singleton that forwards each playback callback to one registered listener and
 * tracks pause and stop flags. onStart clears both flags. onPause and onStop set their own flag
 * and then call release, which drops the listener and the singleton only once both flags are set.
 * After that, the next getInstance call builds a fresh instance.
 */
package cn.selvilix.streaming.listener;

public class ListenerManager implements DYSdkListener {

    private DYSdkListener mSdkListener;
    private static ListenerManager sInstance;

    private boolean isPause;
    private boolean isStop;

    public static ListenerManager getInstance() {
        if (sInstance == null) {
            sInstance = new ListenerManager();
        }
        return sInstance;
    }

    public void setSdkListener(DYSdkListener listener) {
        this.mSdkListener = listener;
    }

    public DYSdkListener getSdkListener() {
        return mSdkListener;
    }

    @Override
    public void onStart() {
        if (mSdkListener != null) {
            mSdkListener.onStart();
        }
        // The flags are reset after forwarding, so a pause or stop from an earlier session cannot
        // trigger release.
        isPause = false;
        isStop = false;
    }

    /**
     * Clears only the pause flag and does not notify the listener.
     */
    public void onResume() {
        isPause = false;
    }

    @Override
    public void onPause(long time) {
        if (mSdkListener != null) {
            mSdkListener.onPause(time);
        }
        isPause = true;
        release();
    }

    @Override
    public void onStop() {
        if (mSdkListener != null) {
            mSdkListener.onStop();
        }
        isStop = true;
        release();
    }

    @Override
    public boolean onDownloadClick(String url) {
        // Returns false when no listener is registered.
        return mSdkListener != null ? mSdkListener.onDownloadClick(url) : false;
    }

    // Drops the listener and the singleton once both paused and stopped
    private void release() {
        if (isPause && isStop) {
            setSdkListener(null);
            sInstance = null;
        }
    }
}
