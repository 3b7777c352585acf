package com.baidu.tieba.im.chat;

import android.widget.Toast;

import com.baidu.tbadk.BaseActivity;

/**
 * Stand-in for the host's base of chat pages: a host page with toasts long or short.
 */
public abstract class TalkableActivity<T> extends BaseActivity<T> {
    public void showToast(String text, boolean isShort) {
        Toast.makeText(this, text, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    public void showToast(int id, boolean isShort) {
        showToast(getString(id), isShort);
    }
}
