package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.NetMessage;
import com.baidu.tbadk.util.RequestParamsUtil;

import tbclient.SlotMachineRank.DataReq;
import tbclient.SlotMachineRank.SlotMachineRankReqIdl;

/**
 * Request for the rank list, carrying 1003044 and 309067. ResponseRankListHttpMessage or
 * ResponseRankListSocketMessage decodes its reply.
 */
public class RequestRankListMessage extends NetMessage {

    public RequestRankListMessage() {
        super(1003044, 309067);
    }

    @Override
    protected Object encode(boolean useIncrementId) {
        DataReq.Builder data = new DataReq.Builder();
        // Common parameters are attached only when useIncrementId is true.
        if (useIncrementId) {
            RequestParamsUtil.addCommonParams(data, true);
        }
        SlotMachineRankReqIdl.Builder req = new SlotMachineRankReqIdl.Builder();
        req.data = data.build(false);
        return req.build(false);
    }
}
