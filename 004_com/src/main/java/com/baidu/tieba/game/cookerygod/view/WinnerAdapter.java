/*
 * Backs the winners grid of ResultView. addAll keeps at most four winners, and getView reuses rows
 * through a WinnerHolder tag and fills an avatar, a name and a score line built as a
 * SpannableString with an inline icon and a coloured amount.
 */
package com.baidu.tieba.game.cookerygod.view;

import android.content.Context;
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
import com.baidu.tieba.game.cookerygod.model.GameResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WinnerAdapter extends BaseAdapter {
    private Context mContext;
    private List<GameResult.Winner> items = new ArrayList<>();

    public WinnerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Needs a non-null list and trims it in place, so the caller's list shrinks as well. With 5
     * winners, the fifth, at index 4, is removed. The list must support Iterator.remove once it
     * holds more than four entries.
     */
    public void addAll(List<GameResult.Winner> list) {
        items.clear();
        if (list.size() > 4) {
            int i = 0;
            for (Iterator<GameResult.Winner> iterator = list.iterator(); iterator.hasNext(); i++) {
                iterator.next();
                if (i >= 4) {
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

    public GameResult.Winner getWinner(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }

        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getWinner(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, and -1 marks an out-of-range position.
        return getWinner(position) != null ? position : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameResult.Winner user = getWinner(position);
        WinnerHolder holder;

        // Reused rows carry their WinnerHolder as a tag, so the child lookups run only once per
        // inflated row.
        if (convertView != null) {
            holder = (WinnerHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.game_result_winner_item, parent, false);

            holder = new WinnerHolder();
            holder.avatar = (HeadImageView) convertView.findViewById(R.id.result_winner_head);
            holder.nameView = (TextView) convertView.findViewById(R.id.result_winner_name);
            holder.winView = (TextView) convertView.findViewById(R.id.result_winner_win);

            // 存储Holder
            convertView.setTag(holder);
        }

        // An out-of-range position leaves a reused row's old content.
        if (user != null) {
            // 更新UI
            String portrait = user.getPortrait();
            if (!StringUtils.isNull(portrait)) {
                holder.avatar.startLoad(portrait, 12, false);
            } else {
                // A missing portrait still calls startLoad, passing null instead of clearing the
                // drawable as RankAdapter does.
                holder.avatar.startLoad(null, 12, false);
            }
            holder.nameView.setText(user.getUserName());

            holder.winView.setText(buildScoreText(user.getScore()));
        }

        return convertView;
    }

    /**
     * Builds the same kind of line as RankAdapter's win text but with a ds22 icon. rank_win_text
     * is followed by the formatted score, the "[icon]" marker in that text becomes the
     * icon_head_vip_dou drawable with ds10 margins, and the score is coloured cp_link_tip_d.
     */
    private SpannableString buildScoreText(int score) {
        String winText = mContext.getResources().getString(R.string.rank_win_text);
        String amountText = StringHelper.formatNumber(score);

        String str = winText + amountText;

        SpannableString ss = new SpannableString(str);

        Drawable drawable = SkinManager.getDrawable(0, R.drawable.icon_head_vip_dou);
        int r = DimenUtil.getDimens(mContext, R.dimen.ds22);
        drawable.setBounds(0, 0, r, r);
        IconSpan span = new IconSpan(drawable);
        span.setMarginLeft(DimenUtil.getDimens(mContext, R.dimen.ds10));
        span.setMarginRight(DimenUtil.getDimens(mContext, R.dimen.ds10));

        UtilHelper.setSpan(ss, str, "[icon]", span);

        ForegroundColorSpan fcs = new ForegroundColorSpan(SkinManager.getColor(com.baidu.tieba.R.color.cp_link_tip_d));
        UtilHelper.setSpan(ss, str, amountText, fcs);

        return ss;
    }

    /**
     * Cached child views of one winner row.
     */
    public static class WinnerHolder {
        public HeadImageView avatar;
        public TextView nameView;
        public TextView winView;
    }
}
