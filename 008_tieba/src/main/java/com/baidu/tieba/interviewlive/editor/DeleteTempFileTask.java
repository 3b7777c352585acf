package com.baidu.tieba.interviewlive.editor;

import android.os.Environment;

import com.baidu.adp.lib.asyncTask.BdAsyncTask;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.core.util.FileHelper;

import java.io.File;

/**
 * Deletes the file named by the tool's photoName under the temp directory, off the main thread.
 */
class DeleteTempFileTask extends BdAsyncTask<Void, Integer, Void> {
    final InterviewLiveWriteTool writeTool;

    DeleteTempFileTask(InterviewLiveWriteTool editorTool) {
        this.writeTool = editorTool;
    }

    @Override
    protected Void doInBackground(Void... params) {
        String oldPath = Environment.getExternalStorageDirectory() + "/" + TbConfig.getTempDirName() + "/" + this.writeTool.photoName;
        FileHelper.deleteFile(new File(oldPath));
        return null;
    }
}
