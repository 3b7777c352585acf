/*
 * Builds the request for one forum's followed-thread count, which goes out either over HTTP as
 * command 1003102 or over the socket as 309346, the types of the two response messages. The forum
 * id is given as text through setFid before sending. encode wraps it in a DataReq inside the
 * request envelope and adds the shared common parameters only on the socket path.
 */
package com.baidu.tieba.frs.entelechy.tabView.frsTabFollowPost.model;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.message.NetMessage;
import com.baidu.adp.lib.helper.NumberHelper;
import com.baidu.tbadk.util.CommonParamsHelper;

import tbclient.GetFrsTabFollowPostNum.DataReq;
import tbclient.GetFrsTabFollowPostNum.GetFrsTabFollowPostNumReqIdl;

public class GetFrsTabFollowPostNumRequest extends NetMessage {
    private long mFid;

    public void setFid(String forumId) {
        // 0 is the fallback value passed to NumberHelper.toLong.
        this.mFid = NumberHelper.toLong(forumId, 0L);
    }

    public GetFrsTabFollowPostNumRequest(BdUniqueId tag) {
        super(1003102, 309346, tag);
    }

    @Override // com.baidu.adp.framework.message.NetMessage
    protected Object encode(boolean isSocket) {
        DataReq.Builder dataReqBuilder = new DataReq.Builder();
        dataReqBuilder.forum_id = this.mFid;
        if (isSocket) {
            CommonParamsHelper.fillCommonParams(dataReqBuilder, true);
        }
        GetFrsTabFollowPostNumReqIdl.Builder reqBuilder = new GetFrsTabFollowPostNumReqIdl.Builder();
        reqBuilder.data = dataReqBuilder.build(false);
        return reqBuilder.build(false);
    }
}
