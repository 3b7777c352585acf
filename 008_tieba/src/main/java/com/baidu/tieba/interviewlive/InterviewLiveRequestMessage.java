/*
 * Carries the parameters of one interview fetch and serializes them to protobuf. Callers fill the
 * fields through setters. encode copies every field, boxed, into a DataReq, adds common params
 * only when isNeedGzip is true, and wraps the result in a GetInterviewReqIdl. The constructor
 * binds HTTP command 1003200 and socket command 309262, matching the tasks registered in
 * InterviewLiveActivityStatic. Both response messages read back, context and order_id from this
 * object.
 */
package com.baidu.tieba.interviewlive;

import android.content.Context;

import com.baidu.adp.framework.message.NetMessage;
import com.baidu.tbadk.util.CommonParamsHelper;

import tbclient.CommonReq;
import tbclient.GetInterview.DataReq;
import tbclient.GetInterview.GetInterviewReqIdl;

public class InterviewLiveRequestMessage extends NetMessage {
    /**
     * Sent to the server and also echoed into both response messages, then into InterviewData
     * through setBack.
     */
    private int back;
    private CommonReq common;
    /**
     * Never encoded; it is kept only so the response message can pass it to InterviewData.parse.
     */
    private Context context;
    private int need_anti;
    private int need_danmu;
    private int need_taskinfo;
    /**
     * Sent in the request and also copied into the response's orderId.
     */
    private long order_id;
    private int q_type;
    private int rn;
    private double scr_dip;
    private int scr_h;
    private int scr_w;
    private long task_id;
    private long thread_id;

    /**
     * Fields start at zero or null, so any value that is never set is encoded as 0, 0.0 or a null
     * common.
     */
    public InterviewLiveRequestMessage() {
        super(1003200, 309262);
    }

    public Context getContext() {
        return this.context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public CommonReq getCommon() {
        return this.common;
    }

    public void setCommon(CommonReq common) {
        this.common = common;
    }

    public long getTask_id() {
        return this.task_id;
    }

    public void setTask_id(long taskId) {
        this.task_id = taskId;
    }

    public long getThread_id() {
        return this.thread_id;
    }

    public void setThread_id(long threadId) {
        this.thread_id = threadId;
    }

    public int getNeed_danmu() {
        return this.need_danmu;
    }

    public void setNeed_danmu(int need_danmu) {
        this.need_danmu = need_danmu;
    }

    public int getBack() {
        return this.back;
    }

    public void setBack(int back) {
        this.back = back;
    }

    public int getRn() {
        return this.rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public int getScr_w() {
        return this.scr_w;
    }

    public void setScr_w(int scrW) {
        this.scr_w = scrW;
    }

    public int getScr_h() {
        return this.scr_h;
    }

    public void setScr_h(int scrH) {
        this.scr_h = scrH;
    }

    public double getScr_dip() {
        return this.scr_dip;
    }

    public void setScr_dip(double scrDip) {
        this.scr_dip = scrDip;
    }

    public int getQ_type() {
        return this.q_type;
    }

    public void setQ_type(int qType) {
        this.q_type = qType;
    }

    public long getOrder_id() {
        return this.order_id;
    }

    public void setOrder_id(long orderId) {
        this.order_id = orderId;
    }

    public int getNeed_taskinfo() {
        return this.need_taskinfo;
    }

    public void setNeed_taskinfo(int need_taskinfo) {
        this.need_taskinfo = need_taskinfo;
    }

    public int getNeed_anti() {
        return this.need_anti;
    }

    public void setNeed_anti(int need_anti) {
        this.need_anti = need_anti;
    }

    protected Object encode(boolean isNeedGzip) {
        DataReq.Builder builder = new DataReq.Builder();
        builder.common = getCommon();
        builder.task_id = Long.valueOf(getTask_id());
        builder.thread_id = Long.valueOf(getThread_id());
        builder.need_danmu = Integer.valueOf(getNeed_danmu());
        builder.back = Integer.valueOf(getBack());
        builder.rn = Integer.valueOf(getRn());
        builder.scr_w = Integer.valueOf(getScr_w());
        builder.scr_h = Integer.valueOf(getScr_h());
        builder.scr_dip = Double.valueOf(getScr_dip());
        builder.q_type = Integer.valueOf(getQ_type());
        builder.order_id = Long.valueOf(getOrder_id());
        builder.need_taskinfo = Integer.valueOf(getNeed_taskinfo());
        builder.need_anti = Integer.valueOf(getNeed_anti());
        // Common parameters are added only on this path; with isNeedGzip false the builder holds
        // just the fields copied above.
        if (isNeedGzip) {
            CommonParamsHelper.fillCommonParams(builder, true);
        }
        // The DataReq becomes the data field of the outer GetInterviewReqIdl that encode returns.
        GetInterviewReqIdl.Builder fullBuilder = new GetInterviewReqIdl.Builder();
        fullBuilder.data = builder.build(false);
        return fullBuilder.build(false);
    }
}
