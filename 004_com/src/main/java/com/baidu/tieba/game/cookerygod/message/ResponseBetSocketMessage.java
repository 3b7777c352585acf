/*
 * Decodes an MbetResIdl from a socket response with Wire and sets the error number and user
 * message on the base message. It keeps the returned bet list for betSuccess.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import java.util.List;

import tbclient.BetInfo;
import tbclient.Mbet.MbetResIdl;

public class ResponseBetSocketMessage extends SocketResponsedMessage{

	public ResponseBetSocketMessage(int cmd) {
	    super(303037);
	}
	
	private List<BetInfo> betInfos;

	/**
	 * Returns false when the list is null or empty, or holds only nulls and scores of 0 or less,
	 * such as 0 and -1. Any entry above 0 makes it true.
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
        // Without a data block, betInfos stays null, so betSuccess reports false.
        if (info.data != null) {
            betInfos = info.data.bet_info;
        }
    }

}
