/*
 * Reacts to one custom message command. Any non-null message refreshes the editor hint from the
 * editor count, when an editor manager exists, and disables the editor.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;

class RefreshMessageListener extends CustomMessageListener {
    RefreshMessageListener(InterviewLiveActivity activity, int cmdCode) {
        super(cmdCode);
        this.activity = activity;
    }

    @Override
    public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
        if (customResponsedMessage != null) {
            if (activity.editorManager != null) {
                activity.view.setEditorHint(activity.editorManager.getEditorCount());
            }
            activity.view.setEditorEnabled(false);
        }
    }

    final InterviewLiveActivity activity;
}
