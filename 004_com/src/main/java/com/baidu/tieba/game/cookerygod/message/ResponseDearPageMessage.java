/*
 * Decodes a socket response into a DealerPageResIdl with Wire and copies the error fields. It then
 * copies four parts of the data block: the gamble info, the user score info, a minimum score and
 * an applied flag. Each has a getter; getDealerInfo returns the gamble info, and getDaerMin
 * returns the minimum score.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import tbclient.DealerPage.DealerPageResIdl;
import tbclient.DealerPage.GambleInfo;
import tbclient.DealerPage.UserScoreInfo;

public class ResponseDearPageMessage extends SocketResponsedMessage{

    public ResponseDearPageMessage() {
        super(303038);
    }
    /**
     * Start values are 0, null, null and false. They remain so when the decoded response has no
     * data block.
     */
    private long mDearMin = 0;
    private GambleInfo mGambleInfo;
    private UserScoreInfo mUserInfo;
    private boolean isAppliedCooker = false;
    
    public void setGambleInfo(GambleInfo gambleInfo) {
        mGambleInfo = gambleInfo;
    }

    public void setUserInfo(UserScoreInfo userInfo) {
        mUserInfo = userInfo;
    }

    public void setDearMin(long dearMin) {
        mDearMin = dearMin;
    }

    public GambleInfo getDealerInfo() {
        return mGambleInfo;
    }

    public UserScoreInfo getUserScoreInfo() {
        return mUserInfo;
    }

    public long getDaerMin() {
        return mDearMin;
    }
    
    public boolean isAppliedCooker() {
        return isAppliedCooker;
    }

    public void setAppliedCooker(boolean isAppliedCooker) {
        this.isAppliedCooker = isAppliedCooker;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) {
        DealerPageResIdl res = new Wire().parseFrom(data, DealerPageResIdl.class);
        setError(res.error.errorno);
        setErrorString(res.error.usermsg);
        // Returns early when there is no data block. The error fields are already set, but every
        // other field keeps its start value.
        if (res.data == null) {
            return;
        }
        setGambleInfo(res.data.dealer_info);
        setUserInfo(res.data.score_info);
        setDearMin(res.data.score_min);
        // The response flag is an int: any nonzero value, such as 1 or 2, counts as applied, and
        // only 0 counts as not applied.
        setAppliedCooker(res.data.is_applied != 0);
    }
}
