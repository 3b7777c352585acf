/*
 * Shows one lock-screen push dialog. onCreate wires the close and open buttons, registers for the
 * reply on command ids 1003412 and 309614, then requests the dialog for the intent's thread and
 * task ids. A good reply fills the title and content and is kept in data, which the open button
 * needs. An error, or a reply without data, finishes the activity.
 */
package com.baidu.tieba.pushdialog;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.atomData.PbActivityConfig;
import com.baidu.tieba.PushDialogData;
import com.baidu.tieba.R;
import com.baidu.tieba.pushdialog.data.PushDialogHttpResMsg;
import com.baidu.tieba.pushdialog.data.PushDialogReqNetMsg;
import com.baidu.tieba.pushdialog.data.PushDialogSocketResMsg;

/**
 * The lock-screen push dialog (PushDialogActivityConfig: "thread_id", "task_id"): it asks the server for the
 * thread's dialog (GetLockWindowMsg) and shows its title and text; open shows the thread, close closes. A dialog the
 * server has not for the thread closes at once.
 */
public class PushDialogActivity extends BaseActivity<PushDialogActivity> {
    public TextView title;
    public TextView content;
    /**
     * Null until a good reply arrives; until then the open button does nothing.
     */
    public PushDialogData data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_dialog_activity);
        title = (TextView) findViewById(R.id.push_dialog_title);
        content = (TextView) findViewById(R.id.push_dialog_content);
        findViewById(R.id.push_dialog_close).setOnClickListener(v -> finish());
        findViewById(R.id.push_dialog_open).setOnClickListener(v -> {
            if (data != null) {
                // Opens the thread by its id through a custom message that carries the config,
                // then closes the dialog.
                sendMessage(new CustomMessage<>(2002001, new PbActivityConfig(this).createNormalCfg(String.valueOf(data.getTid()), null, null, "push_dialog")));
                finish();
            }
        });
        registerListener(new NetMessageListener(1003412, 309614) {
            @Override
            public void onMessage(ResponsedMessage<?> message) {
                // The data is taken from either transport's reply type; any other type counts as
                // no data.
                PushDialogData got = message instanceof PushDialogSocketResMsg ? ((PushDialogSocketResMsg) message).getData()
                        : message instanceof PushDialogHttpResMsg ? ((PushDialogHttpResMsg) message).getData() : null;
                if (message.hasError() || got == null) {
                    finish();
                    return;
                }
                data = got;
                title.setText(got.getTitle());
                content.setText(got.getContent());
            }
        });
        PushDialogReqNetMsg request = new PushDialogReqNetMsg();
        // A missing extra gives 0 for either id.
        request.setTid(getIntent().getLongExtra("thread_id", 0));
        request.setTask_id(getIntent().getLongExtra("task_id", 0));
        sendMessage(request);
    }
}
