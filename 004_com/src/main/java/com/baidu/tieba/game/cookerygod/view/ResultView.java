/*
 * Shows one round's result: the result icon, bet and score lines for the current gamer and the
 * gamer, the dealer's score, and a grid of up to four winners. setData fills each part only when
 * its data is present, so a missing part keeps whatever the view showed before. Amounts are
 * SpannableStrings whose "[icon]" and "[sign]" markers are replaced by drawables through
 * UtilHelper.setSpan.
 */
package com.baidu.tieba.game.cookerygod.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.lib.util.DimenUtil;
import com.baidu.tbadk.core.util.UtilHelper;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.core.util.StringHelper;
import com.baidu.tbadk.core.view.BdGridView;
import com.baidu.tbadk.widget.IconSpan;
import com.baidu.tieba.pluginCookeryGod.R;
import com.baidu.tieba.game.cookerygod.CookeryGodHallView;
import com.baidu.tieba.game.cookerygod.model.GameResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏结果区
 */
public class ResultView extends RelativeLayout {
    private ImageView iconView;
    //当前玩家下注
    private TextView currentGamerBet;
    //当前玩家得分
    private TextView currentGamerScore;
    //玩家下注
    private TextView gamerBet;
    //玩家得分
    private TextView gamerScore;
    //庄家得分
    private TextView dealerScore;
    /**
     * Grid fed by winnersAdapter, which setData refreshes through notifyDataSetChanged.
     */
    private BdGridView winnersGrid;
    private WinnerAdapter winnersAdapter;

    public ResultView(Context context) {
        super(context);
        // Inflates with this view as the root, so content is the ResultView itself and the layout
        // becomes its children.
        View content = LayoutInflater.from(context)
                .inflate(R.layout.game_result_view, this, true);

        iconView = (ImageView) content.findViewById(R.id.lottery_result_icon);

        currentGamerBet = (TextView) content.findViewById(R.id.lottery_currentGamer_bet);
        currentGamerScore = (TextView) content.findViewById(R.id.lottery_currentGamer_score);

        gamerBet = (TextView) content.findViewById(R.id.lottery_gamer_bet);
        gamerScore = (TextView) content.findViewById(R.id.lottery_gamer_score);

        dealerScore = (TextView) content.findViewById(R.id.lottery_dealer_score);

        winnersGrid = (BdGridView) content.findViewById(R.id.lottery_winners);

        winnersAdapter = new WinnerAdapter(context);
        winnersGrid.setAdapter(winnersAdapter);
    }

    public void setData(GameResult result) {
        // A null result changes nothing on screen.
        if (result != null) {
            int code = result.getResult();

            //设置开奖结果
            if (code >= 0 && code < CookeryGodHallView.fruitIconIds.length) {
                iconView.setImageResource(CookeryGodHallView.fruitIconIds[code]);
            }

            GameResult.Tally currentGamer = result.getCurrentGamer();
            GameResult.Tally me = result.getGamer();
            GameResult.Tally dealer = result.getDealer();

            // All three tallies must be present; if any one is null, no bet or score text is
            // updated.
            if (currentGamer != null && me != null && dealer != null) {
                // The current gamer's values use cp_link_tip_d, and the gamer's and the dealer's
                // use cp_cont_b.
                setAmountText(currentGamerBet, com.baidu.tieba.R.color.cp_link_tip_d, currentGamer.getBet());
                setAmountText(gamerBet, com.baidu.tieba.R.color.cp_cont_b, me.getBet());

                setScoreText(currentGamerScore, com.baidu.tieba.R.color.cp_link_tip_d, currentGamer.getScore());
                setScoreText(gamerScore, com.baidu.tieba.R.color.cp_cont_b, me.getScore());
                setScoreText(dealerScore, com.baidu.tieba.R.color.cp_cont_b, dealer.getScore());
            }

            List<GameResult.Winner> winners = result.getWinners();
            if (winners == null) {
                // An empty list still goes through addAll, so the grid clears the last round's
                // winners.
                winners = new ArrayList<>();
            }

            // WinnerAdapter.addAll trims the result's own list to four entries.
            winnersAdapter.addAll(winners);
            winnersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds "[icon]" plus the formatted amount, then replaces the marker with a ds22 icon that
     * has a ds8 right margin.
     */
    private void setAmountText(TextView v, int color, long amount) {
        v.setTextColor(getContext().getResources().getColor(color));
        String amountText = StringHelper.formatNumber(amount);
        String str = "[icon]" + amountText;

        SpannableString ss = new SpannableString(str);

        Drawable icon = SkinManager.getDrawable(0, R.drawable.icon_head_vip_dou);
        icon.setBounds(0, 0, DimenUtil.getDimens(getContext(), R.dimen.ds22), DimenUtil.getDimens(getContext(), R.dimen.ds22));
        IconSpan iconSpan = new IconSpan(icon);
        iconSpan.setMarginRight(DimenUtil.getDimens(getContext(), R.dimen.ds8));
        UtilHelper.setSpan(ss, str, "[icon]", iconSpan);

        v.setText(ss);
    }

    /**
     * Shows the magnitude with a sign drawable in front. For example, -1200 shows the minus icon
     * and formatNumber(1200). Zero also gets the minus icon, because only amounts above zero get
     * the plus icon.
     */
    private void setScoreText(TextView v, int color, long amount) {
        v.setTextColor(getContext().getResources().getColor(color));
        long add = Math.abs(amount);

        String amountText = StringHelper.formatNumber(add);

        String str = "[sign]" + "[icon]" + amountText;

        SpannableString ss = new SpannableString(str);

        Drawable icon = SkinManager.getDrawable(0,R.drawable.icon_head_vip_dou);
        icon.setBounds(0, 0, DimenUtil.getDimens(getContext(), R.dimen.ds22), DimenUtil.getDimens(getContext(), R.dimen.ds22));
        IconSpan iconSpan = new IconSpan(icon);
        iconSpan.setMarginRight(DimenUtil.getDimens(getContext(), R.dimen.ds8));
        UtilHelper.setSpan(ss, str, "[icon]", iconSpan);

        Drawable sign = SkinManager.getDrawable(0, amount > 0 ? R.drawable.icon_tips_shi_add : R.drawable.icon_tips_shi_minus);
        sign.setBounds(0, 0, DimenUtil.getDimens(getContext(), R.dimen.ds22), DimenUtil.getDimens(getContext(), R.dimen.ds22));
        IconSpan signSpan = new IconSpan(sign);
        signSpan.setMarginRight(DimenUtil.getDimens(getContext(), R.dimen.ds8));
        UtilHelper.setSpan(ss, str, "[sign]", signSpan);

        v.setText(ss);
    }
}
