package com.baidu.tbadk.live.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.live.data.HotLiveListData;

/**
 * Stand-in for the host's reply with the user's live rooms from the local cache (2001165; null data: none).
 */
public class ResponseMyLiveListLocalMessage extends CustomResponsedMessage<HotLiveListData> {
    public ResponseMyLiveListLocalMessage(HotLiveListData data) {
        super(2001165, data);
    }

    public HotLiveListData getHotLiveListData() {
        return getData();
    }
}
