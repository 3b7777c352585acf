package com.baidu.tbadk.core.data;

import tbclient.BusinessMix;

/**
 * Stand-in for the host's thread data: the thread id, its business mix and whether it asks a question.
 */
public class ThreadData {
    public String tid;
    public BusinessMix businessMix;
    public boolean questionThread;

    public String getTid() {
        return tid;
    }

    public BusinessMix getBusinessMix() {
        return businessMix;
    }

    public boolean isQuestionThread() {
        return questionThread;
    }
}
