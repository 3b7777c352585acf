/*
 * Backs the rank list. addAll keeps at most six users, and getView reuses rows through a
 * RankHolder tag, then fills a rank badge, an avatar, a name styled by level, and a win line built
 * as a SpannableString. Each styling step sets both of its branches, so a reused row drops the
 * previous user's look.
 */
package com.baidu.tieba.game.cookerygod.view;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.adp.lib.util.StringUtils;
import com.baidu.adp.lib.util.DimenUtil;
import com.baidu.tbadk.core.util.UtilHelper;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.core.util.StringHelper;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tbadk.widget.IconSpan;
import com.baidu.tieba.pluginCookeryGod.R;
import com.baidu.tieba.game.cookerygod.RankListActivity;
import com.baidu.tieba.game.cookerygod.model.RankData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RankAdapter extends BaseAdapter {
    private RankListActivity activity;
    private List<RankData.RankUser> items = new ArrayList<>();

    public RankAdapter(RankListActivity activity) {
        this.activity = activity;
    }

    /**
     * Requires a non-null list and trims it in place, so the caller's list loses entries too. A
     * list longer than six that does not support Iterator.remove throws
     * UnsupportedOperationException. Example: with 9 users, indices 6, 7 and 8 are removed and 6
     * remain.
     */
    public void addAll(List<RankData.RankUser> list) {
        items.clear();
        // 最多只展示6人
        if (list.size() > 6) {
            int i = 0;
            for (Iterator<RankData.RankUser> iterator = list.iterator(); iterator.hasNext(); i++) {
                iterator.next();
                // i counts the entries already passed, so removal starts at the seventh entry.
                if (i >= 6) {
                    iterator.remove();
                }
            }
        }
        items.addAll(list);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public RankData.RankUser getRank(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }

        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getRank(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, and -1 marks an out-of-range position.
        return getRank(position) != null ? position : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RankData.RankUser user = getRank(position);
        RankHolder holder;

        // A reused row already holds its RankHolder from setTag, so findViewById is skipped.
        if (convertView != null) {
            holder = (RankHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity.getPageContext().getPageActivity())
                    .inflate(R.layout.rank_list_item, parent, false);

            holder = new RankHolder();
            holder.rankView = (TextView) convertView.findViewById(R.id.rank_item_order);
            holder.avatar = (HeadImageView) convertView.findViewById(R.id.rank_item_head);
            holder.nameView = (TextView) convertView.findViewById(R.id.rank_item_name);
            holder.winView = (TextView) convertView.findViewById(R.id.rank_item_win);

            // 存储Holder
            convertView.setTag(holder);
        }

        // An out-of-range position leaves a reused row showing its old content.
        if (user != null) {

            // 更新UI
            setRankBadge(holder.rankView, position);
            String portrait = user.getPortrait();
            if (!StringUtils.isNull(portrait)) {
                holder.avatar.startLoad(portrait, 25, false);
            } else {
                holder.avatar.setImageDrawable(null);
            }
            holder.nameView.setText(user.getUserName());
            setVipStyle(holder.nameView, user.getLevel());

            holder.winView.setText(buildWinText(user.getWinCount()));
        }

        return convertView;
    }

    /**
     * The top three positions show a drawable with no text. Other positions show the padded number
     * and clear the background, so a reused row loses an earlier badge.
     */
    private void setRankBadge(TextView v, int position) {
        switch (position) {
            case 0: {
                v.setText("");
                v.setBackgroundResource(R.drawable.icon_grade_shaitu1);
            }break;
            case 1: {
                v.setText("");
                v.setBackgroundResource(R.drawable.icon_grade_shaitu2);
            } break;
            case 2: {
                v.setText("");
                v.setBackgroundResource(R.drawable.icon_grade_shaitu3);
            }break;
            default: {
                v.setText(formatRank(position));
                v.setBackgroundResource(0);
            } break;
        }
    }

    /**
     * Turns a zero-based position into a two-digit rank: position 3 gives "04" and position 9
     * gives "10".
     */
    private String formatRank(int position) {
        String str = String.valueOf(position + 1);
        if (position < 9) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * Joins the rank_win_text string and the formatted count. The "[icon]" marker, expected inside
     * rank_win_text, is replaced by the icon_head_vip_dou drawable at ds28 square with ds10
     * margins, and the count is coloured cp_link_tip_d.
     */
    private SpannableString buildWinText(int score) {
        String winText = activity.getResources().getString(R.string.rank_win_text);
        String amountText = StringHelper.formatNumber(score);

        String str = winText + amountText;

        SpannableString ss = new SpannableString(str);

        Drawable drawable = SkinManager.getDrawable(0, R.drawable.icon_head_vip_dou);
        int r = DimenUtil.getDimens(activity.getPageContext().getPageActivity(), R.dimen.ds28);
        drawable.setBounds(0, 0, r, r);
        IconSpan span = new IconSpan(drawable);
        span.setMarginLeft(DimenUtil.getDimens(activity.getPageContext().getPageActivity(), R.dimen.ds10));
        span.setMarginRight(DimenUtil.getDimens(activity.getPageContext().getPageActivity(), R.dimen.ds10));

        UtilHelper.setSpan(ss, str, "[icon]", span);

        ForegroundColorSpan fcs = new ForegroundColorSpan(SkinManager.getColor(com.baidu.tieba.R.color.cp_link_tip_d));
        UtilHelper.setSpan(ss, str, amountText, fcs);

        return ss;
    }

    /**
     * Level 2 and up gets a ds30 icon left of the name and the cp_cont_h colour. Below that, both
     * reset to no icon and cp_cont_b, so for example level 1 shows plain text.
     */
    private void setVipStyle(TextView v, int level) {
        if (level >= 2) {
            int r = DimenUtil.getDimens(activity.getPageContext().getPageActivity(), R.dimen.ds30);
            Drawable drawable = SkinManager.getDrawable(0, R.drawable.icon_huobi_huiyuan);
            drawable.setBounds(0, 0, r, r);
            v.setCompoundDrawables(drawable, null, null, null);
            v.setTextColor(activity.getResources().getColor(com.baidu.tieba.R.color.cp_cont_h));
        } else {
            v.setCompoundDrawables(null, null, null, null);
            v.setTextColor(activity.getResources().getColor(com.baidu.tieba.R.color.cp_cont_b));
        }
    }

    /**
     * Cached child views of one row, stored as the row's tag.
     */
    public static class RankHolder {
        public TextView rankView;
        public HeadImageView avatar;
        public TextView nameView;
        public TextView winView;
    }
}
