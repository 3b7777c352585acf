/*
 * Shows the names of the users who liked a live room as a plain list, with their count in the
 * title. The names come only from the intent's user_names array.
 */
package com.baidu.tieba.live.room;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.baidu.tbadk.pluginArch.Activity.PluginBaseActivity;
import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;
import com.baidu.tieba.live.view.NavigationBar;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

/**
 * Who liked a live room: their names, and how many in the title.
 */
@PluginActivityAnnotation(pluginName = "live")
public class LiveGroupLikeListActivity extends PluginBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.live_group_like_list_activity);
        // The array must be present, because both the title count and the adapter read it.
        String[] names = getIntent().getStringArrayExtra("user_names");
        NavigationBar bar = (NavigationBar) findViewById(R$id.zan_list_page_navigationbar);
        bar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        // Three names, for example, put 3 into the title string.
        bar.setTitleText(getString(R$string.like_list_title_count, names.length));
        ((ListView) findViewById(R$id.zan_list_page_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
