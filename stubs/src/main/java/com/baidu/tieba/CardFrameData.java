package com.baidu.tieba;

import java.util.List;

/**
 * Stand-in for the host's data of an inspiration card: its content, the groups of its horizontal list.
 */
public class CardFrameData {
    /** The content: its items. */
    public static class Content {
        private final List<CardInspirationGroupUiState> items;

        public Content(List<CardInspirationGroupUiState> items) {
            this.items = items;
        }

        public List<CardInspirationGroupUiState> getItems() {
            return items;
        }
    }

    private final Content content;

    public CardFrameData(List<CardInspirationGroupUiState> items) {
        content = new Content(items);
    }

    public Content getContent() {
        return content;
    }
}
