/*
 * Builds a socket request that carries one flag, wrapped in a DealerPageReqIdl. encode turns the
 * stored boolean into an integer field.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import tbclient.DealerPage.DataReq;
import tbclient.DealerPage.DealerPageReqIdl;

public class RequestDearPageMessage extends TbSocketMessage{
    private boolean mIsFirst = true;
    public RequestDearPageMessage(boolean isFirst) {
        super(303038);
        mIsFirst = isFirst;
    }

    @Override
    protected Object encode() {
        DataReq.Builder data = new DataReq.Builder();
        // The request field is an int, so true is sent as 1 and false as 0.
        data.is_first = mIsFirst ? 1 : 0;
        DealerPageReqIdl.Builder req = new DealerPageReqIdl.Builder();
        req.data = data.build(false);
        return req.build(false);
    }
}
