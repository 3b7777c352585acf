/*
 * Shows a JSON array of hot search words on a BaseLayoutAdapter. Each row shows its one-based
 * rank, title, search count, an optional "new" marker and an up or down trend icon. setmList
 * replaces the array and refreshes the rows; until it is called the adapter reports no items. A
 * tap reads that item's "url" field again and, if it is non-empty, records a statistics event and
 * opens the URL through FloatingHelper.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.hao123sdk.common.baseui.BaseLayoutAdapter;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterForHot extends BaseLayoutAdapter {


    private Context mContext;

    private LayoutInflater mInflater;

    /**
     * Null until setmList is called; getCount treats null as zero items.
     */
    private JSONArray mList;


    public AdapterForHot(Context context) {
        super(context);
        // The application context serves the resource lookups and click handling, while the
        // inflater is built from the context passed in.
        mContext = context.getApplicationContext();
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.length();
    }

    @Override
    public Object getItem(int position) {
        JSONObject object = null;
        // An index out of range, or an element that is not an object, throws JSONException here.
        // The exception is swallowed, so the result is null.
        try {
            object = mList.getJSONObject(position);
        } catch (JSONException e) {

        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setmList(JSONArray array) {
        this.mList = array;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView) {

        ViewHolder holder;
        // A JSONException skips the rest of this row's binding, but the click listener below is
        // still attached.
        try {
            if (null == convertView) {
                convertView = mInflater.inflate(ResourceUtils.getLayoutID(mContext,
                        "hao123_item_hot_searh_words_floating"), null);
                holder = new ViewHolder();
                holder.index = (TextView) convertView.findViewById(ResourceUtils.getID(mContext,
                        "item_hot_search_wrod_floating_index"));
                holder.title = (TextView) convertView.findViewById(ResourceUtils.getID(mContext,
                        "item_hot_search_wrod_floating_title"));
                holder.number = (TextView) convertView.findViewById(ResourceUtils.getID(mContext,
                        "item_hot_search_wrod_floating_number"));
                holder.up = (ImageView) convertView.findViewById(ResourceUtils.getID(mContext,
                        "item_hot_search_wrod_floating_up"));
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            JSONObject jobj = mList.getJSONObject(position);
            // 赋值
            holder.title.setText(jobj.optString("title"));
            holder.number.setText(jobj.optString("srchs"));

            // An "isnew" value of 1 puts the new-word marker right of the title. Any other value
            // clears the compound drawables, so a reused row does not keep a marker.
            if (jobj.optInt("isnew") == 1) {
                holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, ResourceUtils.getDrawableID(mContext,
                        "hao123_ic_hot_words_new"), 0);
            } else {
                holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // 设置上下标志
            String change = jobj.optString("change");
            // The last character is dropped before parsing. Example: "12%" becomes 12 and shows
            // the up icon, while "-3%" or "0%" shows the down icon. An empty value leaves the icon
            // as the reused view had it.
            if (!TextUtils.isEmpty(change)) {
                change = change.substring(0, change.length() - 1);
                if (Integer.valueOf(change) > 0) {
                    holder.up.setImageResource(ResourceUtils.getDrawableID(mContext, "hao123_floating_frhot_up"));
                } else {
                    holder.up.setImageResource(ResourceUtils.getDrawableID(mContext, "hao123_floating_frhot_down"));
                }
            }

            // Ranks start at one: position 0 shows "1".
            holder.index.setText((position + 1) + "");

            // Positions 0 to 3 get their own badge backgrounds; position 4 onward share the
            // default badge.
            switch (position) {
                case 0:
                    holder.index.setBackgroundResource(ResourceUtils.getDrawableID(mContext,
                            "hao123_ic_hot_words_one"));
                    break;
                case 1:
                    holder.index.setBackgroundResource(ResourceUtils.getDrawableID(mContext,
                            "hao123_ic_hot_words_two"));
                    break;
                case 2:
                    holder.index.setBackgroundResource(ResourceUtils.getDrawableID(mContext,
                            "hao123_ic_hot_words_three"));
                    break;
                case 3:
                    holder.index.setBackgroundResource(ResourceUtils.getDrawableID(mContext,
                            "hao123_ic_hot_words_four"));
                    break;

                default:
                    holder.index.setBackgroundResource(ResourceUtils.getDrawableID(mContext,
                            "hao123_ic_hot_words_default"));
                    break;
            }

            // The padding is set after the background, because setting a background drawable can
            // replace the view's padding with the drawable's own.
            holder.index.setPadding(Utils.dip2px(3), Utils.dip2px(0), Utils.dip2px(3), Utils.dip2px(0));

        } catch (JSONException e) {

            e.printStackTrace();
        }

        // The listener is rebuilt on every bind, so a reused row opens the URL of the position it
        // now shows.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                String url = "";
                try {
                    JSONObject jobj = (JSONObject) getItem(position);
                    // getString throws when "url" is missing, which leaves url empty; the tap then
                    // does nothing.
                    url = jobj.getString("url");
                } catch (JSONException e) {
                }
                if (!TextUtils.isEmpty(url)) {

                    Utils.StatOnEvent(mContext, "tfloat_search_hotlist_click");

                    FloatingHelper.openBrowser(mContext, url);

                }
            }
        });

        return convertView;
    }

    static class ViewHolder {

        TextView title;
        TextView index;
        ImageView up;
        TextView number;

    }
}
