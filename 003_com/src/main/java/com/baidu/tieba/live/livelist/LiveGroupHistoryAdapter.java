/*
 * Backs the history list with a growing list of entries plus one trailing footer row. Each entry
 * row shows its start day and how long it lasted, while the footer shows load-more or no-more text
 * depending on two flags that the activity sets from each response. The activity appends pages
 * through addAll and then has the view call notifyDataSetChanged.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.adp.lib.util.InflaterUtil;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.live.data.LiveGroupHistoryData;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LiveGroupHistoryAdapter extends BaseAdapter {
    private LiveGroupHistoryActivity mActivity;
    private List historys;
    private boolean mHasMore;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_BOTTOM = -1;
    /**
     * Defaults to true so the footer stays empty until a response says otherwise.
     */
    private boolean mOnePage = true;

    public LiveGroupHistoryAdapter(LiveGroupHistoryActivity liveGroupHistoryActivity) {
        this.mActivity = liveGroupHistoryActivity;
        this.historys = new ArrayList();
    }

    private String getFormatDay(long startTime) {
        // Start times are in seconds and Date wants milliseconds, e.g. 1,000 becomes 1,000,000.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(startTime * 1000));
    }

    private String getFormatLastTime(long startTime, long endTime) {
        // The difference in seconds is narrowed to int, e.g. start 1000 and end 4600 give 3600.
        return StringUtils.translateSecondsToString((int) (endTime - startTime));
    }

    public void reset() {
        this.historys.clear();
    }

    public boolean isHasMore() {
        return this.mHasMore;
    }

    public boolean isOnePage() {
        return this.mOnePage;
    }

    public void setOnePage(boolean z) {
        this.mOnePage = z;
    }

    public void setHasMore(boolean z) {
        this.mHasMore = z;
    }

    public void addAll(List list) {
        this.historys.addAll(list);
    }

    @Override
    public int getCount() {
        // One extra position for the footer, e.g. 3 entries give a count of 4 with the footer at
        // position 3.
        return this.historys.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        if (getItemId(i) == -1 || i < 0 || i >= this.historys.size()) {
            return null;
        }
        return this.historys.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions outside the entry list, which in practice is the footer, get -1; getItem and
        // getItemViewType use this to detect the footer.
        if (i < 0 || i >= this.historys.size()) {
            return -1L;
        }
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // -1 equals AdapterView.ITEM_VIEW_TYPE_IGNORE, so the list does not recycle footer views.
        return getItemId(i) == -1 ? -1 : 0;
    }

    private void applyNightMode(View view) {
        boolean z = false;
        if (TbadkApplication.getInst().getSkinType() == 1) {
            z = true;
        }
        this.mActivity.getLayoutMode().setNightMode(z);
        this.mActivity.getLayoutMode().onModeChanged(view);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (getItemViewType(i) == -1) {
            // The footer is inflated anew on each call rather than reusing the passed view.
            view = InflaterUtil.getInstance().inflate(this.mActivity, (int) R$layout.live_list_foot, viewGroup, false);
            View findViewById = view.findViewById(R$id.bottom_line);
            ViewGroup viewGroup2 = (ViewGroup) view.findViewById(R$id.bottom_more);
            TextView textView = (TextView) view.findViewById(R$id.more_title);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R$id.more_progress);
            // 8 is View.GONE and 0 is View.VISIBLE; a single page hides the whole footer,
            // otherwise the more area shows load-more with a spinner or no-more without one.
            if (this.mOnePage) {
                findViewById.setVisibility(8);
                viewGroup2.setVisibility(8);
            } else {
                findViewById.setVisibility(8);
                viewGroup2.setVisibility(0);
                if (this.mHasMore) {
                    textView.setText(R$string.live_load_more);
                    progressBar.setVisibility(0);
                } else {
                    textView.setText(R$string.live_no_more_data);
                    progressBar.setVisibility(8);
                }
            }
        } else {
            // Entry views are reused through the holder stored in their tag.
            if (view == null) {
                view = InflaterUtil.getInstance().inflate(this.mActivity, (int) R$layout.live_group_history_list_item, viewGroup, false);
                HoldView holdView = new HoldView();
                holdView.dayText = (TextView) view.findViewById(R$id.item_day);
                holdView.lastTimeText = (TextView) view.findViewById(R$id.item_timelast);
                view.setTag(holdView);
            }
            HoldView holdView2 = (HoldView) view.getTag();
            Object item = getItem(i);
            if (item != null) {
                LiveGroupHistoryData.History history = (LiveGroupHistoryData.History) item;
                holdView2.dayText.setText(getFormatDay(history.getStartTime()));
                holdView2.lastTimeText.setText(getFormatLastTime(history.getStartTime(), history.getEndTime()));
            }
        }
        // Night mode is applied to every returned view, footer and entry rows alike.
        applyNightMode(view);
        return view;
    }

    // Cached views of a history row
    class HoldView {
        TextView dayText;
        TextView lastTimeText;
    }
}
