/*
 * Fills a fixed layout once, in onCreate, with four values from the launching intent: the group id
 * as a number, plus three strings. Nothing is requested or updated afterwards.
 */
package com.baidu.tieba.live.room.intro;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.tbadk.pluginArch.Activity.PluginBaseActivity;
import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;
import com.baidu.tieba.live.view.NavigationBar;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

/**
 * A live room's introduction: its number, name, notice and publisher.
 */
@PluginActivityAnnotation(pluginName = "live")
public class LiveRoomIntroActivity extends PluginBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.live_room_intro);
        NavigationBar bar = (NavigationBar) findViewById(R$id.live_room_intro_navigationbar);
        bar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        bar.setTitleText(R$string.live_chat_room_more_intro);
        // A missing group id shows as "0".
        text(R$id.live_room_intro_root_roonum, String.valueOf(getIntent().getIntExtra("group_id", 0)));
        // A missing string extra gives null, which the text view shows as empty text.
        text(R$id.live_room_intro_root_name, getIntent().getStringExtra("name"));
        text(R$id.live_room_intro_root_notice, getIntent().getStringExtra("intro"));
        text(R$id.live_room_intro_root_from, getIntent().getStringExtra("publisher_name"));
    }

    /**
     * Assumes each id names a TextView in the layout; the cast fails otherwise.
     */
    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
