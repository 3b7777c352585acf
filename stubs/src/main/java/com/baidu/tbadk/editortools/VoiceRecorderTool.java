package com.baidu.tbadk.editortools;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import com.baidu.tbadk.core.data.VoiceData;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the host's voice recorder tool (id 6), which command 2001279 gives: a button; a tap records a clip
 * into the app's voice folder (cache/voice), the next tap stops and hands the clip on with action 10 (a VoiceModel:
 * the file's name and its seconds). Without a microphone nothing is recorded.
 */
public class VoiceRecorderTool extends EditorTool {
    private Button button;
    private MediaRecorder recorder;
    private File clip;
    private long started;

    public VoiceRecorderTool(Context context) {
        super(context, 6);
    }

    @Override
    protected View createView() {
        button = toolButton("Voice", v -> {
            if (recorder == null) {
                record();
            } else {
                stop();
            }
        });
        return button;
    }

    private void record() {
        File folder = new File(context.getCacheDir(), "voice");
        folder.mkdirs();
        clip = new File(folder, "voice-" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(clip.getPath());
            recorder.prepare();
            recorder.start();
            started = SystemClock.uptimeMillis();
            button.setText("Stop");
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
        }
    }

    private void stop() {
        try {
            recorder.stop();
        } finally {
            recorder.release();
            recorder = null;
            button.setText("Voice");
        }
        VoiceData.VoiceModel voice = new VoiceData.VoiceModel();
        voice.id = clip.getName();
        voice.duration = (int) ((SystemClock.uptimeMillis() - started) / 1000);
        tools.sendAction(new EditorAction(10, -1, voice));
    }
}
