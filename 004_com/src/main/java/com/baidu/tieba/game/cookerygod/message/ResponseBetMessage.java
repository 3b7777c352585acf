/*
 * Decodes a socket bet response into an MbetResIdl with Wire and sets the base error fields. It
 * keeps the bet list so betSuccess can tell whether any entry has a positive score.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import java.util.List;

import tbclient.BetInfo;
import tbclient.Mbet.MbetResIdl;

public class ResponseBetMessage extends SocketResponsedMessage{

	public ResponseBetMessage() {
	    super(303037);
	}
	
	private List<BetInfo> betInfos;

	/**
	 * Scans in order and stops at the first non-null entry with a score above 0. For example,
	 * scores 0 then 3 return true on the second entry.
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
        // When the response has no data block, betInfos stays null, so betSuccess gives false.
        if (info.data != null) {
            betInfos = info.data.bet_info;
        }
    }

}
