package com.baidu.tbadk.core.voice;

import android.app.Activity;
import android.media.MediaPlayer;

import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's voice player of a page: it follows the page's life and stops what plays when the page
 * goes to the background.
 */
public class VoiceManager {
    /** A page that plays voice clips. */
    public interface VoiceHost {
    }

    /** One clip's player view. */
    public interface VoicePlayer {
    }

    private MediaPlayer player;

    public void onCreate(TbPageContext<?> context) {
    }

    public void onStart(TbPageContext<?> context) {
    }

    public void onResume(TbPageContext<?> context) {
    }

    public void onPause(TbPageContext<?> context) {
        stopPlay();
    }

    public void onStop(TbPageContext<?> context) {
        stopPlay();
    }

    public void onDestory(TbPageContext<?> context) {
        stopPlay();
    }

    /** Nothing of the player is kept across a page's restart. */
    public void onSaveInstanceState(Activity activity) {
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
