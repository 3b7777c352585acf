/*
 * Decodes an HTTP bet response with Wire into an MbetResIdl and copies its error number and user
 * message into the base message. It keeps the returned bet list so betSuccess can check it.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.tbadk.message.http.TbHttpResponsedMessage;
import com.squareup.wire.Wire;

import java.util.List;

import tbclient.BetInfo;
import tbclient.Mbet.MbetResIdl;

public class ResponseBetHttpMessage extends TbHttpResponsedMessage {

	public ResponseBetHttpMessage(int cmd) {
	    super(cmd);
	}
	
	private List<BetInfo> betInfos;

	/**
	 * Returns true at the first non-null entry whose score is above 0. For scores 0, 0 and 5 it
	 * returns true; a null or empty list, or only zero scores, gives false.
	 */
	public boolean betSuccess() {
	    if (betInfos != null) {
	        for (BetInfo bet : betInfos) {
	            if (bet != null && bet.score > 0) {
	                return true;
	            }
	        }
	    }
	    return false;
	}

    @Override
    public void decodeInBackGround(int cmd, byte[] data) {
        MbetResIdl info = new Wire().parseFrom(data, MbetResIdl.class);
        setError(info.error.errorno);
        setErrorString(info.error.usermsg);
        // Without a data block, betInfos stays null and betSuccess returns false.
        if (info.data != null) {
            betInfos = info.data.bet_info;
        }
    }

}
