package com.baidu.tieba.pb.data;

import java.util.Map;

/**
 * Stand-in for the host's answer to a score added: the card's new totals.
 */
public class ScoringAddScoreData {
    /** The totals: users per score (2, 4, … 10), all users, the average. */
    public static class Info {
        private final Map<Integer, Integer> scoreUserNum;
        private final int totalUserNum;
        private final String avgScore;

        public Info(Map<Integer, Integer> scoreUserNum, int totalUserNum, String avgScore) {
            this.scoreUserNum = scoreUserNum;
            this.totalUserNum = totalUserNum;
            this.avgScore = avgScore;
        }

        public Map<Integer, Integer> getScoreUserNum() {
            return scoreUserNum;
        }

        public int getTotalUserNum() {
            return totalUserNum;
        }

        public String getAvgScore() {
            return avgScore;
        }
    }

    private final Info info;

    public ScoringAddScoreData(Info info) {
        this.info = info;
    }

    public Info getInfo() {
        return info;
    }
}
