/*
 * Carries the outcome of one game round for ResultView.setData: an int result code, a list of
 * winners, and three bet and score tallies for the current gamer, the gamer and the dealer. Winner
 * and Tally are plain nested holders, and nothing here checks values, so range checks and null
 * defaults happen in ResultView.
 */
package com.baidu.tieba.game.cookerygod.model;

import java.util.List;

public class GameResult {
    /**
     * ResultView uses this as an index into CookeryGodHallView.fruitIconIds. A code below 0 or
     * past the array's end leaves the icon unchanged.
     */
    private int result;
    /**
     * May be null, which ResultView treats as no winners. WinnerAdapter.addAll removes every entry
     * after the fourth from this same list.
     */
    private List<Winner> winners;
    /**
     * ResultView fills the bet and score text only when this, gamer and dealer are all non-null.
     */
    private Tally currentGamer;
    private Tally gamer;
    /// 庄家统计
    private Tally dealer;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<Winner> getWinners() {
        return winners;
    }

    public void setWinners(List<Winner> winners) {
        this.winners = winners;
    }

    public Tally getCurrentGamer() {
        return currentGamer;
    }

    public void setCurrentGamer(Tally currentGamer) {
        this.currentGamer = currentGamer;
    }

    public Tally getGamer() {
        return gamer;
    }

    public void setGamer(Tally gamer) {
        this.gamer = gamer;
    }

    public Tally getDealer() {
        return dealer;
    }

    public void setDealer(Tally dealer) {
        this.dealer = dealer;
    }

    public static final class Winner {
        private String userName;
        private String portrait;
        private int score;
        private long time;
        private int type;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Score is signed. ResultView prints its absolute value with a plus icon when it is above zero
     * and a minus icon otherwise.
     */
    public static final class Tally {
        private long bet;
        private long score;

        public long getBet() {
            return bet;
        }

        public void setBet(long bet) {
            this.bet = bet;
        }

        public long getScore() {
            return score;
        }

        public void setScore(long score) {
            this.score = score;
        }
    }

}
