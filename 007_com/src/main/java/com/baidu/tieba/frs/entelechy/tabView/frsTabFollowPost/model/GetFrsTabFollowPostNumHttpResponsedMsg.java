/*
 * Decodes the protobuf body of the HTTP reply for command 1003102 into a followed-thread count.
 * decodeInBackGround copies any server error code and message first, and keeps the count only when
 * the error is 0 and data is present.
 */
package com.baidu.tieba.frs.entelechy.tabView.frsTabFollowPost.model;

import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.squareup.wire.Wire;

import tbclient.GetFrsTabFollowPostNum.GetFrsTabFollowPostNumResIdl;

public class GetFrsTabFollowPostNumHttpResponsedMsg extends HttpResponsedMessage {
    private int mThreadNum;

    public GetFrsTabFollowPostNumHttpResponsedMsg(int responseMessageType) {
        // The argument is ignored; the type is always 1003102, the same number the request uses as
        // its HTTP command.
        super(1003102);
    }

    public int getThreadNum() {
        return this.mThreadNum;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) {
        GetFrsTabFollowPostNumResIdl response = new Wire().parseFrom(data, GetFrsTabFollowPostNumResIdl.class);
        if (response.error != null) {
            setError(response.error.errorno);
            setErrorString(response.error.usermsg);
        }
        // On an error or missing data mThreadNum keeps its default of 0, so a caller has to check
        // getError before trusting the count.
        if (getError() == 0 && response.data != null) {
            this.mThreadNum = response.data.thread_num;
        }
    }
}
