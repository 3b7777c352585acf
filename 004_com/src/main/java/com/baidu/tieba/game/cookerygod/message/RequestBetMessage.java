/*
 * Builds a bet request from one game id and a list of BetInfo entries. encode nests both in a
 * DataReq inside an MbetReqIdl, and the getters return the same values the constructor stored.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.NetMessage;
import com.baidu.tbadk.util.RequestParamsUtil;

import java.util.List;

import tbclient.BetInfo;
import tbclient.Mbet.DataReq;
import tbclient.Mbet.MbetReqIdl;

public class RequestBetMessage extends NetMessage{
    private String mGid = null;
    private List<BetInfo> mInfo = null;
	public RequestBetMessage(String gid, List<BetInfo> info) {
		super(1003069, 303037);
		mGid = gid;
		mInfo = info;
	}

	public String getGid() {
        return mGid;
    }

    public List<BetInfo> getInfos() {
        return mInfo;
    }

    @Override
	protected Object encode(boolean useIncrementId) {
		DataReq.Builder data = new DataReq.Builder();
		data.gid = mGid;
		data.bet_info = mInfo;
		// Common parameters are added only when useIncrementId is true. Otherwise the DataReq
		// holds just gid and bet_info.
		if (useIncrementId) {
            RequestParamsUtil.addCommonParams(data, true);
		}
		MbetReqIdl.Builder req = new MbetReqIdl.Builder();
		req.data = data.build(false);
		return req.build(false);
	}

}
