/*
 * Builds a socket request from an empty DataReq wrapped in a DealerOffReqIdl. The constructor
 * takes no arguments and sets no fields, so every instance encodes identically.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import tbclient.DealerOff.DataReq;
import tbclient.DealerOff.DealerOffReqIdl;

public class RequestDearOffMessage extends TbSocketMessage{
    
    public RequestDearOffMessage() {
        super(303032);
    }

    @Override
    protected Object encode() {
        DataReq.Builder data = new DataReq.Builder();
        DealerOffReqIdl.Builder req = new DealerOffReqIdl.Builder();
        req.data = data.build(false);
        return req.build(false);
    }
}
