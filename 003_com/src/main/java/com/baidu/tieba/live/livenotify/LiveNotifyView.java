/*
 * Builds the live-notice page on the activity. It sets the layout, adds back, cancel, edit and
 * delete controls to the navigation bar, and backs the notice list with an inner adapter over its
 * own copy of the data. Edit mode is a single flag: it swaps back and edit for cancel and delete
 * and shows a check box on each row, and every change ends in refreshList. Row taps, long presses
 * and check changes, like the bar buttons' clicks, all go to the activity.
 */
package com.baidu.tieba.live.livenotify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.adp.lib.util.InflaterUtil;
import com.baidu.tieba.im.groupUpdates.UpdatesItemData;
import com.baidu.tieba.live.view.LiveBroadcastCard;
import com.baidu.tieba.live.view.NavigationBar;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The live notices page: the notices (a live room's card under a room's notice), edit mode with a check box per
 * notice and the delete button with the count; rows' taps, long presses and checks go to the page.
 */
public class LiveNotifyView {
    private final LiveNotifyActivity activity;
    private final View back;
    private final View btnEdit;
    private final View btnCancel;
    private final TextView btnDelete;
    private final View progress;
    private final Adapter adapter = new Adapter();
    private final List<UpdatesItemData> items = new ArrayList<>();
    /**
     * Read by every row bind and changed only through setEditMode.
     */
    private boolean editMode;

    public LiveNotifyView(LiveNotifyActivity activity) {
        this.activity = activity;
        activity.setContentView(R$layout.updates_activity);
        NavigationBar bar = (NavigationBar) activity.findViewById(R$id.view_navigation_bar);
        // The activity is the click listener for the back button and for both custom bar views.
        back = bar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON, activity);
        bar.setTitleText(R$string.live_end_notify);
        View left = bar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_LEFT, R$layout.updates_activity_nav_left, activity);
        View right = bar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, R$layout.updates_activity_nav_right, activity);
        btnCancel = left.findViewById(R$id.btn_cancel);
        btnEdit = right.findViewById(R$id.btn_edit);
        btnDelete = right.findViewById(R$id.btn_delete);
        btnCancel.setOnClickListener(activity);
        btnEdit.setOnClickListener(activity);
        btnDelete.setOnClickListener(activity);
        progress = activity.findViewById(R$id.pro_load);
        ((ListView) activity.findViewById(R$id.updates_list)).setAdapter(adapter);
        // The page starts outside edit mode, which also hides cancel and delete.
        cancelEditMode();
    }

    public View getBack() {
        return back;
    }

    public View getBtn_edit() {
        return btnEdit;
    }

    public View getBtn_cancel() {
        return btnCancel;
    }

    public View getBtn_delete() {
        return btnDelete;
    }

    public void setLoadProgressBarVisable(boolean visible) {
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setData(List<UpdatesItemData> data) {
        items.clear();
        // Null just empties the list. The references are copied into items, so later changes to
        // the caller's list do not reach the adapter until the next setData.
        if (data != null) {
            items.addAll(data);
        }
        refreshList();
    }

    public void setDelCount(int count) {
        // The del_count string is formatted with the count, for example 3 selected notices.
        btnDelete.setText(activity.getString(R$string.del_count, count));
    }

    public void changeToEditMode() {
        setEditMode(true);
    }

    public void cancelEditMode() {
        setEditMode(false);
    }

    private void setEditMode(boolean edit) {
        editMode = edit;
        back.setVisibility(edit ? View.GONE : View.VISIBLE);
        btnCancel.setVisibility(edit ? View.VISIBLE : View.GONE);
        btnEdit.setVisibility(edit ? View.GONE : View.VISIBLE);
        btnDelete.setVisibility(edit ? View.VISIBLE : View.GONE);
        // Rows are redrawn so their check boxes appear or hide with the new mode.
        refreshList();
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public void destroy() {
        items.clear();
    }

    /** The day skin only: nothing changes. */
    public void onChangeSkinType(int skinType) {
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public UpdatesItemData getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // Rows are recycled, so every part and every listener below is set again on each
                // bind.
                view = InflaterUtil.getInstance().inflate(activity, R$layout.live_notify_list_item, parent, false);
            }
            UpdatesItemData item = getItem(position);
            ((TextView) view.findViewById(R$id.live_notfiy_list_item_userinfo_content)).setText(item.getContent());
            ((TextView) view.findViewById(R$id.live_notfiy_list_item_userinfo_time)).setText(
                    new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(item.getTime() * 1000)));
            View row = view.findViewById(R$id.live_notfiy_list_item_root);
            LiveBroadcastCard card = view.findViewById(R$id.live_notfiy_list_item_card);
            // The card shows only for a notice that carries live card data, and a tap on it
            // reports the same row tap as the row itself.
            card.setVisibility(item.getLiveCardData() == null ? View.GONE : View.VISIBLE);
            if (item.getLiveCardData() != null) {
                card.setData(item.getLiveCardData());
                // The position is passed both as the position and as the id.
                card.setCardClickListener(c -> activity.onItemViewClick(row, item.getType(), position, position, item));
            }
            CheckBox check = view.findViewById(R$id.live_notfiy_list_item_userinfo_delete);
            // The old listener is removed before setChecked, so restoring a recycled row's state
            // does not report a check change to the activity.
            check.setOnCheckedChangeListener(null);
            check.setChecked(item.isSelected());
            check.setVisibility(editMode ? View.VISIBLE : View.GONE);
            check.setOnCheckedChangeListener((box, checked) -> activity.onCheckedChanged(box, checked, item));
            row.setOnClickListener(v -> activity.onItemViewClick(v, item.getType(), position, position, item));
            row.setOnLongClickListener(v -> {
                activity.onItemViewLongClick(v, item.getType(), position, position, item);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            return view;
        }
    }
}
