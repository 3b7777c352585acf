/*
 * Builds a socket request whose DataReq has no fields set and is wrapped in a GetDealerListReqIdl.
 * Nothing from the caller goes into it, so every instance encodes the same way.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import tbclient.GetDealerList.DataReq;
import tbclient.GetDealerList.GetDealerListReqIdl;

public class RequestDearListMessage extends TbSocketMessage{
	public RequestDearListMessage() {
	    super(303033);
	}

    @Override
    protected Object encode() {
        DataReq.Builder data = new DataReq.Builder();
        GetDealerListReqIdl.Builder req = new GetDealerListReqIdl.Builder();
        req.data = data.build(false);
        return req.build(false);
    }
}
