package com.baidu.tieba.tbadkCore.writeModel;

/**
 * Stand-in for the host's answer to a post: its error and the texts to show.
 */
public class PostWriteCallBackData {
    private final int errorCode;
    private final String errorString;
    private final String preMsg;
    private final String colorMsg;

    public PostWriteCallBackData(int errorCode, String errorString, String preMsg, String colorMsg) {
        this.errorCode = errorCode;
        this.errorString = errorString;
        this.preMsg = preMsg;
        this.colorMsg = colorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }

    public String getPreMsg() {
        return preMsg;
    }

    public String getColorMsg() {
        return colorMsg;
    }
}
