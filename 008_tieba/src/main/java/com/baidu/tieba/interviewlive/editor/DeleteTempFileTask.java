package com.baidu.tieba.interviewlive.editor;

import android.os.Environment;

import com.baidu.adp.lib.asyncTask.BdAsyncTask;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.core.util.FileHelper;

import java.io.File;

/**
 * Deletes the camera photo named by the tool's photoName (the temp directory's cameras folder, where
 * handleCameraPhoto reads it), off the main thread.
 */
class DeleteTempFileTask extends BdAsyncTask<Void, Integer, Void> {
    final InterviewLiveWriteTool writeTool;

    DeleteTempFileTask(InterviewLiveWriteTool editorTool) {
        this.writeTool = editorTool;
    }

    @Override
    protected Void doInBackground(Void... params) {
        String oldPath = Environment.getExternalStorageDirectory() + "/" + TbConfig.getTempDirName() + "/cameras/" + this.writeTool.photoName;
        FileHelper.deleteFile(new File(oldPath));
        return null;
    }
}
