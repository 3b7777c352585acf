/*
 * Builds a socket request that carries one score: the constructor stores it, and encode copies it
 * into the DataReq that a DealerOnReqIdl wraps.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import tbclient.DealerOn.DataReq;
import tbclient.DealerOn.DealerOnReqIdl;

public class RequestDearOnMessage extends TbSocketMessage{
    /**
     * Held as a long so it can be assigned directly to data.score in encode.
     */
    private long mScore;
    
    public RequestDearOnMessage(long score) {
        super(303031);
        mScore = score;
    }

    @Override
    protected Object encode() {
        DataReq.Builder data = new DataReq.Builder();
        data.score = mScore;
        DealerOnReqIdl.Builder req = new DealerOnReqIdl.Builder();
        req.data = data.build(false);
        return req.build(false);
    }
}
