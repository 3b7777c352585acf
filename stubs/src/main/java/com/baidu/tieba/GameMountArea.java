package com.baidu.tieba;

/**
 * Stand-in for the host's game area mounted under an ad card: its title, kind (3: a game to book), booking status
 * (1: booked), the game, its item name and channel.
 */
public class GameMountArea {
    private final String title;
    private final int mountType;
    private final String gameId;
    private final String itemName;
    private final String cid;
    private int bookStatus;

    public GameMountArea(String title, int mountType, int bookStatus, String gameId, String itemName, String cid) {
        this.title = title;
        this.mountType = mountType;
        this.bookStatus = bookStatus;
        this.gameId = gameId;
        this.itemName = itemName;
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public int getMountType() {
        return mountType;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public String getGameId() {
        return gameId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getCid() {
        return cid;
    }
}
