package com.baidu.tieba.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.core.util.TiebaStatic;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A live room's card: its publisher's portrait, name, publisher, notice, listener and like counts and its state
 * (live, coming with its start time, or over); "on top" and "hidden" marks for a forum's list; a delete button in
 * edit state. A tap opens the room (logged under the card's statistics key), or goes to the card's click listener
 * when it has one.
 */
public class LiveBroadcastCard extends LinearLayout {
    public interface CardOnClickListener {
        void onClick(LiveBroadcastCard card);
    }

    public interface DeleteButtonClickListener {
        void onDeleteClick(View v);
    }

    private LiveCardData data;
    private String statisticsKey;
    private CardOnClickListener cardListener;
    private DeleteButtonClickListener deleteListener;
    private final Button delete;

    public LiveBroadcastCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R$layout.livebroadcastcardview, this, true);
        delete = findViewById(R$id.card_delete);
        delete.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDeleteClick(v);
            }
        });
        setOnClickListener(v -> {
            if (cardListener != null) {
                cardListener.onClick(this);
            } else if (data != null) {
                if (statisticsKey != null) {
                    TiebaStatic.log(statisticsKey);
                }
                MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, new LiveRoomChatActivityConfig(getContext(), data.getGroupId())));
            }
        });
    }

    /** The list the card stands in, for the statistics of its taps. */
    public void setStatisticsKey(String key) {
        this.statisticsKey = key;
    }

    public void setIsTopTipShow(boolean show) {
        findViewById(R$id.card_top_image).setVisibility(show ? VISIBLE : GONE);
    }

    /** A hidden room's card is shaded. */
    public void setIsHideSHow(boolean show) {
        findViewById(R$id.shader).setVisibility(show ? VISIBLE : GONE);
    }

    public void setData(LiveCardData data) {
        this.data = data;
        ((HeadImageView) findViewById(R$id.card_head)).startLoad(data.getPortrait(), 12, false);
        text(R$id.card_name, data.getName());
        text(R$id.card_author, data.getPublisherName());
        text(R$id.card_intro, data.getIntro());
        text(R$id.card_listener_count, String.valueOf(data.getListeners()));
        text(R$id.card_liker_count, String.valueOf(data.getLikers()));
        boolean live = data.getStatus() == 3 || data.getStatus() == 4;
        boolean coming = data.getStatus() <= 2;
        findViewById(R$id.card_state_living).setVisibility(live ? VISIBLE : GONE);
        findViewById(R$id.card_state_willstart_layout).setVisibility(coming ? VISIBLE : GONE);
        findViewById(R$id.card_state_close).setVisibility(live || coming ? GONE : VISIBLE);
        text(R$id.card_time, new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(data.getStartTime() * 1000)));
        delete.setTag(data);
    }

    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /** In edit state the card shows its delete button with the text given. */
    public void setEditState(boolean editing, String text) {
        delete.setVisibility(editing ? VISIBLE : GONE);
        delete.setText(text);
    }

    public void setCardClickListener(CardOnClickListener listener) {
        this.cardListener = listener;
    }

    public void setDeleteButtonClickListener(DeleteButtonClickListener listener) {
        this.deleteListener = listener;
    }
}
