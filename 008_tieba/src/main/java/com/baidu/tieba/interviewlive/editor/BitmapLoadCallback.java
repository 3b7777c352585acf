/*
 * Marks the tool's write model as having an image once the image loader delivers a Bitmap. Any
 * other delivered object leaves the model unchanged.
 */
package com.baidu.tieba.interviewlive.editor;

import android.graphics.Bitmap;

import com.baidu.adp.base.LoadDataCallBack;

class BitmapLoadCallback extends LoadDataCallBack {
    final InterviewLiveWriteTool writeTool;

    BitmapLoadCallback(InterviewLiveWriteTool editorTool) {
        this.writeTool = editorTool;
    }

    @Override
    public void onLoadData(Object data) {
        if (data instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) data;
            if (data != null) {
                this.writeTool.writeModel.setHasImage(true);
            }
        }
    }
}
