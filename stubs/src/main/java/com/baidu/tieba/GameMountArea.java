package com.baidu.tieba;

/**
 * Stand-in for the host's game area under an ad: its title, kind (3: a game to book), the game and whether it is
 * booked (1).
 */
public class GameMountArea {
    private final String title;
    private final int mountType;
    private final String gameId;
    private final String itemName;
    private final String cid;
    private int bookStatus;

    public GameMountArea(String title, int mountType, String gameId, String itemName, String cid, int bookStatus) {
        this.title = title;
        this.mountType = mountType;
        this.gameId = gameId;
        this.itemName = itemName;
        this.cid = cid;
        this.bookStatus = bookStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getMountType() {
        return mountType;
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

    public int getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }
}
