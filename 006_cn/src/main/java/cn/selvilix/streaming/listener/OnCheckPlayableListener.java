/*
 * Callback reporting whether content can be played, as one boolean.
 */
package cn.selvilix.streaming.listener;

public interface OnCheckPlayableListener {

    void onCheckPlayable(boolean playable);

}
