package com.baidu.tieba.tbadkCore.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the host's voice-clip button: a "Voice" label; its tag is the clip (a VoiceData.VoiceModel).
 */
public class PlayVoiceBnt extends TextView {
    public enum PLAY_TYPE {
        NORMAL
    }

    public PlayVoiceBnt(Context context, PLAY_TYPE type) {
        super(context);
        reset();
    }

    public PlayVoiceBnt(Context context, AttributeSet attrs) {
        super(context, attrs);
        reset();
    }

    /** Back to the state of a clip not playing. */
    public void reset() {
        setText("\u25B6 Voice");
    }
}
