package com.baidu.tbadk.live.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.live.data.HotLiveListData;

/**
 * Stand-in for the host's reply with hot live rooms from the local cache (2001214; null data: none).
 */
public class ResponseHotLiveListLocalMessage extends CustomResponsedMessage<HotLiveListData> {
    public ResponseHotLiveListLocalMessage(HotLiveListData data) {
        super(2001214, data);
    }

    public HotLiveListData getHotLiveListData() {
        return getData();
    }
}
