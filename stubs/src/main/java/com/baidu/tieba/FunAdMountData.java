package com.baidu.tieba;

/**
 * Stand-in for the host's data of what is mounted under an ad card: its area and the book button's text.
 */
public class FunAdMountData {
    private final GameMountArea mountArea;
    private final String bookButtonText;

    public FunAdMountData(GameMountArea mountArea, String bookButtonText) {
        this.mountArea = mountArea;
        this.bookButtonText = bookButtonText;
    }

    public GameMountArea getMountArea() {
        return mountArea;
    }

    public String getBookButtonText() {
        return bookButtonText;
    }
}
