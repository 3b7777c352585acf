package com.baidu.tieba;

import java.util.List;

/**
 * Stand-in for the host's state of an inspiration group (a page of the horizontal list): its cards, its kind (1:
 * alone, full width), whether a line follows it and its index.
 */
public class CardInspirationGroupUiState {
    private final List<CardInspirationItemUiState> cardItems;
    private final int type;
    private final boolean hasBottomLine;
    private final int index;

    public CardInspirationGroupUiState(List<CardInspirationItemUiState> cardItems, int type, boolean hasBottomLine, int index) {
        this.cardItems = cardItems;
        this.type = type;
        this.hasBottomLine = hasBottomLine;
        this.index = index;
    }

    public List<CardInspirationItemUiState> getCardItems() {
        return cardItems;
    }

    public int getType() {
        return type;
    }

    public boolean getHasBottomLine() {
        return hasBottomLine;
    }

    public int getIndex() {
        return index;
    }
}
