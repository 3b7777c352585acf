package com.baidu.tieba.card.holder;

/**
 * Stand-in for the host's view holder of a card: the card it holds.
 */
public class CardViewHolder<V> {
    private final V view;

    public CardViewHolder(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
