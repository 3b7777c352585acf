/*
 * Runnable that applies mInputState to the soft keyboard. State -3 shows the keyboard, -2 hides
 * it, and any other value does nothing. The target is the reminder dialog's edit text while that
 * dialog is showing, and otherwise the current view's navigation bar. If there is no current view,
 * the call is skipped.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.lib.util.SoftKeyboardUtil;

class LiveRoomChatActivity$18 implements Runnable {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$18(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void run() {
        switch (this.this$0.mInputState) {
            case -3:
                // Example: state -3 with a reminder dialog that exists but isn't showing opens the
                // keyboard on the navigation bar, not on the dialog.
                if (this.this$0.mReminderDialog == null || !this.this$0.mReminderDialog.isShowing()) {
                    if (this.this$0.getCurrentView() != null) {
                        SoftKeyboardUtil.showSoftKeyPad(this.this$0.mActivity, this.this$0.getCurrentView().getNavigationbar());
                        return;
                    }
                    return;
                }
                SoftKeyboardUtil.showSoftKeyPad(this.this$0.mActivity, this.this$0.mReminderDialog.getEditText());
                return;
            case -2:
                if (this.this$0.mReminderDialog == null || !this.this$0.mReminderDialog.isShowing()) {
                    if (this.this$0.getCurrentView() != null) {
                        SoftKeyboardUtil.hideSoftKeyPad(this.this$0.mActivity, this.this$0.getCurrentView().getNavigationbar());
                        return;
                    }
                    return;
                }
                SoftKeyboardUtil.hideSoftKeyPad(this.this$0.mActivity, this.this$0.mReminderDialog.getEditText());
                return;
            default:
                return;
        }
    }
}
