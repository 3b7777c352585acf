/*
 * Feeds a hot-list tab's ListView with live cards and, when bottom is on, one trailing footer row.
 * Cards and the footer share one inflated layout, and getView switches which half is visible, so a
 * recycled view serves either row type. The footer's look follows bottomType. Callers add cards
 * with addALL and set bottom, bottomType and hasMore; only reset calls notifyDataSetChanged, so
 * after the other setters the caller must refresh the list.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.adp.lib.util.InflaterUtil;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tieba.live.view.LiveBroadcastCard;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

import java.util.ArrayList;
import java.util.List;

/**
 * A hot-list tab's cards and, when shown, a bottom row: a line (LINE), "loading more" (HAVE_MORE) or "no more"
 * (NO_MORE).
 */
public class HotLiveListAdapter extends BaseAdapter {
    public enum BOTTOM_TYPE {
        LINE, NO_MORE, HAVE_MORE
    }

    private final HotLiveListActivity activity;
    private final List<LiveCardData> cards = new ArrayList<>();
    /**
     * Whether the footer row is counted; when true it adds one to getCount.
     */
    private boolean bottom;
    private BOTTOM_TYPE bottomType = BOTTOM_TYPE.LINE;
    /**
     * Stored for callers and reset to false by reset; the adapter's own row methods never read it.
     */
    private boolean hasMore;

    public HotLiveListAdapter(HotLiveListActivity activity) {
        this.activity = activity;
    }

    /** Clears the cards; with edit state false a line closes the empty list. */
    public void reset(boolean editState) {
        cards.clear();
        hasMore = false;
        // With edit state false the empty list still shows one LINE footer (count 1); with edit
        // state true the count is 0.
        bottom = !editState;
        bottomType = BOTTOM_TYPE.LINE;
        notifyDataSetChanged();
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public void setBottomType(BOTTOM_TYPE bottomType) {
        this.bottomType = bottomType;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void addALL(List<LiveCardData> list) {
        // Appends without notifying the list; the caller triggers the redraw.
        cards.addAll(list);
    }

    @Override
    public int getCount() {
        // For example, 10 cards with the footer on give 11 rows, and the footer sits at position
        // 10.
        return cards.size() + (bottom ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // The footer position has no data item and gives null.
        return position < cards.size() ? cards.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a card and type 1 is the footer, which matches the two types declared in
        // getViewTypeCount.
        return position < cards.size() ? 0 : 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view may last have shown the other row type, so both halves' visibility is
        // set again below on every bind.
        if (view == null) {
            view = InflaterUtil.getInstance().inflate(activity, R$layout.live_hot_list_item, parent, false);
        }
        boolean isCard = getItemViewType(position) == 0;
        LiveBroadcastCard card = view.findViewById(R$id.item_card);
        card.setVisibility(isCard ? View.VISIBLE : View.GONE);
        view.findViewById(R$id.item_bottom).setVisibility(isCard ? View.GONE : View.VISIBLE);
        if (isCard) {
            card.setStatisticsKey("hot_live_list");
            card.setData(cards.get(position));
            return view;
        }
        // LINE shows only the divider. NO_MORE and HAVE_MORE show the more area, and only
        // HAVE_MORE adds the spinner and the load-more text.
        view.findViewById(R$id.bottom_line).setVisibility(bottomType == BOTTOM_TYPE.LINE ? View.VISIBLE : View.GONE);
        view.findViewById(R$id.bottom_more).setVisibility(bottomType == BOTTOM_TYPE.LINE ? View.GONE : View.VISIBLE);
        view.findViewById(R$id.more_progress).setVisibility(bottomType == BOTTOM_TYPE.HAVE_MORE ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R$id.more_title)).setText(bottomType == BOTTOM_TYPE.HAVE_MORE ? R$string.live_hotlist_load_more : R$string.live_hotlist_no_more);
        return view;
    }
}
