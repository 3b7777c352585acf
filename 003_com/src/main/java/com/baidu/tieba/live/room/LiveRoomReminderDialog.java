/*
 * Builds a title-less dialog from one layout and wires both buttons to the single listener the
 * caller passes. That listener must tell cancel from send itself, for example by comparing the
 * clicked view with mCancel or mSend.
 */
package com.baidu.tieba.live.room;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;

/**
 * The publisher's fore-notice dialog: the text to send to the room's followers, with its cancel and send buttons.
 */
public class LiveRoomReminderDialog extends Dialog {
    final View mCancel;
    final View mSend;

    public LiveRoomReminderDialog(Context context, View.OnClickListener listener) {
        super(context);
        // Must come before setContentView, since Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R$layout.reminder_notice_edit_layout);
        mCancel = findViewById(R$id.cancel_reminder_notice);
        mSend = findViewById(R$id.send_reminder_notice);
        mCancel.setOnClickListener(listener);
        mSend.setOnClickListener(listener);
    }

    public EditText getEditText() {
        return findViewById(R$id.reminder_notice_edittext);
    }
}
