/*
 * Decodes a socket response into a GetDealerListResIdl with Wire and copies the error number and
 * user message to the base message. It stores the returned dealer info list, which getDealerInfos
 * returns.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import java.util.List;

import tbclient.GetDealerList.DealerInfo;
import tbclient.GetDealerList.GetDealerListResIdl;

public class ResponseDearListMessage extends SocketResponsedMessage{

    public ResponseDearListMessage() {
        super(303033);
    }
    private List<DealerInfo> mDealerInfos;
    
    public List<DealerInfo> getDealerInfos() {
        return mDealerInfos;
    }

    public void setDealerInfos(List<DealerInfo> dealerInfos) {
        mDealerInfos = dealerInfos;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) {
        GetDealerListResIdl res = new Wire().parseFrom(data, GetDealerListResIdl.class);
        setError(res.error.errorno);
        setErrorString(res.error.usermsg);
        // The list is replaced only when the response has a data block. Otherwise getDealerInfos
        // returns whatever was set before, which is null on a fresh message.
        if (res.data != null) {
            setDealerInfos(res.data.dealer_info);
        }
    }

}
