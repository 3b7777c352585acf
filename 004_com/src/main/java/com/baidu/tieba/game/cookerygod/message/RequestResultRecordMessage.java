/*
 * Builds a result record request from a DataReq wrapped in a ResultrecordReqIdl. A game id can be
 * stored and read through the accessors, and encode adds common parameters only when asked to use
 * an incrementing id.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.NetMessage;
import com.baidu.tbadk.util.RequestParamsUtil;

import tbclient.Resultrecord.DataReq;
import tbclient.Resultrecord.ResultrecordReqIdl;

public class RequestResultRecordMessage extends NetMessage {

	public RequestResultRecordMessage() {
		super(1003050, 309066);
	}

	private String gameId;
	
	public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
    @Override
	protected Object encode(boolean useIncrementId) {
		DataReq.Builder data = new DataReq.Builder();
		if (useIncrementId) {
            RequestParamsUtil.addCommonParams(data, true);
		}
		ResultrecordReqIdl.Builder req = new ResultrecordReqIdl.Builder();
		req.data = data.build(false);
		return req.build(false);
	}
}
