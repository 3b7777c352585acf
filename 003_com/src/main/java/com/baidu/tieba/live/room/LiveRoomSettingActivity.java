/*
 * Shows the room's name and notice from the launching intent, then fills in the muted-member count
 * twice over. The first value comes from the reply to a request sent at creation, and the second
 * from the result the muted-members page returns. The socket listener is registered before the
 * request goes out so that the reply is caught. The page is opened through the message manager
 * with a request code, so that onActivityResult can recognise its result.
 */
package com.baidu.tieba.live.room;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.core.atomData.BlackMembersListActivityConfig;
import com.baidu.tbadk.live.message.RequestLiveBlackMembersMessage;
import com.baidu.tbadk.live.message.ResponseLiveBlackMembersMessage;
import com.baidu.tbadk.pluginArch.Activity.PluginBaseActivity;
import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;
import com.baidu.tieba.live.view.NavigationBar;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

/**
 * A live room's settings for its publisher: its name and notice, and the muted members (their count, as the server
 * and then the muted members' page give it; a tap opens that page).
 */
@PluginActivityAnnotation(pluginName = "live")
public class LiveRoomSettingActivity extends PluginBaseActivity {
    /**
     * Request code that marks results coming back from the muted-members page.
     */
    private static final int BLACK_LIST = 1;
    private int groupId;
    private TextView blackCount;
    private final SocketMessageListener total = new SocketMessageListener(107009) {
        @Override
        public void onMessage(SocketResponsedMessage message) {
            ResponseLiveBlackMembersMessage reply = (ResponseLiveBlackMembersMessage) message;
            // Replies carrying an error are ignored, leaving the count text as it was.
            if (!reply.hasError()) {
                blackCount.setText(String.valueOf(reply.getLiveBlackMembersListData().getTotalMembers()));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.live_room_setting_view);
        // Is 0 when the intent carries no group id; the same value goes to the count request and
        // to the muted-members page.
        groupId = getIntent().getIntExtra("group_id", 0);
        NavigationBar bar = (NavigationBar) findViewById(R$id.view_navigation_bar);
        bar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        bar.setTitleText(R$string.live_room_setting);
        ((TextView) findViewById(R$id.room_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R$id.room_intro)).setText(getIntent().getStringExtra("intro"));
        blackCount = (TextView) findViewById(R$id.black_count);
        // onClick ignores the view it is given, so any view handed this listener opens the
        // muted-members page.
        findViewById(R$id.text_black_list).setOnClickListener(this);
        registerListener(total);
        // Only the total in the reply is read, by the listener above.
        sendMessage(new RequestLiveBlackMembersMessage(groupId, 0, 1));
    }

    @Override
    public void onClick(View v) {
        BlackMembersListActivityConfig config = new BlackMembersListActivityConfig(this, groupId);
        // Lets onActivityResult tell this page's result apart from any other.
        config.setRequestCode(BLACK_LIST);
        MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, config));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, keep the server's count. A result that lacks
        // the total extra sets the count to 0.
        if (requestCode == BLACK_LIST && resultCode == RESULT_OK && data != null) {
            blackCount.setText(String.valueOf(data.getIntExtra("total", 0)));
        }
    }
}
