package com.baidu.tbadk.live.message;

import com.baidu.adp.framework.message.CustomMessage;

/**
 * Stand-in for the host's request of the user's live rooms from the local cache (2001165).
 */
public class RequestMyLiveListLocalMessage extends CustomMessage<Object> implements LiveListCache.TypedRequest {
    private final int type;

    public RequestMyLiveListLocalMessage(int type) {
        super(2001165, null);
        this.type = type;
        LiveListCache.register(2001165, (m, page) -> new ResponseMyLiveListLocalMessage(page), 107002);
    }

    @Override
    public int getType() {
        return type;
    }
}
