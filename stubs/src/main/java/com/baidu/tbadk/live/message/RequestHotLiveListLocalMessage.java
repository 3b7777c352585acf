package com.baidu.tbadk.live.message;

import com.baidu.adp.framework.message.CustomMessage;

/**
 * Stand-in for the host's request of the hot live rooms of a type from the local cache (2001214).
 */
public class RequestHotLiveListLocalMessage extends CustomMessage<Object> implements LiveListCache.TypedRequest {
    private final int type;

    public RequestHotLiveListLocalMessage(int type) {
        super(2001214, null);
        this.type = type;
        LiveListCache.register(2001214, (m, page) -> new ResponseHotLiveListLocalMessage(page), 107003);
    }

    @Override
    public int getType() {
        return type;
    }
}
