/*
 * Builds a socket request that carries one game id: the constructor stores the id, and encode puts
 * it in a DataReq inside a GetGambleBetInfoReqIdl.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import tbclient.GetGambleBetInfo.DataReq;
import tbclient.GetGambleBetInfo.GetGambleBetInfoReqIdl;

public class RequestBetInfoMessage extends TbSocketMessage{
    /**
     * Set by the constructor and read only by encode, which copies it into the gid field.
     */
    private String mGid = null;
    
	public RequestBetInfoMessage(String gid) {
	    super(303035);
	    mGid = gid;
	}

    @Override
    protected Object encode() {
        DataReq.Builder data = new DataReq.Builder();
        data.gid = mGid;
        GetGambleBetInfoReqIdl.Builder req = new GetGambleBetInfoReqIdl.Builder();
        req.data = data.build(false);
        return req.build(false);
    }
}
