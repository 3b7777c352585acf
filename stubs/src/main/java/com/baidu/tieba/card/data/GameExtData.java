package com.baidu.tieba.card.data;

/**
 * Stand-in for the host's game data of a card: the game, its channel, whether the user has booked it and the
 * toast shown once booked.
 */
public class GameExtData {
    private final String gameId;
    private final String cid;
    private final String bookedToast;
    private boolean booked;

    public GameExtData(String gameId, String cid, String bookedToast) {
        this.gameId = gameId;
        this.cid = cid;
        this.bookedToast = bookedToast;
    }

    public String getGameId() {
        return gameId;
    }

    public String getCid() {
        return cid;
    }

    public boolean isBooked() {
        return booked;
    }

    public void setBooked(boolean booked) {
        this.booked = booked;
    }

    public String bookedToast() {
        return bookedToast;
    }
}
