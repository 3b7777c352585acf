/*
 * Socket counterpart of the HTTP reply, for command 309346: decodeInBackGround parses the same
 * protobuf response, records any server error code and message, and stores thread_num only when
 * the error is 0 and data is present, leaving 0 otherwise.
 */
package com.baidu.tieba.frs.entelechy.tabView.frsTabFollowPost.model;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import tbclient.GetFrsTabFollowPostNum.GetFrsTabFollowPostNumResIdl;

public class GetFrsTabFollowPostNumSocketResponsedMsg extends SocketResponsedMessage {
    private int mThreadNum;

    public int getThreadNum() {
        return this.mThreadNum;
    }

    public GetFrsTabFollowPostNumSocketResponsedMsg(int responseMessageType) {
        // The argument is ignored; the type is fixed at 309346, the request's socket command.
        super(309346);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) {
        GetFrsTabFollowPostNumResIdl response = new Wire().parseFrom(data, GetFrsTabFollowPostNumResIdl.class);
        if (response.error != null) {
            setError(response.error.errorno);
            setErrorString(response.error.usermsg);
        }
        if (getError() == 0 && response.data != null) {
            this.mThreadNum = response.data.thread_num;
        }
    }
}
