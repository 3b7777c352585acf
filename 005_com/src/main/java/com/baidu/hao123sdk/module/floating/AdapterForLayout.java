/*
 * Binds tag pages onto a BaseLayoutAdapter-based layout, with the data and its source string set
 * together through setmList. For the recent-task source each element is an AppInfo, shown with its
 * name and icon. Otherwise each element is a Tag. A Tag's icon comes from a network load, with a
 * bundled drawable as fallback, or from a fixed rank icon when the tag has no icon URL. Clicks and
 * long clicks go to the registered listeners with the current source string and the row position.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.hao123sdk.common.baseui.BaseLayoutAdapter;
import com.baidu.hao123sdk.common.entity.AppInfo;
import com.baidu.hao123sdk.common.entity.Tag;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.image.ImageLoader;

import java.util.List;
import java.util.Locale;

public class AdapterForLayout extends BaseLayoutAdapter {
    // \u548c\u53e6\u5916\u4e00\u4e2a\u9002\u914d\u5668\u7684\u533a\u522b\u662f\uff0c \u8fd9\u4e2a\u4f7f\u7528\u7684\u662fLayout\u5e03\u5c40\u4e0a\u9762\u5c55\u793a\u6807\u7b7e\u9875

    /**
     * \u70b9\u51fb\u4e8b\u4ef6
     */
    public interface OnTagClickListener {
        void onTagClick(String from, int position);
    }

    /**
     * \u957f\u6309\u4e8b\u4ef6
     */
    public interface OnTagLongClickListener {
        void onTagLongClick(String from, int position);
    }

    @SuppressWarnings("unused")
    private static final String TAG = "AdapterForLayout";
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
     * Set only in setmList, together with the list, so the source and the element type stay
     * paired.
     */
    private String mFrom = "";
    private boolean mShowDelete = false;

    private Context mContext;
    private LayoutInflater mInflater;
    private List<?> mList;

    private ImageLoader mImageLoader;

    /**
     * The list starts as null, so getCount reports zero until setmList is called.
     */
    public AdapterForLayout(Context c) {
        super(c);
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = new ImageLoader(mContext);
    }

    /**
     * \u6807\u7b7e\u7684\u70b9\u51fb\u4e8b\u4ef6
     */
    private OnTagClickListener mOnTagClickListener;
    private OnTagLongClickListener mOnTagLongClickListener;

    public void setmOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    public void setmOnTagLongClickListener(OnTagLongClickListener onTagLongClickListener) {
        this.mOnTagLongClickListener = onTagLongClickListener;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // This reads the list without a null check. Callers stay within getCount, which is zero
        // before setmList runs.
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
     * Both fields change before the refresh, so the rows are rebuilt against the new list and
     * source together.
     */
    public void setmList(List<?> list, String from) {
        this.mList = list;
        this.mFrom = from;
        notifyDataSetChanged();
    }

    public void setmShowDelete(boolean showDelete) {
        this.mShowDelete = showDelete;
        notifyDataSetChanged();
    }

    /**
     * The download is tried first, and the bundled drawable is used only when it yields nothing.
     * No placeholder is set and the view's tag is not consulted, so the icon keeps its earlier
     * image until the callback runs.
     */
    private void setTagIcon(final ViewHolder vHolder, String url) {
        // \u5148\u52a0\u8f7d\u6761\u76ee\u81ea\u5e26\u7684icon\uff0c\u52a0\u8f7d\u5931\u8d25\u65f6\u518d\u4f7f\u7528\u5185\u7f6e\u7684icon
        mImageLoader.loadDrawable(url, new ImageLoader.ImageCallback() {
            @Override
            public void imageLoaded(BitmapDrawable imageDrawable, String imageUrl) {
                if (imageDrawable != null) {
                    vHolder.icon.setImageDrawable(imageDrawable);
                } else {
                    try {
                        // Example: ".../News.PNG" gives "news.png", then the drawable name
                        // "anthology_news".
                        String lastStr = imageUrl.substring(imageUrl.lastIndexOf("/") + 1)
                                .toLowerCase(Locale.getDefault());

                        int _iconId = mContext.getResources().getIdentifier("anthology_" + lastStr.replace(".png", ""),
                                "drawable", mContext.getPackageName());
                        // With no matching drawable (id 0), the icon is left as it was.
                        if (_iconId != 0) {
                            vHolder.icon.setImageResource(_iconId);
                        }
                    } catch (IndexOutOfBoundsException e) {
                    }
                }
            }
        });

    }

    private void setMostVisitorIcon(final ViewHolder vHolder, final int position) {
        vHolder.title.setSingleLine(false);
        vHolder.title.setTextSize(10.0F);
        vHolder.title.setEllipsize(TextUtils.TruncateAt.END);
        vHolder.title.setMaxLines(2);
        // Positions 0 to 4 map to five rank icons; all later positions use the default app icon.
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
    public View getView(final int position, View convertView) {

        ViewHolder vHolder;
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
                // For Tag rows the delete badge follows mShowDelete at every position, the last
                // one included.
                vHolder.del.setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
                if (TextUtils.isEmpty(tag.iconLarge)) {
                    setMostVisitorIcon(vHolder, position);
                } else {
                    setTagIcon(vHolder, tag.iconLarge);
                }
            }
        } else {
            AppInfo appInfo = (AppInfo) getItem(position);
            if (appInfo != null) {
                vHolder.title.setText(appInfo.appName);
                vHolder.icon.setImageDrawable(appInfo.appIcon);
            }
        }

        // Listeners are attached unless the item is an AppInfo whose appIcon is null. A recycled
        // view otherwise keeps the listeners from its earlier binding.
        if (!(getItem(position) instanceof AppInfo) || ((AppInfo) getItem(position)).appIcon != null) {
            // The holder is captured so that the click check reads the icon as currently bound to
            // this view.
            final ViewHolder holder = vHolder;
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // A click is forwarded only while the icon has a drawable. mFrom is read when
                    // the click fires, so the listener receives the current source.
                    if (mOnTagClickListener != null && holder.icon.getDrawable() != null) {
                        mOnTagClickListener.onTagClick(mFrom, position);
                    }
                }
            });

            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    boolean ret = false;
                    // Position 5 never fires the long-click listener. Returning false there leaves
                    // the long press unconsumed.
                    if (mOnTagLongClickListener != null && (position != 5)) {
                        mOnTagLongClickListener.onTagLongClick(mFrom, position);
                        ret = true;
                    }
                    return ret;

                }
            });
        }

        return convertView;
    }

    static class ViewHolder {
        TextView title;
        ImageView icon;
        ImageView del;
    }
}
