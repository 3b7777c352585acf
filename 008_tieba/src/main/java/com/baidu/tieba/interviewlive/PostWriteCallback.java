/*
 * Handles the outcome of posting a reply. Voice playback stops and the sending state is updated
 * first. A success then resets the editor, scrolls to the newest entry and schedules a reload,
 * while a plain failure shows an error toast. Key c10720 is logged with errno 0 or 1 when the
 * model exists, and on success only when write data is present.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.adp.lib.common.MainHandler;
import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.core.util.StatisticItem;
import com.baidu.tbadk.core.util.TiebaStatic;
import com.baidu.tbadk.coreExtra.data.VcodeInfoData;
import com.baidu.tbadk.coreExtra.data.WriteData;
import com.baidu.tieba.tbadkCore.writeModel.PostWriteCallBackData;
import com.baidu.tieba.tbadkCore.writeModel.WriteModel;

class PostWriteCallback implements WriteModel.WriteCallback {
    PostWriteCallback(InterviewLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWriteResult(boolean success, PostWriteCallBackData data, VcodeInfoData vcode, WriteData writeData, AntiData anti) {
        activity.stopVoice();
        activity.view.setSending(success);
        String toast = "";
        // With no callback data, errNo stays -1 and the toast text stays empty.
        int errNo = -1;
        if (data != null) {
            errNo = data.getErrorCode();
            toast = data.getErrorString();
        }
        if (success) {
            activity.view.clearEditorInput();
            if (activity.editorManager != null) {
                activity.view.setEditorHint(activity.editorManager.getEditorCount());
            }
            activity.view.scrollToNewest();
            activity.view.setEditorEnabled(true);
            activity.handleReplyResult(anti, data);
            if (writeData != null) {
                // ReloadTask runs 3000 ms later on the main handler and reloads through the model.
                MainHandler.getInstance().postDelayed(new ReloadTask(this), 3000L);
                if (activity.model != null) {
                    TiebaStatic.log(new StatisticItem("c10720").param("errno", "0")
                            .param("fid", activity.model.getForumId())
                            .param("tid", activity.model.getThreadId())
                            .param("taskid", activity.model.getTaskId()));
                }
            }
        } else if (vcode == null) {
            activity.handleErrorToast(errNo, anti, toast);
            if (activity.model != null) {
                TiebaStatic.log(new StatisticItem("c10720").param("errno", "1")
                        .param("fid", activity.model.getForumId())
                        .param("tid", activity.model.getThreadId())
                        .param("taskid", activity.model.getTaskId()));
            }
        }
    }

    final InterviewLiveActivity activity;
}
