/*
 * Turns a list of tag pages into item views for a list or grid, in a mode picked by the source
 * string given to the constructor. For the recent-task source each element is an AppInfo, shown
 * with its name and icon; for any other source each element is a Tag. A Tag without a large icon
 * URL gets one of five fixed rank icons by position. A Tag with an icon URL uses a bundled
 * drawable that matches the file name, or else a default icon later replaced by an image loaded
 * asynchronously. setmShowDelete switches the delete badges and redraws the rows.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.hao123sdk.common.entity.AppInfo;
import com.baidu.hao123sdk.common.entity.Tag;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.image.ImageLoader;

import java.util.List;
import java.util.Locale;

public class AdapterForFamous extends BaseAdapter {
    // \u6d6e\u5c42\u6807\u7b7e\u9875\u9002\u914d\u5668

    @SuppressWarnings("unused")
    private final static String TAG = "AdapterForFamous";
    /**
     * \u63a8\u8350\u684c\u9762
     */
    public static String FROM_DEFAULT = "default";
    /**
     * \u6700\u8fd1\u4efb\u52a1
     */
    public static String FROM_RECENTTAKS = "recent_task";
    /**
     * \u6700\u5e38\u8bbf\u95ee
     */
    public static String FROM_MOSTVISITOR = "most_visitor";

    /**
     * getView compares this with FROM_RECENTTAKS; any other value, null included, takes the Tag
     * path.
     */
    private String mFrom = "";
    private boolean mShowDelete = false;

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Must not be null, since getCount calls size on it directly. Elements must match mFrom
     * (AppInfo for recent tasks, Tag otherwise), because getView casts them without checking.
     */
    private List<?> mList;

    private ImageLoader mImageLoader;

    public AdapterForFamous(Context c, List<?> list, String from) {
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = new ImageLoader(mContext);
        mList = list;
        mFrom = from;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions out of range give null, which getView treats as nothing to bind.
        if (position < 0 || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * notifyDataSetChanged makes the visible rows run getView again and pick up the new badge
     * state.
     */
    public void setmShowDelete(boolean showDelete) {
        this.mShowDelete = showDelete;
        notifyDataSetChanged();
    }

    /**
     * For an empty list size-1 is -1, so no valid position counts as last.
     */
    public boolean isLastItem(int position) {
        if (position == mList.size() - 1) {
            return true;
        }
        return false;
    }

    /**
     * A bundled drawable named "hao123_anthology_" plus the lowercased file name without ".png"
     * wins over the URL. Example: ".../Weather.PNG" gives "weather.png", then
     * "hao123_anthology_weather". A URL with no "/" uses the whole string.
     */
    private void setTagIcon(final ViewHolder vHolder, final String url) {
        // The tag records which URL this view currently wants. A load that finishes after the view
        // was reused for another row fails the check in the callback and is dropped.
        vHolder.icon.setTag(url);
        // 先构造内置的icon地址，存在的话，直接使用；如果不存在，再使用条目里面自带的icon
        String lastStr = url.substring(url.lastIndexOf("/") + 1).toLowerCase(Locale.getDefault());

        // getIdentifier returns 0 when the package has no drawable by that name.
        int _iconId = mContext.getResources().getIdentifier("hao123_anthology_" + lastStr.replace(".png", ""),
                "drawable", mContext.getPackageName());
        if (_iconId != 0) {
            vHolder.icon.setImageResource(_iconId);
        } else {
            // The default icon is shown at once, so a reused view does not show the previous row's
            // image while the download runs.
            vHolder.icon.setImageResource(ResourceUtils.getDrawableID(mContext, "hao123_fr_app_default"));
            mImageLoader.loadDrawable(url, new ImageLoader.ImageCallback() {

                @Override
                public void imageLoaded(BitmapDrawable imageDrawable, String imageUrl) {
                    // The result is applied only if the view still carries this URL. Rebinding to
                    // another URL, or to a rank-icon row (which clears the tag), makes the late
                    // image be ignored.
                    if (imageDrawable != null && url.equals(vHolder.icon.getTag())) {
                        vHolder.icon.setImageDrawable(imageDrawable);
                    }
                }
            });
        }
    }

    private void setMostVisitorIcon(final ViewHolder vHolder, final int position) {
        // Clearing the tag makes any pending load for this view's earlier URL fail the tag check
        // in setTagIcon.
        vHolder.icon.setTag(null);
        // 恢复初始化
        vHolder.title.setSingleLine(false);
        vHolder.title.setTextSize(10.0F);
        vHolder.title.setEllipsize(TextUtils.TruncateAt.END);
        vHolder.title.setMaxLines(2);
        // Positions 0 to 4 get distinct rank icons; position 5 and beyond share the default app
        // icon.
        switch (position) {
            case 0:
                vHolder.icon.setImageResource(ResourceUtils.getDrawableID(mContext,
                        "hao123_floating_new_mostvistor_zero"));
                break;
            case 1:
                vHolder.icon.setImageResource(ResourceUtils.getDrawableID(mContext,
                        "hao123_floating_new_mostvistor_one"));
                break;
            case 2:
                vHolder.icon.setImageResource(ResourceUtils.getDrawableID(mContext,
                        "hao123_floating_new_mostvistor_two"));
                break;
            case 3:
                vHolder.icon.setImageResource(ResourceUtils.getDrawableID(mContext,
                        "hao123_floating_new_mostvistor_three"));
                break;
            case 4:
                vHolder.icon.setImageResource(ResourceUtils.getDrawableID(mContext,
                        "hao123_floating_new_mostvistor_four"));
                break;

            default:
                vHolder.icon.setImageResource(ResourceUtils.getDrawableID(mContext, "hao123_fr_app_default"));
                break;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vHolder;
        // A row is inflated only once; the holder stored in the view's tag caches its child
        // lookups for later reuse.
        if (convertView == null) {
            vHolder = new ViewHolder();
            convertView = mInflater.inflate(ResourceUtils.getLayoutID(mContext, "hao123_item_float_tag_page"), null);
            vHolder.title = (TextView) convertView.findViewById(ResourceUtils.getID(mContext,
                    "item_float_tag_page_title"));
            vHolder.icon = (ImageView) convertView.findViewById(ResourceUtils.getID(mContext,
                    "item_float_tag_page_icon"));
            vHolder.del = (ImageView) convertView.findViewById(ResourceUtils.getID(mContext,
                    "item_float_tag_page_delete"));
            convertView.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) convertView.getTag();
        }

        if (!FROM_RECENTTAKS.equals(mFrom)) {
            Tag tag = (Tag) getItem(position);
            if (tag != null) {
                vHolder.title.setText(tag.title);
                if (TextUtils.isEmpty(tag.iconLarge)) {
                    // The last row of this kind never shows the delete badge, even in delete mode.
                    // Example: with six tags and no icon URLs, position 5 stays hidden.
                    if (isLastItem(position)) {
                        vHolder.del.setVisibility(View.GONE);
                    } else {
                        vHolder.del.setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
                    }
                    setMostVisitorIcon(vHolder, position);
                } else {
                    // A row with an icon URL shows the badge in delete mode even when it is the
                    // last row.
                    vHolder.del.setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
                    // Every row, fresh or recycled, uses a bundled drawable if one matches, else
                    // starts a network load.
                    setTagIcon(vHolder, tag.iconLarge);
                }
            }
        } else {
            // This path sets only the title and icon; the delete badge and title styling stay as
            // the reused view had them.
            AppInfo appInfo = (AppInfo) getItem(position);
            if (appInfo != null) {
                // AppInfo rows are bound every time, for fresh and recycled views alike.
                vHolder.title.setText(appInfo.appName);
                vHolder.icon.setImageDrawable(appInfo.appIcon);
            }
        }
        return convertView;
    }

    /**
     * Holds the three child views looked up once for each inflated row.
     */
    static class ViewHolder {
        TextView title;
        ImageView icon;
        ImageView del;
    }
}
