/*
 * Shows one section of a floating entertainment page: a title, a "more" link and a horizontal row
 * of tiles built from a JSON object with "title", "more" and "list" keys. initViews inflates the
 * layout into this view and binds the inner adapter, which turns each list entry into a tile with
 * an image, title and optional new/hot badge. Tapping a tile clears its badge in memory and in the
 * stored "floating_entertainment" value, sends a statistic chosen by mPosition and opens the
 * tile's URL; tapping "more" opens the section's "more" URL.
 */
package com.baidu.hao123sdk.common.control;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.baseui.BaseLayoutAdapter;
import com.baidu.hao123sdk.common.db.SqliteHelper;
import com.baidu.hao123sdk.common.util.LogUtil;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.Utils;
import com.baidu.hao123sdk.common.util.image.ImageLoader;
import com.baidu.hao123sdk.module.floating.FloatingHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloatingTagPageEntertainment extends RelativeLayout implements View.OnClickListener {

    private LinearLayout mGridView;

    private TextView mTitle;

    private Context mContext;

    private AdapterForGridView mAdapter;

    private View mLine;

    /**
     * Starts as an empty object, so the constructors without JSON build a section with no tiles
     * and blank title.
     */
    private JSONObject mJson = new JSONObject();

    /**
     * Index of this section in the page: 0 hides the top divider, 0 or 1 picks the statistic
     * events, and it indexes the stored JSON array in updateHotStatus.
     */
    private int mPosition;

    private static final String TAG = "FloatingTagPageEntertainment";

    public FloatingTagPageEntertainment(Context context) {
        super(context);
        mContext = context;
        initViews();
    }

    public FloatingTagPageEntertainment(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    public FloatingTagPageEntertainment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initViews();
    }

    public FloatingTagPageEntertainment(Context context, JSONObject json, int position) {
        super(context);
        mContext = context;
        mJson = json;
        mPosition = position;

        initViews();
    }

    public void initViews() {
        View view = null;
        try {
            // Inflating with this as root attaches the layout to this view and returns this view,
            // so the lookups below search its children.
            view = LayoutInflater.from(mContext).inflate(
                    ResourceUtils.getLayoutID(mContext, "hao123_item_float_tag_entertainment"), this);
        } catch (InflateException e) {
            // On failure the view stays empty and the fields set below stay null.
            return;
        }
        LogUtil.d(TAG, "-------initViews------");
        mGridView = (LinearLayout)view.findViewById(ResourceUtils.getID(mContext, "floating_child_rader_result"));
        mAdapter = new AdapterForGridView(mContext);
        // The layout must be attached before setmList, because setmList calls
        // notifyDataSetChanged, which returns early without a layout.
        mAdapter.setLinearLayout(mGridView, true);
        mAdapter.setmList(mJson.optJSONArray("list"));

        mLine = findViewById(ResourceUtils.getID(mContext, "line_top1"));

        if (mPosition == 0) {
            mLine.setVisibility(View.GONE);
        }

        TextView more = (TextView)view.findViewById(ResourceUtils.getID(mContext, "item_index_gv_group_more"));
        more.setOnClickListener(this);
        mTitle = (TextView)view.findViewById(ResourceUtils.getID(mContext, "item_index_gv_group_title"));

        // optString gives an empty string for a missing key rather than null, so a missing title
        // yields blank text.
        setTitle(mJson.optString("title"));
    }

    private void setTitle(String title) {
        if (title != null) {
            mTitle.setText(title);
        }
    }

    /**
     * Called from a tile's click listener with that tile's URL and index.
     */
    public void onConvertViewClick(String url, int position) {
        updateHotStatus(position);
        // 统计
        if (mPosition == 0) {
            Utils.StatOnEvent(mContext, "float_yule_pic_click");
        } else if (mPosition == 1) {
            Utils.StatOnEvent(mContext, "float_yule_video_click");
        }

        FloatingHelper.openBrowser(mContext, url);
    }

    private void updateHotStatus(int position) {
        // The stored value must be a JSON array of sections in mPosition order, each with a "list"
        // whose order matches this adapter's items.
        String data = SqliteHelper.getInstance(mContext).getValue("floating_entertainment");

        if (!TextUtils.isEmpty(data)) {
            try {
                JSONArray json = new JSONArray(data);
                JSONArray array = json.getJSONObject(mPosition).optJSONArray("list");
                // Clearing "style" in both the stored copy and the adapter's item keeps the badge
                // hidden on rebinding and after the stored data is reloaded; if nothing is stored,
                // neither copy changes.
                array.getJSONObject(position).put("style", "");
                ((JSONObject)mAdapter.getItem(position)).put("style", "");
                SqliteHelper.getInstance(mContext).setValue("floating_entertainment", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Its items are the JSONObjects of the section's "list" array; a null array counts as zero
     * items.
     */
    class AdapterForGridView extends BaseLayoutAdapter {

        private LayoutInflater inflater;

        private JSONArray jsonArr;

        public AdapterForGridView(Context context) {
            super(context);
            inflater = LayoutInflater.from(context);
        }

        public void setmList(JSONArray jsonArrIn) {
            jsonArr = jsonArrIn;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return jsonArr == null ? 0 : jsonArr.length();
        }

        @Override
        public Object getItem(int position) {
            JSONObject object = null;
            try {
                // An out-of-range index or a non-object entry gives null, which getView binds as a
                // tile with no content.
                object = jsonArr.getJSONObject(position);
            } catch (JSONException e) {
            }
            return object;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView) {

            Holder holder;
            // The first bind inflates a tile and caches its subviews in a Holder tag; when
            // notifyDataSetChanged passes the existing child back, that same view is rebound and
            // returned, so the layout keeps it in place.
            if (convertView == null) {
                holder = new Holder();
                // Inflated without a parent; notifyDataSetChanged attaches it with its own
                // LayoutParams.
                convertView = inflater
                        .inflate(ResourceUtils.getLayoutID(mContext, "hao123_item_float_entertainment_grid"), null);
                holder.image = (ImageView)convertView.findViewById(ResourceUtils.getID(mContext,
                        "item_float_entertainment_grid_image"));
                holder.hot = (ImageView)convertView.findViewById(ResourceUtils.getID(mContext,
                        "item_float_entertainment_grid_new"));
                holder.title = (TextView)convertView.findViewById(ResourceUtils.getID(mContext,
                        "item_float_entertainment_grid_title"));
                convertView.setTag(holder);
            } else {
                holder = (Holder)convertView.getTag();
            }

            final JSONObject json = (JSONObject)getItem(position);

            if (json != null) {
                String style = json.optString("style");
                // A non-empty style shows the badge; "new" and "hot" choose its image, while any
                // other value keeps the image it already had.
                if (!TextUtils.isEmpty(style)) {
                    holder.hot.setVisibility(View.VISIBLE);
                    if ("new".equals(style)) {
                        holder.hot.setImageResource(ResourceUtils.getDrawableID(mContext, "hao123_ic_index_new"));
                    } else if ("hot".equals(style)) {
                        holder.hot.setImageResource(ResourceUtils.getDrawableID(mContext, "hao123_ic_index_hot"));
                    }

                } else {
                    holder.hot.setVisibility(View.GONE);
                }

                LogUtil.d(TAG, "downloadImage..........");
                holder.title.setText(json.optString("title"));
                holder.url = json.optString("url");
                Holder holder1 = holder;
                downLoadImage(holder1.image, json.optString("icon_large"));
            }

            final Holder holder1 = holder;
            // Set on every bind so the listener captures the current position; the badge is hidden
            // at once, before the stored state is updated.
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder1.hot.setVisibility(View.GONE);
                    onConvertViewClick(holder1.url, position);
                }
            });
            return convertView;
        }

        private void downLoadImage(final ImageView imageView, String strUrl) {
            // The callback sets the image only when a bitmap was produced, otherwise the tile
            // keeps its previous image.
            ImageLoader imageLoader = new ImageLoader(mContext);
            imageLoader.loadDrawable(strUrl, Config.IMAGE_ICON_WIDTH_PX, new ImageLoader.ImageCallback() {
                @Override
                public void imageLoaded(BitmapDrawable imageDrawable, String imageUrl) {
                    if (imageDrawable != null) {
                        if (imageDrawable.getBitmap() != null) {
                            imageView.setImageDrawable(imageDrawable);
                        }
                    }
                }

            });
        }

    }

    static class Holder {
        ImageView image;

        ImageView hot;

        TextView title;

        String url;
    }

    @Override
    public void onClick(View v) {
        int _id = v.getId();
        // Ids are resolved by resource name at run time, matching the lookup used in initViews.
        if (_id == ResourceUtils.getID(mContext, "item_index_gv_group_more")) {
            setMoreClick();
        }
    }

    private void setMoreClick() {
        // Nothing happens when the section has no "more" URL.
        if (!TextUtils.isEmpty(mJson.optString("more"))) {
            if (mPosition == 0) { // 时尚美图
                Utils.StatOnEvent(mContext, "float_yule_pic_more_click");
            } else if (mPosition == 1) {
                Utils.StatOnEvent(mContext, "float_yule_video_more_click");
            }
            FloatingHelper.openBrowser(mContext, mJson.optString("more"));
        }
    }
}
