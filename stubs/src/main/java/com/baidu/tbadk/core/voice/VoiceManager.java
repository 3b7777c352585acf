package com.baidu.tbadk.core.voice;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.data.VoiceData;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the host's voice player of a page: plays one clip at a time (a clip recorded here from the app's voice
 * folder, any other from the server's voice/<id>), tells the clip's view when it plays and stops, and stops what plays
 * when the page goes to the background.
 */
public class VoiceManager {
    /** A page that plays voice clips: the views of its clips find its player through it. */
    public interface VoiceHost {
        VoiceManager getVoiceManager();
    }

    /** One clip's player view. */
    public interface VoicePlayer {
        Context getContext();

        VoiceData.VoiceModel getVoiceModel();

        void setPlaying(boolean playing);
    }

    private MediaPlayer player;
    private VoicePlayer playing;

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

    /** Plays the view's clip, after stopping what played. */
    public void startPlay(VoicePlayer view) {
        stopPlay();
        VoiceData.VoiceModel voice = view.getVoiceModel();
        if (voice == null || voice.getId() == null) {
            return;
        }
        File recorded = new File(view.getContext().getCacheDir(), "voice/" + voice.getId());
        player = new MediaPlayer();
        try {
            player.setDataSource(recorded.exists() ? recorded.getPath() : TbConfig.getServerAddress() + "voice/" + voice.getId());
            player.setOnCompletionListener(p -> stopPlay());
            player.prepare();
            player.start();
            playing = view;
            view.setPlaying(true);
        } catch (IOException | RuntimeException e) {
            stopPlay();
        }
    }

    public boolean isPlaying(VoicePlayer view) {
        return playing == view;
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playing != null) {
            playing.setPlaying(false);
            playing = null;
        }
    }
}
