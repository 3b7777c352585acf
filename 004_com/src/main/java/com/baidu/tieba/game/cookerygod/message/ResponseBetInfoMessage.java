/*
 * Decodes a socket response into a GetGambleBetInfoResIdl with Wire and sets the error number and
 * message on the base class. It stores the bet info list that getBetInfos returns.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import java.util.List;

import tbclient.BetInfo;
import tbclient.GetGambleBetInfo.GetGambleBetInfoResIdl;

public class ResponseBetInfoMessage extends SocketResponsedMessage{

    public ResponseBetInfoMessage() {
        super(303035);
    }
    
    List<BetInfo> mBetInfos;
    public List<BetInfo> getBetInfos() {
        return mBetInfos;
    }

    public void setBetInfo(List<BetInfo> betInfos) {
        mBetInfos = betInfos;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) {
        GetGambleBetInfoResIdl res = new Wire().parseFrom(data, GetGambleBetInfoResIdl.class);
        setError(res.error.errorno);
        setErrorString(res.error.usermsg);
        // Without a data block, the list keeps its earlier value, which is null on a fresh
        // message. Callers reading getBetInfos must therefore handle null.
        if (res.data != null) {
            setBetInfo(res.data.bet_info);
        }
    }
}
