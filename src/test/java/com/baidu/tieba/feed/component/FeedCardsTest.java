/*
 * Binds feed cards built from test data into a plain activity, then checks texts, visibility, the
 * url extra of any activity a tap starts, and statistics lines logged under the TiebaStatic tag.
 * bot() builds the shared bot data. opened() pops the next started activity. stats() counts log
 * lines that begin with an event and its fields, so a count of exactly 1 also proves an event was
 * not logged twice.
 */
package com.baidu.tieba.feed.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.tbadk.core.view.AiBotChatFeedHangCardView;
import com.baidu.tieba.AgentData;
import com.baidu.tieba.CardFrameData;
import com.baidu.tieba.CardInspirationGroupUiState;
import com.baidu.tieba.CardInspirationItemUiState;
import com.baidu.tieba.CardState;
import com.baidu.tieba.CardUiState;
import com.baidu.tieba.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import tbclient.ChatContent;
import tbclient.User;

@RunWith(RobolectricTestRunner.class)
public class FeedCardsTest {
    private Activity page;

    @Before
    public void openAPage() {
        page = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * cardType is the only field that varies: 1 for the forum hang card, 0 for the feed card. The
     * bot id uk9 shows up as obj_id and thread_id 55 as tid in the logged lines.
     */
    private static AgentData bot(int cardType) {
        AgentData data = new AgentData();
        User.Builder user = new User.Builder();
        user.name = "Helper bot";
        user.uk = "uk9";
        user.target_scheme = "app://bot/9";
        data.botInfo = user.build(true);
        ChatContent.Builder chat = new ChatContent.Builder();
        chat.scheme = "app://chat/9";
        chat.btn_text = "Chat now please";
        chat.bot_uk = "uk9";
        data.chatContent = chat.build(true);
        data.contentText = "Ask me about the forum";
        data.cardType = cardType;
        data.targetScheme = "app://bot/9";
        data.params.put("page_from", "frs");
        data.params.put("thread_id", "55");
        data.botUser = new AgentData.BotUser();
        // 12345 chats and a 0.956 rate are shown as 1.2万 (12345 / 10000 to one decimal) and 96%.
        data.botUser.dialogue_user_num = 12345L;
        data.botUser.rate = 0.956;
        return data;
    }

    /**
     * Takes the next started activity off Robolectric's queue, so each start is seen once; returns
     * null when nothing was started.
     */
    private String opened() {
        Intent next = shadowOf(page.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getStringExtra("url");
    }

    /**
     * Matches by prefix, so a line with more fields after the given ones still counts.
     */
    private static long stats(String key) {
        return ShadowLog.getLogsForTag("TiebaStatic").stream().filter(l -> l.msg.startsWith(key)).count();
    }

    @Test
    public void aBotCardHangingInAForumShowsTheBotItsButtonAndReportsItsShowOnce() {
        AiBotChatFeedHangCardView card = new AiBotChatFeedHangCardView(page, null);
        AgentData data = bot(1);
        card.setData(data, true);
        assertEquals("Helper bot", ((TextView) card.findViewById(R.id.ai_bot_chat_name)).getText().toString());
        // Expected "Chat now" although the data holds "Chat now please".
        assertEquals("Chat now", ((TextView) card.findViewById(R.id.ai_bot_chat_btn_text)).getText().toString());
        assertEquals("app://chat/9", card.findViewById(R.id.ai_bot_chat_btn).getTag());
        assertEquals(View.VISIBLE, card.findViewById(R.id.agent_portrait_container).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.ai_chat_group).getVisibility());
        // Binding the same data a second time must not log the show again, so the count below
        // stays 1.
        card.setData(data, true);
        assertEquals(1, stats("c15743 obj_type=1 uid=10001 obj_id=uk9 obj_param1=1 obj_locate=2 tid=55"));
    }

    @Test
    public void aFeedBotCardShowsItsStatsAndATapOpensTheBot() {
        CardAgentItemViewForFeed card = new CardAgentItemViewForFeed(page, null);
        card.bind(new CardState(bot(0)));
        assertEquals("1.2万人聊过", ((TextView) card.findViewById(R.id.id2439)).getText().toString());
        assertEquals("好评率96%", ((TextView) card.findViewById(R.id.id243b)).getText().toString());
        // Tapping this view opens the bot's target scheme, not the chat button's scheme, and logs
        // the click event c15744.
        card.findViewById(R.id.id06a0).performClick();
        assertEquals("app://bot/9", opened());
        assertEquals(1, stats("c15744 obj_type=2 uid=10001 obj_id=uk9 obj_param1=1 obj_locate=2 tid=55"));
    }

    @Test
    public void aMountCardOpensItsButtonsLinkAndHidesAButtonWithNoText() {
        CardCommonMountView card = new CardCommonMountView(page, null);
        CardUiState state = new CardUiState();
        state.mainInfo = Arrays.asList("Cooking forum", "2k members");
        state.rightButtonData.text = "Join";
        state.rightButtonData.jumpUrl = "app://forum/cooking";
        card.bindData(state);
        ViewGroup row = (ViewGroup) card.getChildAt(0);
        // The button is the last child of the card's first row.
        TextView button = (TextView) row.getChildAt(row.getChildCount() - 1);
        assertEquals("Join", button.getText().toString());
        button.performClick();
        assertEquals("app://forum/cooking", opened());
        // Tapping the row itself starts nothing, so opened() returns null.
        row.performClick();
        assertNull(opened());

        // Rebinding with empty text hides the very button view found above, which shows the card
        // reuses its views across binds.
        state.rightButtonData.text = "";
        card.bindData(state);
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void anInspirationCardListsItsGroupsAndACardTapOpensItsScheme() {
        CardInspirationContentView card = new CardInspirationContentView(page, null);
        page.setContentView(card, new FrameLayout.LayoutParams(720, 1200));
        List<CardInspirationItemUiState> items = Arrays.asList(new CardInspirationItemUiState("Write a poem", "app://write/poem"),
                new CardInspirationItemUiState("Draw a cat", "app://write/cat"));
        card.bind(new CardFrameData(Arrays.asList(new CardInspirationGroupUiState(items, 1, false, 0))));
        // Exact width and at most 1200 height, then a layout pass, so the RecyclerView has created
        // its first row before the children are read.
        card.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        card.layout(0, 0, 720, 1200);
        RecyclerView list = (RecyclerView) ((ViewGroup) card.findViewById(R.id.container)).getChildAt(0);
        ViewGroup cards = list.getChildAt(0).findViewById(R.id.layout_cards);
        // The second card in the first group carries the second item.
        assertEquals("Draw a cat", ((TextView) cards.getChildAt(1)).getText().toString());
        cards.getChildAt(1).performClick();
        assertEquals("app://write/cat", opened());
    }
}
