package com.baidu.tieba.im.chat.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.baidu.tbadk.widget.TbImageView;

/**
 * Stand-in for the host's chat picture view: a network image that shows its default picture when the image does
 * not come, and tells a callback of each draw. Its bubble shape and border are not drawn.
 */
public class ChatClipImageItemView extends TbImageView {
    public interface DrawCallback {
        void onDraw(Canvas canvas);
    }

    private DrawCallback drawCallback;
    private int defaultResource;

    public ChatClipImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bubble's side: the stand-in draws no bubble. */
    public void setLeft(boolean left) {
    }

    public void setDefaultResource(int id) {
        defaultResource = id;
        setImageResource(id);
    }

    /** Pictures are always shown in the stand-in: nothing to set. */
    public void setSupportNoImage(boolean support) {
    }

    /** Clicks go to the view's click listener in the stand-in: nothing to set. */
    public void setInterceptOnClick(boolean intercept) {
    }

    /** The stand-in draws no border. */
    public void setDrawBorder(boolean draw) {
    }

    public void setOnDrawCallback(DrawCallback callback) {
        drawCallback = callback;
    }

    @Override
    protected void onLoad(String url, Bitmap bitmap) {
        super.onLoad(url, bitmap);
        if (bitmap == null) {
            setImageResource(defaultResource);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawCallback != null) {
            drawCallback.onDraw(canvas);
        }
    }
}
