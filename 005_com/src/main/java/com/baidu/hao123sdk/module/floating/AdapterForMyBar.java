/*
 * Shows a list of MyBar entries, each row showing a name, an optional sign-in badge and a level
 * label whose background depends on the level range. When the last entry's "more" field is "yes",
 * that row instead shows a fixed "more" title and hides both badges.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.hao123sdk.common.entity.MyBar;
import com.baidu.hao123sdk.common.util.ResourceUtils;

import java.util.List;

public class AdapterForMyBar extends BaseAdapter {

	@SuppressWarnings("unused")
	private final static String TAG = "AdapterForMyBar";

	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Must not be null, since getCount calls size directly. Its elements must be MyBar, because
	 * getView casts them.
	 */
	private List<?> mList;

	public AdapterForMyBar(Context c, List<?> list) {
		mContext = c;
		mInflater = LayoutInflater.from(mContext);
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions outside the list give null, which getView skips.
		if (position < 0 || mList.isEmpty() || position >= mList.size()) {
			return null;
		}
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public boolean isLastItem(int position) {
		if (position == mList.size() - 1) {
			return true;
		}
		return false;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vHolder;
		if (convertView == null) {
			vHolder = new ViewHolder();
			convertView = mInflater.inflate(ResourceUtils.getLayoutID(mContext,
					"hao123_item_float_tag_mybar"), null);
			vHolder.title = (TextView) convertView.findViewById(ResourceUtils
					.getID(mContext, "item_float_tag_mybar_title_id"));
			vHolder.qiandao = (ImageView) convertView
					.findViewById(ResourceUtils.getID(mContext,
							"item_float_tag_mybar_signin_id"));

			// 添加等级标签
			vHolder.level = (TextView) convertView.findViewById(ResourceUtils
					.getID(mContext, "item_float_tag_mybar_level_id"));

			convertView.setTag(vHolder);
		} else {
			vHolder = (ViewHolder) convertView.getTag();
		}

		MyBar myBar = (MyBar) getItem(position);
		if (myBar != null) {
			// Only the last row can become the "more" row; the same flag at any other position is
			// ignored.
			if (position == getCount() - 1 && !TextUtils.isEmpty(myBar.more)
					&& myBar.more.equals("yes")) {
				vHolder.title.setText(ResourceUtils.getStringID(mContext,
						"floating_mybar_title_more"));
				// Both badges are hidden here so a reused row does not keep them from an earlier
				// entry.
				vHolder.qiandao.setVisibility(View.GONE);

				//等级
				vHolder.level.setVisibility(View.GONE);
			} else {				
				vHolder.title.setText(myBar.baName);
				if (!TextUtils.isEmpty(myBar.signIn)
						&& myBar.signIn.equals("yes")) {
					vHolder.qiandao.setVisibility(View.VISIBLE);		
				} else {
					vHolder.qiandao.setVisibility(View.GONE);
				}
				
				//等级
				if (myBar.level > 0) {
					vHolder.level.setText(myBar.level + "");					
					vHolder.level.setBackgroundResource(getItemLevelIcon(myBar.level));
					vHolder.level.setVisibility(View.VISIBLE);
				} else {
					vHolder.level.setVisibility(View.GONE);
				}
			}
		}
		return convertView;
	}

	/**
	 * 根据等级获取等级背景
	 */
	private int getItemLevelIcon(int level) {
		// Ranges are 1–3, 4–9, 10–15, and 16 or above. Example: level 12 fails the first two tests
		// and gets the level_15 background, while level 20 gets level_16. getView calls this only
		// for positive levels.
		int iconId = 0;
		if ((level >= 1) && (level <= 3)) {
			iconId = ResourceUtils.getDrawableID(mContext,
					"hao123_mybar_item_level_3");

		} else if (level <= 9) {
			iconId = ResourceUtils.getDrawableID(mContext,
					"hao123_mybar_item_level_9");

		} else if (level <= 15) {
			iconId = ResourceUtils.getDrawableID(mContext,
					"hao123_mybar_item_level_15");
		} else {
			iconId = ResourceUtils.getDrawableID(mContext,
					"hao123_mybar_item_level_16");
		}

		return iconId;
	}

	static class ViewHolder {
		TextView title;
		ImageView qiandao;
		TextView level;
	}
}
