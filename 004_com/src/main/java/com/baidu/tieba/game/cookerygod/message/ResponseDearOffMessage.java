/*
 * Decodes a socket response into a DealerOffResIdl with Wire and copies its error fields to the
 * base message. It keeps two numbers from the data block, a deal count and a result, each read
 * through its getter.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import tbclient.DealerOff.DealerOffResIdl;

public class ResponseDearOffMessage extends SocketResponsedMessage{
    /**
     * Both fields start at 0 and stay there when the response has no data block. Callers see 0 on
     * that path as well as when the response itself sends 0.
     */
    private int mDealCount = 0;
    private long mResult = 0;

    public ResponseDearOffMessage() {
        super(303032);
    }

    public int gerDealCount() {
        return mDealCount;
    }

    public long getResult() {
        return mResult;
    }

    public void setDealCount(int dealCount) {
        mDealCount = dealCount;
    }

    public void setResult(long result) {
        mResult = result;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) {
        DealerOffResIdl res = new Wire().parseFrom(data, DealerOffResIdl.class);
        setError(res.error.errorno);
        setErrorString(res.error.usermsg);
        // Both values come from the same data block, so they are set together or not at all.
        if (res.data != null) {
            setDealCount(res.data.deal_count);
            setResult(res.data.result);
        }
    }
}
