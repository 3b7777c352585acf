/*
 * Handles each WriteModel result for InterviewLiveWriteTool. It uses the supplied WriteData, or
 * the model's own if none was given. When isSaveDraf is true, it reports the task state, resets
 * the tool and clears the thread or task draft. When a verification code is needed, it opens the
 * verification page with request 12006, whose result returns through the tool's onActivityResult.
 * Finally it forwards the result to the tool's writeCallback, except when the true branch found no
 * WriteData in the model.
 */
package com.baidu.tieba.interviewlive.editor;

import android.text.TextUtils;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.NewVcodeActivityConfig;
import com.baidu.tbadk.core.atomData.VcodeActivityConfig;
import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.coreExtra.data.VcodeInfoData;
import com.baidu.tbadk.coreExtra.data.WriteData;
import com.baidu.tieba.tbadkCore.DraftHelper;
import com.baidu.tieba.tbadkCore.writeModel.PostWriteCallBackData;
import com.baidu.tieba.tbadkCore.writeModel.WriteModel;

class PostWriteCallback implements WriteModel.WriteCallback {
    final InterviewLiveWriteTool writeTool;

    PostWriteCallback(InterviewLiveWriteTool editorTool) {
        this.writeTool = editorTool;
    }

    @Override
    public void onWriteResult(boolean isSaveDraf, PostWriteCallBackData result, VcodeInfoData rs, WriteData writeData, AntiData antiData) {
        WriteData writeData2;
        if (writeData == null) {
            writeData2 = this.writeTool.writeModel.getWriteData();
        } else {
            writeData2 = writeData;
        }
        if (isSaveDraf) {
            this.writeTool.notifyTaskState(true);
            // Captured before resetData sets the model's data to null. It is used only to decide
            // whether to forward the result.
            WriteData tempWiterData = this.writeTool.writeModel.getWriteData();
            this.writeTool.resetData();
            // The draft is cleared only when both the task id and the thread id are non-null.
            if (this.writeTool.threadTaskData != null && this.writeTool.threadTaskData.getTaskId() != null && this.writeTool.threadTaskData.getThreadId() != null) {
                DraftHelper.saveDraft(this.writeTool.threadTaskData.getThreadId(), this.writeTool.threadTaskData.getTaskId(), (WriteData) null);
            }
            if (tempWiterData == null) {
                return;
            }
        } else if (writeData2 != null && rs != null && !TextUtils.isEmpty(rs.getVcodeType())) {
            // A verification code is needed before the post can go through
            writeData2.setVcodeMD5(rs.getVcode_md5());
            writeData2.setVcodeUrl(rs.getVcode_pic_url());
            // Vcode type "4" opens the NewVcode page; any other non-empty type opens the other
            // page. Both pages use request 12006 and receive writeData2, which already carries the
            // code MD5 and picture URL.
            if (rs.getVcodeType().equals("4")) {
                MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new NewVcodeActivityConfig(this.writeTool.activity.getActivity(), 12006, writeData2, false)));
            } else {
                MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new VcodeActivityConfig(this.writeTool.activity.getActivity(), writeData2, 12006)));
            }
        }
        // Reached after the false branch in every case, including a verification request, and
        // after the true branch only when the model had WriteData.
        if (this.writeTool.writeCallback != null) {
            this.writeTool.writeCallback.onWriteResult(isSaveDraf, result, rs, writeData2, antiData);
        }
    }
}
