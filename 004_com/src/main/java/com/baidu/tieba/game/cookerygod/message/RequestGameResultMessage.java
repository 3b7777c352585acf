/*
 * Builds a game result request from a game id and a cooker id that are set through setters after
 * construction. encode places them in the gid and dealer fields of a DataReq and wraps it in a
 * GetGambleResultReqIdl.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.NetMessage;
import com.baidu.tbadk.util.RequestParamsUtil;

import tbclient.GetGambleResult.DataReq;
import tbclient.GetGambleResult.GetGambleResultReqIdl;

public class RequestGameResultMessage extends NetMessage {

	public RequestGameResultMessage() {
		super(1003049, 303036);
	}

	/**
	 * Null until setGid is called. encode reads it, so set it before the message is encoded.
	 */
	private String gid;
	
	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	/**
	 * Defaults to 0 until setCookerId is called. encode sends it in the dealer field.
	 */
	private long cookerId;
	
	public long getCookerId() {
		return cookerId;
	}

	public void setCookerId(long cookerId) {
		this.cookerId = cookerId;
	}

	@Override
	protected Object encode(boolean useIncrementId) {
		DataReq.Builder data = new DataReq.Builder();
		data.gid = gid;
		data.dealer = cookerId;
		// RequestParamsUtil.addCommonParams gets the builder only when useIncrementId is true.
		if (useIncrementId) {
            RequestParamsUtil.addCommonParams(data, true);
		}
		GetGambleResultReqIdl.Builder req = new GetGambleResultReqIdl.Builder();
		req.data = data.build(false);
		return req.build(false);
	}
}
