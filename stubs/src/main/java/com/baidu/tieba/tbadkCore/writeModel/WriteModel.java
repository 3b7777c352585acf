package com.baidu.tieba.tbadkCore.writeModel;

import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.coreExtra.data.VcodeInfoData;
import com.baidu.tbadk.coreExtra.data.WriteData;

/**
 * Stand-in for the host's post writer: the post to send (its WriteData) and whether it has pictures; the callback
 * hears how a send went.
 */
public class WriteModel {
    /** How a send went: success, the server's answer, a verification code it asks for, the post, anti data. */
    public interface WriteCallback {
        void onWriteResult(boolean success, PostWriteCallBackData result, VcodeInfoData vcode, WriteData data, AntiData anti);
    }

    /** The most pictures a post takes. */
    public static final int MAX_IMAGES = 10;

    private final BaseActivity<?> activity;
    private WriteCallback callback;
    private WriteData writeData;
    private boolean hasImage;

    public WriteModel(BaseActivity<?> activity) {
        this.activity = activity;
    }

    public void setWriteCallback(WriteCallback callback) {
        this.callback = callback;
    }

    public WriteData getWriteData() {
        return writeData;
    }

    public void setWriteData(WriteData writeData) {
        this.writeData = writeData;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    /** True when the post's pictures are within the most a post takes. */
    public boolean checkImageNum() {
        return writeData == null || writeData.getWriteImagesInfo() == null || writeData.getWriteImagesInfo().size() <= MAX_IMAGES;
    }

    /** Sending posts is not joined to the local server yet: nothing is sent. */
    public boolean startPostWrite() {
        return false;
    }

    public void cancelLoadData() {
    }
}
