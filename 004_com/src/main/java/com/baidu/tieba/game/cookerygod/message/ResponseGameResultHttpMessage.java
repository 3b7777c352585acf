/*
 * Decodes an HTTP game result response with Wire into a GetGambleResultResIdl and maps it onto a
 * GameResult model. The error number and message are copied only when an error block exists. When
 * a data block exists, the code fills in the result, one Winner per entry in the winners list, and
 * Tally objects for the current gambler, the dealer and the gamblers. getGameResultData returns
 * the model, or null when no data block was decoded.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.tbadk.message.http.TbHttpResponsedMessage;
import com.baidu.tieba.game.cookerygod.model.GameResult;
import com.baidu.tieba.game.cookerygod.model.GameResult.Tally;
import com.baidu.tieba.game.cookerygod.model.GameResult.Winner;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import tbclient.GetGambleResult.GamblerWining;
import tbclient.GetGambleResult.GetGambleResultResIdl;
import tbclient.GetGambleResult.Winnner;

public class ResponseGameResultHttpMessage extends TbHttpResponsedMessage{
	
	private GameResult gameResultData;
	
	public ResponseGameResultHttpMessage(int cmd) {
		super(cmd);
	}
	
	public GameResult getGameResultData() {
		return gameResultData;
	}

	@Override
	public void decodeInBackGround(int cmd, byte[] data) {
		// Each level is checked for null, so null bytes, a null parse result or a missing data
		// block leave gameResultData null instead of throwing here.
		if (data != null) {
			GetGambleResultResIdl input = new Wire()
					.parseFrom(data, GetGambleResultResIdl.class);
			if (input != null) {
				if (input.error != null) {
					setError(input.error.errorno);
					setErrorString(input.error.usermsg);
				}

				if (input.data != null) {
					// A new model is created on every decode with data, so results never carry
					// over from an earlier call.
					gameResultData = new GameResult();
					
					gameResultData.setResult(input.data.result);
					List<Winnner> winners = input.data.winners;
					if (winners != null) {
						List<Winner> tempWinner = new ArrayList<GameResult.Winner>();
						// The list is attached to the model before it is filled, so the model
						// holds every winner added in the loop below. An empty winners list leaves
						// an empty list on the model, not null.
						gameResultData.setWinners(tempWinner);
						
						for (Winnner winnerInfo : winners) {
							Winner winner = new Winner();
							winner.setPortrait(winnerInfo.portrait);
							winner.setScore(winnerInfo.score);
							// time is an object that can be null and is converted with intValue. A
							// missing time leaves the Winner's time unset.
							if (winnerInfo.time != null) {
								winner.setTime(winnerInfo.time.intValue());
							}
							winner.setType(winnerInfo.type);
							winner.setUserName(winnerInfo.user_name);
							tempWinner.add(winner);
						}
					}
					
					GamblerWining currentGamer = input.data.current_gambler;
					if (currentGamer != null) {
						Tally temp = new Tally();
						// Each Tally is attached before its fields are set. All three blocks map
						// bet_score to bet and win_score to score in the same way.
						gameResultData.setCurrentGamer(temp);
						temp.setBet(currentGamer.bet_score);
						temp.setScore(currentGamer.win_score);
					}
					
					GamblerWining dealer = input.data.dealer;
					if (dealer != null) {
						Tally temp = new Tally();
						gameResultData.setDealer(temp);
						temp.setBet(dealer.bet_score);
						temp.setScore(dealer.win_score);
					}
					
					GamblerWining gamblers = input.data.gamblers;
					// A missing block leaves that Tally null on the model, so readers of getGamer,
					// getDealer and getCurrentGamer must handle null.
					if (gamblers != null) {
						Tally temp = new Tally();
						gameResultData.setGamer(temp);
						temp.setBet(gamblers.bet_score);
						temp.setScore(gamblers.win_score);
					}
				}
			}
		}
	}
	
}
