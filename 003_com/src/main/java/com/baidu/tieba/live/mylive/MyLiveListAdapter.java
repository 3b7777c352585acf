/*
 * Backs a list of live-broadcast cards with an optional footer row after them. The cards live in
 * one ArrayList that addALL grows and then deduplicates by group id. getCount adds one row when
 * the bottom flag is set, and getItemId gives that last row the id -2. getItemViewType turns a
 * negative id into the footer type, which getView draws as a divider line or a load-more or
 * no-more text. Edit mode, set through setEditing, reaches every card on the redraw it triggers.
 */
package com.baidu.tieba.live.mylive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tieba.live.view.LiveBroadcastCard;
import com.baidu.tieba.live.view.LiveBroadcastCard.DeleteButtonClickListener;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MyLiveListAdapter extends BaseAdapter {
    private static final int LIST_TYPE_CONTENT = 0;
    private static final int LIST_TYPE_BOTTOM = 1;
    MyLiveActivity mActivity;
    private boolean mHasMore;
    /**
     * When true, one footer row follows the cards; reset and setBottom are the only writers.
     */
    private boolean mBottom;
    /**
     * Chooses what the footer shows; getView treats any value other than LINE or HAVE_MORE,
     * including null before reset or setBottomType runs, as the no-more text.
     */
    private BOTTOM_TYPE mBottomType;
    private boolean isEditing = false;
    /**
     * Label handed to each card's edit state; it is passed even when editing is off.
     */
    private String editingText = "";
    private DeleteButtonClickListener mDeleteListener = null;
    /**
     * Holds LiveCardData items in display order; row positions below its size map one to one onto
     * these indices.
     */
    private ArrayList mCardDatas = new ArrayList();

    public MyLiveListAdapter(MyLiveActivity activity, DeleteButtonClickListener btnListener) {
        this.mActivity = activity;
        this.mDeleteListener = btnListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates with a null parent and caches the child views in a ViewHolder tag, so recycled
        // rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = this.mActivity.getLayoutInflater().inflate(R$layout.mylive_list_item, (ViewGroup) null);
            holder = new ViewHolder();
            holder.moreLayout = (LinearLayout) convertView.findViewById(R$id.item_more);
            holder.moreTitleText = (TextView) convertView.findViewById(R$id.list_more_title);
            holder.moreProgress = (ProgressBar) convertView.findViewById(R$id.list_more_progress);
            holder.moreLineView = (ImageView) convertView.findViewById(R$id.list_more_line);
            holder.moreTextLayout = (LinearLayout) convertView.findViewById(R$id.list_more_text);
            holder.cardView = (LiveBroadcastCard) convertView.findViewById(R$id.item_card);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // One layout holds both the card and the footer parts, so each branch sets both
        // visibilities (0 visible, 8 gone); otherwise a recycled view would keep parts from its
        // previous role.
        if (getItemViewType(position) == 1) {
            holder.moreLayout.setVisibility(0);
            holder.cardView.setVisibility(8);
            if (this.mBottomType == BOTTOM_TYPE.LINE) {
                holder.moreLineView.setVisibility(0);
                holder.moreTextLayout.setVisibility(8);
            } else {
                holder.moreLineView.setVisibility(8);
                holder.moreTextLayout.setVisibility(0);
                if (this.mBottomType == BOTTOM_TYPE.HAVE_MORE) {
                    holder.moreTitleText.setText(R$string.live_load_more);
                    holder.moreProgress.setVisibility(0);
                } else {
                    holder.moreTitleText.setText(R$string.live_no_more_data);
                    holder.moreProgress.setVisibility(8);
                }
            }
        } else {
            holder.moreLayout.setVisibility(8);
            holder.cardView.setVisibility(0);
            final LiveCardData item = (LiveCardData) getItem(position);
            holder.cardView.setData(item);
            // The listener is replaced on every bind because it captures this row's item; without
            // that, a recycled card would open the card it showed before.
            holder.cardView.setCardClickListener(new LiveBroadcastCard.CardOnClickListener() {
                @Override
                public void onClick(LiveBroadcastCard v) {
                    MyLiveListAdapter.this.mActivity.onCardClicked(item);
                }
            });
            // In edit mode the card stops being clickable and its delete button reports to the
            // listener given to the constructor.
            if (this.isEditing) {
                holder.cardView.setClickable(false);
                holder.cardView.setEditState(true, this.editingText);
                holder.cardView.setDeleteButtonClickListener(this.mDeleteListener);
            } else {
                holder.cardView.setClickable(true);
                holder.cardView.setEditState(false, this.editingText);
            }
            applyNightMode(convertView);
        }
        return convertView;
    }

    private void applyNightMode(View v) {
        // Skin type 1 selects night mode; any other value selects day mode.
        int skin = TbadkApplication.getInst().getSkinType();
        this.mActivity.getLayoutMode().setNightMode(skin == 1);
        this.mActivity.getLayoutMode().onModeChanged(v);
    }

    public boolean isBottom() {
        return this.mBottom;
    }

    @Override
    public int getCount() {
        // Example: three cards with mBottom set give 4 rows, the last being the footer; with
        // mBottom clear they give 3.
        int count = 0;
        if (this.mCardDatas != null) {
            count = this.mCardDatas.size();
            if (this.mBottom) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it alter the rows
     * without any notifyDataSetChanged call.
     */
    public ArrayList getGroupInfos() {
        return this.mCardDatas;
    }

    @Override
    public Object getItem(int position) {
        // The footer's id of -2 fails the range check, so the footer row has no item; with three
        // cards plus footer, position 3 yields null.
        int pos = (int) getItemId(position);
        if (pos < 0 || pos >= this.mCardDatas.size()) {
            return null;
        }
        return this.mCardDatas.get(pos);
    }

    @Override
    public long getItemId(int position) {
        // Only the last position becomes the footer, and only while mBottom is set.
        if (position == getCount() - 1 && this.mBottom) {
            return -2L;
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        long id = getItemId(position);
        if (id >= 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * In edit state the footer is hidden and the bottom type is left as it was; otherwise the
     * footer comes back as a plain line. Both paths clear mHasMore and leave the cards untouched.
     */
    public void reset(boolean isEditState) {
        if (isEditState) {
            this.mBottom = false;
            this.mHasMore = false;
            return;
        }
        this.mBottom = true;
        this.mHasMore = false;
        this.mBottomType = BOTTOM_TYPE.LINE;
    }

    /**
     * Appends, then drops later duplicates; it does not call notifyDataSetChanged, so the list
     * shows the change only after a separate notify.
     */
    public void addALL(List<LiveCardData> posts) {
        this.mCardDatas.addAll(posts);
        removalDuplicate();
    }

    public void removeItem(LiveCardData item) {
        if (this.mCardDatas != null) {
            this.mCardDatas.remove(item);
            notifyDataSetChanged();
        }
    }

    // Keeps only the first card for each group id
    private void removalDuplicate() {
        // HashSet.add returns false for an id already seen, so cards with group ids 5, 7, 5 in
        // that order end as 5 and 7, the third removed through the iterator.
        Set<Integer> set = new HashSet<>();
        Iterator<LiveCardData> it = this.mCardDatas.iterator();
        while (it.hasNext()) {
            if (!set.add(it.next().getGroupId())) {
                it.remove();
            }
        }
    }

    public void setBottom(boolean bottom) {
        this.mBottom = bottom;
    }

    public void setBottomType(BOTTOM_TYPE bottomType) {
        this.mBottomType = bottomType;
    }

    public BOTTOM_TYPE getBottomType() {
        return this.mBottomType;
    }

    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }

    public boolean isHasMore() {
        return this.mHasMore;
    }

    /**
     * Notifies at once so every visible card redraws with the new state and label.
     */
    public void setEditing(boolean isEditing, String txt) {
        this.isEditing = isEditing;
        this.editingText = txt;
        notifyDataSetChanged();
    }

    /** The bottom row: a line, "loading more" or "no more". */
    public enum BOTTOM_TYPE {
        LINE, HAVE_MORE, NO_MORE
    }

    /**
     * Caches one row's child views; the card view and the footer views sit in the same inflated
     * layout.
     */
    static class ViewHolder {
        LiveBroadcastCard cardView;
        LinearLayout moreLayout;
        ImageView moreLineView;
        ProgressBar moreProgress;
        LinearLayout moreTextLayout;
        TextView moreTitleText;

        ViewHolder() {
        }
    }
}
