/*
 * Socket counterpart of the HTTP response, bound to command 309262. setOrginalMessage takes back,
 * context and order id from the InterviewLiveRequestMessage extra. decodeInBackGround parses
 * GetInterviewResIdl, copies any error number and user message, and builds an InterviewData with
 * that context and back. Both values are read during decoding, so unless setOrginalMessage ran
 * first they are 0 and null.
 */
package com.baidu.tieba.interviewlive;

import android.content.Context;

import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import tbclient.GetInterview.GetInterviewResIdl;

public class InterviewLiveSocketResponseMessage extends SocketResponsedMessage {
    private int back;
    private Context context;
    private InterviewData interviewLiveData;
    private long orderId;

    public InterviewLiveSocketResponseMessage(int cmd) {
        super(309262);
    }

    public InterviewData getInterviewLiveData() {
        return this.interviewLiveData;
    }

    public int getBack() {
        return this.back;
    }

    public long getOrderId() {
        return this.orderId;
    }

    @Override
    public void setOrginalMessage(Message<?> orginalMessage) {
        super.setOrginalMessage(orginalMessage);
        // Any other extra type is skipped, and the three fields stay at their defaults.
        if (orginalMessage.getExtra() instanceof InterviewLiveRequestMessage) {
            InterviewLiveRequestMessage requestData = (InterviewLiveRequestMessage) orginalMessage.getExtra();
            this.back = requestData.getBack();
            this.context = requestData.getContext();
            this.orderId = requestData.getOrder_id();
        }
    }

    @Override
    public void decodeInBackGround(int command, byte[] rawData) {
        GetInterviewResIdl generateIm = new Wire().parseFrom(rawData, GetInterviewResIdl.class);
        // Error number and message are copied only when the reply has an error block.
        if (!(generateIm == null || generateIm.error == null)) {
            setError(generateIm.error.errorno.intValue());
            setErrorString(generateIm.error.usermsg);
        }
        this.interviewLiveData = new InterviewData();
        // A null parse result still yields an InterviewData, with null data passed to parse.
        this.interviewLiveData.parse(generateIm != null ? generateIm.data : null, this.context);
        this.interviewLiveData.setBack(this.back);
    }
}
