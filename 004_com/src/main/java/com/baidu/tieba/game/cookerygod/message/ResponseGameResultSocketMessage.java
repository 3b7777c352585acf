/*
 * Turns the bytes of a socket response into a GameResult, which callers read through
 * getGameResultData after decoding. decodeInBackGround parses the bytes with Wire and copies any
 * server error number and user message onto the message. From the payload it then builds the
 * result value, a list of winners, and up to three bet/score tallies: the current gambler, the
 * dealer and the gamblers. The result stays null until a decode finds a payload, so readers must
 * check it.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.game.cookerygod.model.GameResult;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import tbclient.GetGambleResult.GamblerWining;
import tbclient.GetGambleResult.GetGambleResultResIdl;
import tbclient.GetGambleResult.Winnner;

public class ResponseGameResultSocketMessage extends SocketResponsedMessage {

    /**
     * Null until decodeInBackGround sees a non-null data section; each such decode replaces it
     * with a new object.
     */
    private GameResult gameResultData;

    public ResponseGameResultSocketMessage() {
        super(303036);
    }

    public GameResult getGameResultData() {
        return this.gameResultData;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) {
        if (data != null) {
            GetGambleResultResIdl res = new Wire().parseFrom(data, GetGambleResultResIdl.class);
            if (res != null) {
                // Error and payload are handled independently, so one response can set both an
                // error code and a result.
                if (res.error != null) {
                    setError(res.error.errorno);
                    setErrorString(res.error.usermsg);
                }
                if (res.data != null) {
                    this.gameResultData = new GameResult();
                    this.gameResultData.setResult(res.data.result);
                    List<Winnner> winers = res.data.winners;
                    if (winers != null) {
                        List<GameResult.Winner> winersList = new ArrayList<>();
                        // The list is attached before it is filled, so an empty winners list from
                        // the server gives an empty list, not null.
                        this.gameResultData.setWinners(winersList);
                        for (Winnner w : winers) {
                            GameResult.Winner winer = new GameResult.Winner();
                            winer.setPortrait(w.portrait);
                            winer.setScore(w.score);
                            // time is boxed; when it is absent the setter is skipped and the
                            // winner keeps its default time.
                            if (w.time != null) {
                                winer.setTime(w.time.intValue());
                            }
                            winer.setType(w.type);
                            winer.setUserName(w.user_name);
                            winersList.add(winer);
                        }
                    }
                    // Each tally is set only when its field is present, so any of the current
                    // gambler, dealer or gamblers may stay unset.
                    GamblerWining gamblerWining = res.data.current_gambler;
                    if (gamblerWining != null) {
                        GameResult.Tally t = new GameResult.Tally();
                        this.gameResultData.setCurrentGamer(t);
                        t.setBet(gamblerWining.bet_score);
                        t.setScore(gamblerWining.win_score);
                    }
                    gamblerWining = res.data.dealer;
                    if (gamblerWining != null) {
                        GameResult.Tally t2 = new GameResult.Tally();
                        this.gameResultData.setDealer(t2);
                        t2.setBet(gamblerWining.bet_score);
                        t2.setScore(gamblerWining.win_score);
                    }
                    gamblerWining = res.data.gamblers;
                    if (gamblerWining != null) {
                        GameResult.Tally t3 = new GameResult.Tally();
                        this.gameResultData.setGamer(t3);
                        t3.setBet(gamblerWining.bet_score);
                        t3.setScore(gamblerWining.win_score);
                    }
                }
            }
        }
    }
}
