package com.baidu.tieba;

import android.view.View;

import com.baidu.tieba.feed.component.CardAgentItemViewForFeed;

/**
 * The click on a feed's AI-bot card: it goes to the card's handler (CardAgentItemViewForFeed.onCardClick).
 */
public class CardClickListener2 implements View.OnClickListener {
    private final CardAgentItemViewForFeed feed;

    public CardClickListener2(CardAgentItemViewForFeed feed) {
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        CardAgentItemViewForFeed.onCardClick(feed, v);
    }
}
