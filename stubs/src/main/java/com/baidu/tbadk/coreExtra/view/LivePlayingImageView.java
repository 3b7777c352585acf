package com.baidu.tbadk.coreExtra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the host's playing indicator: shown while the user is in a live (LivePlayingStatusMgr says JOINED),
 * telling its callback when it shows or hides.
 */
public class LivePlayingImageView extends ImageView {
    private VisibleChangeCallback callback;

    public LivePlayingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF4CAF50);
    }

    public void setVisibleChangeCallback(VisibleChangeCallback callback) {
        this.callback = callback;
        refresh();
    }

    void refresh() {
        setVisibility(LivePlayingStatusMgr.getInstance().getStatus() == LivePlayingStatusMgr.LivePlayingStatus.JOINED ? VISIBLE : GONE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (callback != null) {
            callback.onVisibleChanged(visibility);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LivePlayingStatusMgr.getInstance().add(this);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        LivePlayingStatusMgr.getInstance().remove(this);
        super.onDetachedFromWindow();
    }
}
