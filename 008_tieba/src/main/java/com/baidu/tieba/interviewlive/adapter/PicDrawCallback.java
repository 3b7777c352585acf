/*
 * Draw hook for a picture row's image view: on each draw it resets that view's background to the
 * current skin's cp_bg_line_e colour, so the background follows skin changes.
 */
package com.baidu.tieba.interviewlive.adapter;

import android.graphics.Canvas;

import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tieba.R;
import com.baidu.tieba.im.chat.view.ChatClipImageItemView;

class PicDrawCallback implements ChatClipImageItemView.DrawCallback {
    final PicItemHolder holder;

    PicDrawCallback(PicItemHolder holder) {
        this.holder = holder;
    }

    public void onDraw(Canvas canvas) {
        SkinManager.setBackgroundColor(this.holder.clipImageView, R.color.cp_bg_line_e);
    }
}
