/*
 * Response to the HTTP form of the interview request. setOrginalMessage copies back, context and
 * order id from the InterviewLiveRequestMessage that was sent as the request's extra.
 * decodeInBackGround then parses the protobuf body, records any server error, and builds an
 * InterviewData using that context and back value. Both are read during decoding, so they hold the
 * request's values only if setOrginalMessage ran first; otherwise they are 0 and null.
 */
package com.baidu.tieba.interviewlive;

import android.content.Context;

import com.baidu.adp.framework.message.Message;
import com.baidu.tbadk.message.http.TbHttpResponsedMessage;
import com.squareup.wire.Wire;

import tbclient.GetInterview.GetInterviewResIdl;

public class InterviewLiveHttpResponseMessage extends TbHttpResponsedMessage {
    private int back;
    private Context context;
    private InterviewData interviewLiveData;
    private long orderId;

    public InterviewLiveHttpResponseMessage(int cmd) {
        super(cmd);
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
        // Extras of any other type are ignored, and back, context and order id keep their
        // defaults.
        if (orginalMessage.getExtra() instanceof InterviewLiveRequestMessage) {
            InterviewLiveRequestMessage requestData = (InterviewLiveRequestMessage) orginalMessage.getExtra();
            this.back = requestData.getBack();
            this.context = requestData.getContext();
            this.orderId = requestData.getOrder_id();
        }
    }

    public void decodeInBackGround(int command, byte[] rawData) {
        GetInterviewResIdl generateIm = new Wire().parseFrom(rawData, GetInterviewResIdl.class);
        // Error fields are set only when the reply has an error block. A null parse result still
        // builds an InterviewData, with null data passed to parse.
        if (!(generateIm == null || generateIm.error == null)) {
            setError(generateIm.error.errorno.intValue());
            setErrorString(generateIm.error.usermsg);
        }
        this.interviewLiveData = new InterviewData();
        this.interviewLiveData.parse(generateIm != null ? generateIm.data : null, this.context);
        this.interviewLiveData.setBack(this.back);
    }
}
