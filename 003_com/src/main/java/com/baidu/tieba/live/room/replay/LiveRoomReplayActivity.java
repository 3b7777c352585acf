/*
 * Streams the recording at the intent's url with asynchronous preparation. Only when preparation
 * completes does the prepared listener show the length, start playback and mark the button as
 * playing. Until then the prepared flag keeps taps from touching the player. onDestroy releases
 * the player in whatever state it reached.
 */
package com.baidu.tieba.live.room.replay;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.tbadk.pluginArch.Activity.PluginBaseActivity;
import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;
import com.baidu.tieba.live.view.NavigationBar;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;

import java.io.IOException;

/**
 * Plays a live room's past broadcast (its recording) with the device's media player: the room and its publisher,
 * the recording's length, and a button that pauses and plays on.
 */
@PluginActivityAnnotation(pluginName = "live")
public class LiveRoomReplayActivity extends PluginBaseActivity {
    private final MediaPlayer player = new MediaPlayer();
    private TextView playButton;
    private boolean prepared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.live_room_replay_activity);
        NavigationBar bar = (NavigationBar) findViewById(R$id.view_navigation_bar);
        bar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        bar.setTitleText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R$id.live_room_replay_player_hostname)).setText(getIntent().getStringExtra("publisher_name"));
        playButton = (TextView) findViewById(R$id.live_room_replay_player_pauseorplay);
        playButton.setOnClickListener(this);
        // Runs after prepareAsync succeeds. The duration is in milliseconds, so 125000 ms becomes
        // 125 s and shows as 02:05.
        player.setOnPreparedListener(mp -> {
            int seconds = mp.getDuration() / 1000;
            ((TextView) findViewById(R$id.live_chat_room_player_duration)).setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            prepared = true;
            mp.start();
            playButton.setSelected(true);
        });
        try {
            // If setDataSource throws an IOException, its message is shown as a toast,
            // prepareAsync is skipped, and playback never starts.
            player.setDataSource(getIntent().getStringExtra("url"));
            player.prepareAsync();
        } catch (IOException e) {
            showToast(e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Taps before preparation are ignored, since start or pause in that state would put the
        // player into its error state.
        if (!prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        // The state is read back from the player rather than toggled, so the button matches what
        // the player is actually doing.
        playButton.setSelected(player.isPlaying());
    }

    @Override
    protected void onDestroy() {
        // Frees the player's native resources; the player must not be used after this.
        player.release();
        super.onDestroy();
    }
}
