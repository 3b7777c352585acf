package com.baidu.tbadk.core.view.bookbutton;

/**
 * Stand-in for the host's event that a game's booking changed: the game and whether it is booked now.
 */
public class BookButtonEvent {
    private final String gameId;
    private final boolean booked;

    public BookButtonEvent(String gameId, boolean booked) {
        this.gameId = gameId;
        this.booked = booked;
    }

    public String getGameId() {
        return gameId;
    }

    public boolean isBooked() {
        return booked;
    }
}
