/*
 * Sets the recommended cards between a title row and a foot row, so positions shift by one:
 * position 0 is the title, 1 to n are cards 0 to n-1, and n+1 is the foot. addAll and reset only
 * change the list and do not notify the list view themselves. Rows are reused by type, and only
 * card rows are bound again.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.adp.lib.util.InflaterUtil;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tieba.live.view.LiveBroadcastCard;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;

import java.util.ArrayList;
import java.util.List;

/**
 * Other forums' hot rooms after a forum's own: a title row (type 1), the cards (2) and a foot row (3); nothing when
 * there are none.
 */
public class FrsLiveListRecommendAdapter extends BaseAdapter {
    private static final int TYPE_TOP = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_BOTTOM = 3;
    private final FrsLiveListActivity activity;
    private final List<LiveCardData> cards = new ArrayList<>();

    public FrsLiveListRecommendAdapter(FrsLiveListActivity activity) {
        this.activity = activity;
    }

    public void addAll(List<LiveCardData> list) {
        cards.addAll(list);
    }

    public void reset() {
        cards.clear();
    }

    @Override
    public int getCount() {
        // Two extra rows wrap a non-empty list; three cards give a count of 5. No cards give 0,
        // which hides the title and foot as well.
        return cards.isEmpty() ? 0 : cards.size() + 2;
    }

    @Override
    public Object getItem(int position) {
        // Position minus one skips the title row, so position 1 is card 0; the title and foot rows
        // have no item.
        return getItemViewType(position) == TYPE_ITEM ? cards.get(position - 1) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The types are 1 to 3, and ListView needs each type below this count, so it is 4, with
        // type 0 unused.
        return TYPE_BOTTOM + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three cards the count is 5: position 0 is the title, 4 is the foot, and 1 to 3 are
        // cards.
        return position == 0 ? TYPE_TOP : position == getCount() - 1 ? TYPE_BOTTOM : TYPE_ITEM;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        int type = getItemViewType(position);
        // ListView hands back only a view of the same type for recycling, so a view is inflated
        // only when none is given.
        if (view == null) {
            int layout = type == TYPE_TOP ? R$layout.live_frs_list_item_recommend_top
                    : type == TYPE_BOTTOM ? R$layout.live_frs_list_item_recommend_bottom : R$layout.live_frs_list_item_recommend_item;
            view = InflaterUtil.getInstance().inflate(activity, layout, parent, false);
        }
        if (type == TYPE_ITEM) {
            LiveBroadcastCard card = view.findViewById(R$id.recommend_card);
            card.setStatisticsKey("forum_live_list_recommend");
            card.setData(cards.get(position - 1));
        }
        return view;
    }
}
