package com.baidu.tieba.tbadkCore.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baidu.tbadk.core.data.VoiceData;
import com.baidu.tbadk.core.voice.VoiceManager;

/**
 * Stand-in for the host's voice-clip button: its tag is the clip (a VoiceData.VoiceModel); a tap plays it through
 * the page's VoiceManager (the page is a VoiceHost), a tap while it plays stops it.
 */
public class PlayVoiceBnt extends TextView implements VoiceManager.VoicePlayer {
    public enum PLAY_TYPE {
        NORMAL
    }

    public PlayVoiceBnt(Context context, PLAY_TYPE type) {
        super(context);
        init();
    }

    public PlayVoiceBnt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        reset();
        setOnClickListener(v -> {
            VoiceManager manager = getContext() instanceof VoiceManager.VoiceHost
                    ? ((VoiceManager.VoiceHost) getContext()).getVoiceManager() : null;
            if (manager != null && manager.isPlaying(this)) {
                manager.stopPlay();
            } else if (manager != null) {
                manager.startPlay(this);
            }
        });
    }

    /** Back to the state of a clip not playing. */
    public void reset() {
        setPlaying(false);
    }

    @Override
    public VoiceData.VoiceModel getVoiceModel() {
        return getTag() instanceof VoiceData.VoiceModel ? (VoiceData.VoiceModel) getTag() : null;
    }

    @Override
    public void setPlaying(boolean playing) {
        setText(playing ? "\u25A0 Playing" : "\u25B6 Voice");
    }
}
