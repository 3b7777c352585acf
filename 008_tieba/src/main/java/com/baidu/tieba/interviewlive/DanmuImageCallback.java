package com.baidu.tieba.interviewlive;

import com.baidu.tbadk.widget.TbImageView;
import com.baidu.tieba.R;

/**
 * Only a failed load (success false) resets the danmu background to the bundled default image. Success
 * and cancel leave it as it is.
 */
class DanmuImageCallback implements TbImageView.ImageLoadCallback {
    final InterviewLiveView liveView;

    DanmuImageCallback(InterviewLiveView view) {
        this.liveView = view;
    }

    @Override
    public void onComplete(String url, boolean success) {
        if (!success) {
            this.liveView.danmuBg.reset();
            this.liveView.danmuBg.setImageResource(R.drawable.danmu_default_bg);
        }
    }

    @Override
    public void onCancel() {
    }
}
