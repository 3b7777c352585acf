/*
 * Feeds the dealer list held in CookerListActivity.mData to a list view, with one row per dealer
 * showing portrait, name and score. The adapter keeps no copy of the list: getCount and getDealer
 * read the activity's field on each call, so replacing mData and calling notifyDataSetChanged is
 * enough to refresh the rows. Each row's child views are looked up once and kept in a
 * ListItemHolder tag for reuse.
 */
package com.baidu.tieba.game.cookerygod;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tieba.pluginCookeryGod.R;

import tbclient.GetDealerList.DealerInfo;

class CookerListAdapter extends BaseAdapter {
    final CookerListActivity activity;

    CookerListAdapter(CookerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.mData == null ? 0 : activity.mData.size();
    }

    @Override
    public Object getItem(int position) {
        return getDealer(position);
    }

    public DealerInfo getDealer(int position) {
        // Gives null before any list has arrived, but getCount is 0 then, so the list asks for no
        // rows.
        return activity.mData == null ? null : activity.mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(activity.getActivity()).inflate(R.layout.cooker_list_item, null);
            // The fixed row height from ds132 is set here because inflating with a null parent
            // drops the layout's own root params.
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getActivity().getResources().getDimensionPixelSize(R.dimen.ds132)));
            CookerListActivity.ListItemHolder holder = new CookerListActivity.ListItemHolder();
            holder.avatarView = (HeadImageView) view.findViewById(R.id.cooker_portrait);
            holder.titleText = (TextView) view.findViewById(R.id.cooker_name);
            holder.subtitleText = (TextView) view.findViewById(R.id.cooker_assets);
            holder.line = view.findViewById(R.id.cooker_list_item_line);
            view.setTag(holder);
        }
        // A recycled row already carries the holder set in the branch above.
        CookerListActivity.ListItemHolder holder2 = (CookerListActivity.ListItemHolder) view.getTag();
        holder2.avatarView.startLoad(getDealer(position).portrait, 12, false);
        holder2.titleText.setText(getDealer(position).name);
        holder2.subtitleText.setText(getDealer(position).score + "");
        return view;
    }
}
