/*
 * Plays four short game sounds through a SoundPool and a looping background track through a
 * MediaPlayer, both at the current music-stream volume. Each short sound lowers the background
 * track to 30%, and a VolumeRestorer posted on the main looper raises it again after that sound's
 * duration. Nothing plays until setSoundEnabled(true). release must be the last call, since it
 * nulls the pool.
 */
package com.baidu.tieba.game.cookerygod.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;

import com.baidu.tieba.pluginCookeryGod.R;

public class SoundManager {
    private Context mContext;

    private SoundPool soundPool;
    private SparseIntArray soundIds;
    /**
     * Maps each sound key to the stream id of its latest play so that stop() can halt it. Playing
     * the same key again overwrites the older entry.
     */
    private SparseIntArray streamIds = new SparseIntArray();

    private int[] soundResIds = {
            R.raw.sound_click,
            R.raw.sound_lose,
            R.raw.sound_select,
            R.raw.sound_win
    };


    /**
     * Each sound is keyed by the priority at the same index. playClickSound, playLoseSound, playBetSound
     * and playWinSound pass these keys, so this order must match soundResIds.
     */
    private int[] soundPriorities = {0, 1, 2, 3};

    /**
     * Time in milliseconds that the music stays lowered for each sound key, read by
     * scheduleVolumeRestore. For example, key 1 (lose) keeps it lowered for 2500 ms.
     */
    private int[] soundDurations = {500, 2500, 800, 2500};

    private Handler mHandler;
    private Runnable restoreTask;

    private int bgmResId = R.raw.sound_background;

    MediaPlayer bgmPlayer;

    private boolean soundEnabled;

    public SoundManager(Context context) {
        mContext = context;
        // At most two sound-pool streams play at once.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
        soundIds = new SparseIntArray();
        mHandler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < soundResIds.length; i++) {
            int id = soundPool.load(mContext, soundResIds[i], 1);
            // Keys by priority rather than by array index; the two match while the priorities stay
            // 0 to 3.
            soundIds.put(soundPriorities[i], id);
        }
    }

    public void playSound(int priority) {
        if (soundEnabled) {
            int id = soundIds.get(priority);
            // SparseIntArray.get returns 0 for an unknown key, so an unregistered priority plays
            // nothing.
            if (id > 0) {
                streamIds.put(priority, soundPool.play(id, getVolume(), getVolume(), 1, 0, 1));
                scheduleVolumeRestore(priority);
            }
        }
    }

    public void playBgm() {
        if (soundEnabled) {
            if (bgmPlayer == null) {
                bgmPlayer = MediaPlayer.create(mContext, bgmResId);
                bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                bgmPlayer.setLooping(true);
                bgmPlayer.setVolume(getVolume(), getVolume());
            } else if (!bgmPlayer.isPlaying()){
                try {
                    bgmPlayer.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            bgmPlayer.start();
        }
    }

    /**
     * Lowers the music to 30% of the stream volume. For example, stream volume 6 of 15 gives 0.4,
     * so the music drops to 0.12. It then replaces any pending restore, so only the latest sound's
     * timer counts. It does nothing before playBgm has created the player.
     */
    private void scheduleVolumeRestore(final int priority) {
        if (bgmPlayer == null) {
            return;
        }
        float bgmVolume = getVolume() * 0.3f;
        bgmPlayer.setVolume(bgmVolume, bgmVolume);
        mHandler.removeCallbacks(restoreTask);
        restoreTask = new VolumeRestorer(this);
        mHandler.postDelayed(restoreTask, soundDurations[priority]);
    }


    public void playClickSound() {
        playSound(0);
    }

    public void playBetSound() {
        playSound(2);
    }

    public void playLoseSound() {
        playSound(1);
    }

    public void playWinSound() {
        playSound(3);
    }

    public void stop() {
        for (int i = 0; i < streamIds.size(); i++) {
            int priority = streamIds.keyAt(i);
            int id = streamIds.get(priority);
            soundPool.stop(id);
        }
        streamIds.clear();

        if (bgmPlayer != null && bgmPlayer.isPlaying()) {
            bgmPlayer.stop();
        }
    }

    /**
     * Returns the stream volume as a fraction of its maximum, from 0 to 1.
     */
    final float getVolume() {
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        return (float) am.getStreamVolume(AudioManager.STREAM_MUSIC) / am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void release() {
        // 恢复音量
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Undoes the mute set by setSoundEnabled(true).
        am.setStreamMute(AudioManager.STREAM_SYSTEM, false);
        // 停止并卸载所有音效，释放资源
        for (int i = 0; i < soundIds.size(); i++) {
            int priority = soundIds.keyAt(i);
            int id = soundIds.get(priority);
            soundPool.stop(id);
            soundPool.unload(id);
        }
        soundIds.clear();
        soundPool.release();
        soundPool = null;

        if (bgmPlayer != null) {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.stop();
            }
            bgmPlayer.release();
            bgmPlayer = null;
        }

        mHandler.removeCallbacks(restoreTask);
    }


    /**
     * Passes the flag straight to setStreamMute on the system stream, so enabling game sound mutes
     * that stream until release or setSoundEnabled(false).
     */
    public void setSoundEnabled(boolean v) {
        soundEnabled = v;
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        am.setStreamMute(AudioManager.STREAM_SYSTEM, soundEnabled);
    }
}
