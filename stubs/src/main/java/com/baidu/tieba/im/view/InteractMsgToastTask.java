package com.baidu.tieba.im.view;

import android.app.Activity;

import com.baidu.tieba.InteractMsgData;

/**
 * Stand-in for the host's popup task that shows the interaction messages on a screen.
 */
public class InteractMsgToastTask implements Runnable {
    private final Activity activity;
    private final InteractMsgData data;

    public InteractMsgToastTask(Activity activity, InteractMsgData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            InteractMsgToast.show(activity, String.join("\n", data.getContents()));
        }
    }
}
