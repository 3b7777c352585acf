/*
 * Decodes an HTTP response body into RankData, the ranked user list, for the command number given
 * to the constructor. decodeInBackGround parses the bytes with Wire and records any server error
 * number and user message. When a data section is present, it copies each rank item's portrait,
 * level, name, win count and user id into a RankUser, keeping server order. getRankData returns
 * null until a decode sees a data section.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.tbadk.message.http.TbHttpResponsedMessage;
import com.baidu.tieba.game.cookerygod.model.RankData;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import tbclient.SlotMachineRank.SlotMachineRankResIdl;
import tbclient.SlotMachineRank.SmRankItem;

public class ResponseRankListHttpMessage extends TbHttpResponsedMessage {

    private RankData rankData;

    public ResponseRankListHttpMessage(int command) {
        super(command);
    }

    public RankData getRankData() {
        return this.rankData;
    }

    /**
     * Null input bytes leave both the error state and the rank data untouched.
     */
    public void decodeInBackGround(int cmd, byte[] data) {
        if (data != null) {
            SlotMachineRankResIdl res = new Wire().parseFrom(data, SlotMachineRankResIdl.class);
            if (res != null) {
                if (res.error != null) {
                    setError(res.error.errorno);
                    setErrorString(res.error.usermsg);
                }
                if (res.data != null) {
                    this.rankData = new RankData();
                    List<SmRankItem> rankList = res.data.rank;
                    // A missing rank list leaves RankData with no users set, while a present but
                    // empty list yields an empty user list.
                    if (rankList != null) {
                        List<RankData.RankUser> userList = new ArrayList<>();
                        this.rankData.setUsers(userList);
                        for (int i = 0; i < rankList.size(); i++) {
                            SmRankItem item = rankList.get(i);
                            // Null entries are skipped, so the user list can be shorter than the
                            // server list; five items with one null give four users.
                            if (item != null) {
                                RankData.RankUser user = new RankData.RankUser();
                                user.setPortrait(item.portrait);
                                user.setLevel(item.user_level);
                                user.setUserName(item.user_name);
                                user.setWinCount(item.win);
                                user.setUserId(item.user_id);
                                userList.add(user);
                            }
                        }
                    }
                }
            }
        }
    }
}
