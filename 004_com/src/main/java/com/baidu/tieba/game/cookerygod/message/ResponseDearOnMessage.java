/*
 * Decodes a socket response into a DealerOnResIdl with Wire and sets the base error fields. It
 * stores two values from the data block for the getters: a wait count and a wait time.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import tbclient.DealerOn.DealerOnResIdl;

public class ResponseDearOnMessage extends SocketResponsedMessage{
    
    /**
     * Both default to 0 and stay 0 when the response carries no data block.
     */
    private int mWaitCount;
    private long mWaitTime;
    
    public ResponseDearOnMessage() {
        super(303031);
    }

    public int getWaitCount() {
        return mWaitCount;
    }

    public long getWaitTime() {
        return mWaitTime;
    }

    public void setWaitCount(int waitCount) {
        mWaitCount = waitCount;
    }

    public void setWaitTime(long waitTime) {
        mWaitTime = waitTime;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) {
        DealerOnResIdl res = new Wire().parseFrom(data, DealerOnResIdl.class);
        setError(res.error.errorno);
        setErrorString(res.error.usermsg);
        if (res.data != null) {
            // The wait count is taken from the response's rank field, so getWaitCount returns that
            // rank value unchanged.
            setWaitCount(res.data.rank);
            setWaitTime(res.data.dealer_wait_time);
        }
    }

}
