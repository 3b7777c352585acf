/*
 * Holds the rank list that RankAdapter shows, with each RankUser carrying an id, level, name,
 * portrait and win count.
 */
package com.baidu.tieba.game.cookerygod.model;

import java.util.List;

public class RankData {
    /**
     * Must be non-null when passed to RankAdapter.addAll, which removes everything after the sixth
     * user from this list itself.
     */
    private List<RankUser> users;

    public List<RankUser> getUsers() {
        return users;
    }

    public void setUsers(List<RankUser> users) {
        this.users = users;
    }

    public static final class RankUser {
        private long userId;
        /**
         * RankAdapter.setVipStyle gives a level of 2 or more an icon and the cp_cont_h colour, and
         * lower levels get cp_cont_b.
         */
        private int level;
        private String userName;
        private String portrait;
        private int winCount;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getWinCount() {
            return winCount;
        }

        public void setWinCount(int winCount) {
            this.winCount = winCount;
        }
    }

}
