/*
 * Callbacks for playback start, timed pause, stop and download clicks.
 */
package cn.selvilix.streaming.listener;

public interface DYSdkListener {

    void onStart();

    void onPause(long time);

    void onStop();

    boolean onDownloadClick(String url);

}
