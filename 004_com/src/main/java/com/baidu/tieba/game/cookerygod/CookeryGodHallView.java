/*
 * Builds and drives the game hall screen: a navigation bar with sound and more buttons, a cooker
 * bar that can swap with a strip of recent results, the rolling wheel, the bet box, the player
 * panel and several dialogs. The activity passed in receives most clicks and supplies the
 * presenter, page context and sound player. A round runs as disableBet starting the wheel,
 * setCookerData stopping it at the result, the wheel's stop callback opening the result dialog,
 * and reset re-enabling bets for the next round. Dialogs are mostly built once and reused; the one
 * for a shortfall is built anew each time. The wait dialog's timed dismissal stays posted on the
 * main handler until it runs or destory removes it.
 */
package com.baidu.tieba.game.cookerygod;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.adp.lib.common.MainHandler;
import com.baidu.adp.lib.safe.SafePopupUtil;
import com.baidu.adp.lib.util.DimenUtil;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.dialog.AlertDialogWrapper;
import com.baidu.tbadk.core.dialog.BdToast;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.core.util.StringHelper;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tbadk.core.view.HorizontalCustomScrollView;
import com.baidu.tbadk.core.view.MorePopupWindow;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tieba.pluginCookeryGod.R;
import com.baidu.tieba.game.cookerygod.model.GameResult;
import com.baidu.tieba.game.cookerygod.view.ResultView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tbclient.BetInfo;

/**
 * Inflates its layout into itself, so the view is both the layout root and the activity's content.
 */
public class CookeryGodHallView extends LinearLayout {
    /**
     * Last game result given to setCookerData; the roll-stop handler shows the result dialog only
     * when this is set.
     */
    GameResult cooker;
    private TextView currentCookerText;
    HorizontalCustomScrollView recordScroll;
    CookeryGodHallActivity hallActivity;
    private ViewGroup voiceLayout = null;
    private ViewGroup moreLayout = null;
    private ImageView voiceIcon = null;
    private ImageView moreIcon = null;
    private NavigationBar mNavigationBar = null;
    private TextView cookerTitleText = null;
    /**
     * Starting amount for the bet input, reapplied each time the apply dialog opens.
     */
    private long defaultBet = 5000000;
    /**
     * Bet entry view, created on the first showApplyDialog; until then getPlayerBet returns 0.
     */
    private RequestCookerView betInput = null;
    /**
     * True while the result strip replaces the cooker bar; makes showResultDialog refresh the
     * strip and makes reset skip the shake.
     */
    private boolean resultShown = false;
    private ViewGroup cookerBarLayout = null;
    private ViewGroup resultRecordLayout = null;
    /**
     * Its tag holds the record array last drawn, so showRecords can skip an unchanged list.
     */
    LinearLayout recordList = null;
    private ImageView recordCloseIcon = null;
    private TextView cookerAssetsText = null;
    private TextView requestCookerText = null;
    private WheelView gameDesk = null;
    ImageView lotteryShakeIcon = null;
    private ViewGroup lotteryRecordLayout = null;
    /**
     * Positive-button handler for the apply dialog; it is read when that dialog is shown, so it
     * has to be set before then.
     */
    private AlertDialogWrapper.OnButtonClickListener betListener = null;
    private SelectFruitView selectBox = null;
    private ImageView selectMark1 = null;
    private ImageView selectMark2 = null;
    private ImageView selectMark3 = null;
    private ImageView selectMark4 = null;
    private ImageView fastSelectMark1 = null;
    private ImageView fastSelectMark2 = null;
    private ImageView fastSelectMark3 = null;
    private ImageView fastSelectMark4 = null;
    private TextView autoChipInText = null;
    /**
     * Package-visible so other classes of the screen can reach it.
     */
    AlertDialogWrapper applyDialog = null;
    /**
     * Package-visible so WaitDismissTask can close it.
     */
    AlertDialogWrapper waitDialog = null;
    private TextView replayButton = null;
    private TextView playerNameText = null;
    private TextView playerAssetsText = null;
    private HeadImageView playerPortrait = null;
    private TextView playerScoreText = null;
    private TextView getTdouText = null;
    /**
     * Opens the result dialog when the wheel stops, as long as a result has been set.
     */
    private WheelView.RollStopCallback wheelStopListener = new RollStopHandler(this);
    private MorePopupWindow mPopWindow = null;
    private ViewGroup rankLayout = null;
    private ViewGroup helpLayout = null;
    private ViewGroup feedbackLayout = null;
    private AlertDialogWrapper noTdouDialog = null;
    private AlertDialogWrapper networkErrorDialog = null;
    private AlertDialogWrapper resultDialog = null;
    /**
     * Set when the result dialog is shown and cleared only by reset, not by dismissResultDialog.
     */
    private boolean resultDialogShowing = false;
    private ResultView resultView = null;
    /**
     * One shared task, so destory can remove whatever showWaitDialog has posted.
     */
    private Runnable waitDismissTask = new WaitDismissTask(this);
    /**
     * Eight icons; a record value from 0 to 7 picks one, and showRecords drops any value outside
     * that range.
     */
    public static final int[] fruitIconIds = {R.drawable.icon_shi_tang, R.drawable.icon_shi_guo, R.drawable.icon_shi_cao, R.drawable.icon_shi_bin, R.drawable.icon_shi_huang, R.drawable.icon_shi_ju, R.drawable.icon_shi_pisa, R.drawable.icon_shi_quan};

    /**
     * The activity is the click listener for almost every control and for the popup items; only
     * the portrait has its own listener.
     */
    public CookeryGodHallView(CookeryGodHallActivity activity) {
        super(activity.getActivity());
        this.hallActivity = activity;
        LayoutInflater.from(activity.getActivity()).inflate(R.layout.hall_activity, this);
        // Makes this view the activity's whole content right after inflation.
        activity.setContentView(this);
        this.mNavigationBar = (NavigationBar) findViewById(R.id.tv_call_input_num);
        this.mNavigationBar.setTitleText(R.string.title);
        this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.voiceLayout = (ViewGroup) this.mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, R.layout.navigationbar_item_voice, null);
        this.moreLayout = (ViewGroup) this.mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, R.layout.navigationbar_item_more, null);
        this.moreIcon = (ImageView) this.moreLayout.findViewById(R.id.navigationbar_item_more);
        this.voiceIcon = (ImageView) this.voiceLayout.findViewById(R.id.navigationbar_item_voice);
        SkinManager.setImageResource(this.voiceIcon, R.drawable.icon_sound_on, R.drawable.icon_sound_on);
        this.moreLayout.setOnClickListener(activity);
        this.voiceLayout.setOnClickListener(activity);
        this.cookerBarLayout = (ViewGroup) findViewById(R.id.lay_cooker_bar);
        this.resultRecordLayout = (ViewGroup) findViewById(R.id.result_record);
        this.recordScroll = (HorizontalCustomScrollView) findViewById(R.id.record_list_scroll);
        this.recordList = (LinearLayout) findViewById(R.id.record_list);
        this.recordCloseIcon = (ImageView) findViewById(R.id.record_close);
        this.recordCloseIcon.setOnClickListener(activity);
        this.cookerTitleText = (TextView) findViewById(R.id.tv_cooker_tittle);
        this.cookerTitleText.setOnClickListener(activity);
        this.currentCookerText = (TextView) findViewById(R.id.current_cooker);
        this.cookerAssetsText = (TextView) findViewById(R.id.cooker_assets);
        this.requestCookerText = (TextView) findViewById(R.id.request_cooker);
        this.requestCookerText.setOnClickListener(activity);
        this.lotteryRecordLayout = (ViewGroup) findViewById(R.id.lottery_record);
        this.lotteryRecordLayout.setOnClickListener(activity);
        this.lotteryShakeIcon = (ImageView) findViewById(R.id.lottery_record_shake);
        this.gameDesk = (WheelView) findViewById(R.id.game_desk);
        // The wheel is set up and given its stop callback before any round can start it.
        this.gameDesk.init();
        this.gameDesk.setOnRollStopCallBack(this.wheelStopListener);
        this.selectBox = (SelectFruitView) findViewById(R.id.select_box);
        this.selectBox.setOnClickListener(activity);
        this.selectMark1 = (ImageView) findViewById(R.id.select_m_1);
        this.selectMark2 = (ImageView) findViewById(R.id.select_m_2);
        this.selectMark3 = (ImageView) findViewById(R.id.select_m_3);
        this.selectMark4 = (ImageView) findViewById(R.id.select_m_4);
        this.fastSelectMark1 = (ImageView) findViewById(R.id.fselect_m_1);
        this.fastSelectMark1.setOnClickListener(activity);
        this.fastSelectMark2 = (ImageView) findViewById(R.id.fselect_m_2);
        this.fastSelectMark2.setOnClickListener(activity);
        this.fastSelectMark3 = (ImageView) findViewById(R.id.fselect_m_3);
        this.fastSelectMark3.setOnClickListener(activity);
        this.fastSelectMark4 = (ImageView) findViewById(R.id.fselect_m_4);
        this.fastSelectMark4.setOnClickListener(activity);
        this.autoChipInText = (TextView) findViewById(R.id.cb_auto_chipin);
        this.autoChipInText.setOnClickListener(activity);
        this.replayButton = (TextView) findViewById(R.id.btn_replay);
        this.replayButton.setOnClickListener(activity);
        this.playerNameText = (TextView) findViewById(R.id.player_name);
        this.playerAssetsText = (TextView) findViewById(R.id.player_assets);
        this.playerPortrait = (HeadImageView) findViewById(R.id.player_portrait);
        this.playerScoreText = (TextView) findViewById(R.id.player_score);
        this.getTdouText = (TextView) findViewById(R.id.get_tdou);
        this.getTdouText.setOnClickListener(activity);
        this.playerPortrait.startLoad(TbadkCoreApplication.getCurrentPortrait(), 12, true);
        this.playerPortrait.setOnClickListener(new PortraitClickListener(this));
        // The popup content is inflated without a parent, so its three items are looked up in that
        // view rather than in this layout.
        View v = LayoutInflater.from(this.hallActivity.getPageContext().getPageActivity()).inflate(R.layout.navigationbar_pop_more, (ViewGroup) null);
        this.mPopWindow = new MorePopupWindow(this.hallActivity.getPageContext().getPageActivity(), v, this.mNavigationBar, this.hallActivity.getPageContext().getResources().getDrawable(R.drawable.bg_pay_list_up_n), new CookeryGodPanelListener(this));
        this.rankLayout = (ViewGroup) v.findViewById(R.id.navigationbar_pop_rank);
        this.helpLayout = (ViewGroup) v.findViewById(R.id.navigationbar_pop_help);
        this.feedbackLayout = (ViewGroup) v.findViewById(R.id.navigationbar_pop_feedback);
        this.rankLayout.setOnClickListener(activity);
        this.helpLayout.setOnClickListener(activity);
        this.feedbackLayout.setOnClickListener(activity);
        // Runs once here, so the name and badge reflect the account at creation.
        refreshPlayerName();
    }

    /**
     * Locks the bet box first, then starts the wheel, so no bet can be placed while it spins.
     */
    public void disableBet() {
        setBetEnable(false);
        this.gameDesk.startRolling();
    }

    private void refreshPlayerName() {
        // members get a badge drawn next to their name
        if (TbadkCoreApplication.getCurrentMemberType() >= 2) {
            int d = DimenUtil.getDimens(this.hallActivity.getPageContext().getPageActivity(), R.dimen.ds32);
            Drawable drawable = SkinManager.getDrawable(0, R.drawable.icon_huobi_huiyuan);
            drawable.setBounds(0, 0, d, d);
            this.playerNameText.setCompoundDrawables(drawable, null, null, null);
        } else {
            this.playerNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        this.playerNameText.setText(TbadkCoreApplication.getCurrentAccountName());
    }

    /**
     * Tells the wheel which slot to stop on; the stop then triggers the result dialog through the
     * roll-stop handler.
     */
    public void setDeskIndex(int index) {
        this.gameDesk.stopRollAt(index);
    }

    public void setSelectBoxValue(long count) {
        this.selectBox.startCountDown(count);
    }

    public void showMorePopup() {
        this.mPopWindow.showWindowInRightBottomOfHost();
    }

    public void dismissMorePopup() {
        SafePopupUtil.dismissPopupWindow(this.mPopWindow, this.hallActivity.getPageContext().getPageActivity());
    }

    private boolean isMorePopupShowing() {
        return this.mPopWindow.isShowing();
    }

    public void setSoundState(boolean soundOn) {
        if (soundOn) {
            SkinManager.setImageResource(this.voiceIcon, R.drawable.icon_sound_on, R.drawable.icon_sound_on);
        } else {
            SkinManager.setImageResource(this.voiceIcon, R.drawable.icon_sound_off, R.drawable.icon_sound_off);
        }
    }

    /**
     * Switches to the result strip and marks it shown even when the list is then left alone. The
     * list is rebuilt only for a non-empty array that differs from the tag. Values outside 0 to 7
     * are dropped and the last kept value is drawn larger and framed. Example: [3, -1, 9, 5] keeps
     * [3, 5], so icon 3 is small and icon 5 is framed.
     */
    public void showRecords(int[] record) {
        this.cookerBarLayout.setVisibility(View.GONE);
        this.resultRecordLayout.setVisibility(View.VISIBLE);
        this.resultShown = true;
        // the list is only rebuilt when the records differ from the ones shown
        if ((this.recordList.getTag() instanceof int[]) && Arrays.equals(record, (int[]) this.recordList.getTag())) {
            return;
        }
        boolean valid = false;
        if (record != null && record.length > 0) {
            valid = true;
        }
        // A null or empty array leaves the previous icons and tag in place.
        if (!valid) {
            return;
        }
        // The tag is updated only here, after the list is cleared, so it always matches the icons
        // drawn.
        this.recordList.removeAllViews();
        this.recordList.setTag(record);
        List<Integer> diffResult = new ArrayList<>();
        int i = 0;
        while (i < record.length) {
            if (record[i] >= 0 && record[i] < fruitIconIds.length) {
                diffResult.add(Integer.valueOf(record[i]));
            }
            i++;
        }
        int j = 0;
        int n = diffResult.size();
        while (j < n) {
            int index = diffResult.get(j).intValue();
            if (j == n - 1) {
                // the latest record is drawn larger and framed
                FrameLayout frameLayout = new FrameLayout(this.hallActivity.getPageContext().getPageActivity());
                LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(DimenUtil.getDimens(this.hallActivity.getPageContext().getPageActivity(), R.dimen.ds90), DimenUtil.getDimens(this.hallActivity.getPageContext().getPageActivity(), R.dimen.ds90));
                frameLayout.setLayoutParams(frameParams);
                ImageView iconView = new ImageView(this.hallActivity.getPageContext().getPageActivity());
                FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(DimenUtil.getDimens(this.hallActivity.getPageContext().getPageActivity(), R.dimen.ds70), DimenUtil.getDimens(this.hallActivity.getPageContext().getPageActivity(), R.dimen.ds70));
                iconParams.gravity = 17;
                iconView.setLayoutParams(iconParams);
                iconView.setBackgroundResource(fruitIconIds[index]);
                ImageView frameView = new ImageView(this.hallActivity.getPageContext().getPageActivity());
                FrameLayout.LayoutParams frameIconParams = new FrameLayout.LayoutParams(DimenUtil.getDimens(this.hallActivity.getPageContext().getPageActivity(), R.dimen.ds90), DimenUtil.getDimens(this.hallActivity.getPageContext().getPageActivity(), R.dimen.ds90));
                frameView.setLayoutParams(frameIconParams);
                frameView.setBackgroundResource(R.drawable.chx_game_shi_q);
                frameLayout.addView(iconView);
                frameLayout.addView(frameView);
                this.recordList.addView(frameLayout);
            } else {
                // Every icon except the last is smaller and has a left margin to space it.
                ImageView fruitView = new ImageView(this.hallActivity.getPageContext().getPageActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.getDimens(this.hallActivity.getPageContext().getPageActivity(), R.dimen.ds70), DimenUtil.getDimens(this.hallActivity.getPageContext().getPageActivity(), R.dimen.ds70));
                params.leftMargin = DimenUtil.getDimens(this.hallActivity.getPageContext().getPageActivity(), R.dimen.ds10);
                fruitView.setLayoutParams(params);
                fruitView.setImageResource(fruitIconIds[index]);
                this.recordList.addView(fruitView);
            }
            j++;
        }
        // A fresh size listener is set after each rebuild.
        this.recordScroll.setOnSizeChangeListener(new RecordScrollSizeListener(this));
    }

    /**
     * Undoes showRecords; clearing the flag lets reset play the shake again.
     */
    public void showCookerBar() {
        this.cookerBarLayout.setVisibility(View.VISIBLE);
        this.resultRecordLayout.setVisibility(View.GONE);
        this.resultShown = false;
    }

    public ImageView getRecordCloseView() {
        return this.recordCloseIcon;
    }

    /**
     * Position 0 hides all four marks; positions 1 to 4 show only that mark; any other value
     * changes nothing.
     */
    public void setSelectMark(int pos) {
        if (pos < 0 || pos > 4) {
            return;
        }
        switch (pos) {
            case 0:
                this.selectMark1.setVisibility(View.INVISIBLE);
                this.selectMark2.setVisibility(View.INVISIBLE);
                this.selectMark3.setVisibility(View.INVISIBLE);
                this.selectMark4.setVisibility(View.INVISIBLE);
                return;
            case 1:
                this.selectMark1.setVisibility(View.VISIBLE);
                this.selectMark2.setVisibility(View.INVISIBLE);
                this.selectMark3.setVisibility(View.INVISIBLE);
                this.selectMark4.setVisibility(View.INVISIBLE);
                return;
            case 2:
                this.selectMark1.setVisibility(View.INVISIBLE);
                this.selectMark2.setVisibility(View.VISIBLE);
                this.selectMark3.setVisibility(View.INVISIBLE);
                this.selectMark4.setVisibility(View.INVISIBLE);
                return;
            case 3:
                this.selectMark1.setVisibility(View.INVISIBLE);
                this.selectMark2.setVisibility(View.INVISIBLE);
                this.selectMark3.setVisibility(View.VISIBLE);
                this.selectMark4.setVisibility(View.INVISIBLE);
                return;
            case 4:
                this.selectMark1.setVisibility(View.INVISIBLE);
                this.selectMark2.setVisibility(View.INVISIBLE);
                this.selectMark3.setVisibility(View.INVISIBLE);
                this.selectMark4.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    /**
     * Amounts go through StringHelper.formatNumber; the cooker name is shown as given.
     */
    public void setPlayerInfo(long myAssets, long myScore, String cookername, long cookerAssets) {
        this.playerAssetsText.setText(StringHelper.formatNumber(myAssets));
        this.playerScoreText.setText(StringHelper.formatNumber(myScore));
        this.currentCookerText.setText(cookername);
        this.cookerAssetsText.setText(StringHelper.formatNumber(cookerAssets));
    }

    public ViewGroup getRankItem() {
        return this.rankLayout;
    }

    public ViewGroup getHelpItem() {
        return this.helpLayout;
    }

    public ViewGroup getFeedBackItem() {
        return this.feedbackLayout;
    }

    /**
     * Both bet list setters hand the list to the bet box, one to setBetScores and one to
     * setBetResults.
     */
    public void setBetList(List<BetInfo> betList) {
        this.selectBox.setBetScores(betList);
    }

    public void appendBetList(List<BetInfo> betList) {
        this.selectBox.setBetResults(betList);
    }

    public ImageView getVoiceView() {
        return this.voiceIcon;
    }

    public ImageView getMoreView() {
        return this.moreIcon;
    }

    public ViewGroup getMoreLayout() {
        return this.moreLayout;
    }

    public ViewGroup getVoiceLayout() {
        return this.voiceLayout;
    }

    /**
     * Affects only the next time the apply dialog opens, not an input already shown.
     */
    public void setDefaultBet(long defalutBet) {
        this.defaultBet = defalutBet;
    }

    /**
     * A null result is ignored, so the wheel keeps its state and the previous result stays. The
     * wheel is told its stop slot before the field is updated.
     */
    public void setCookerData(GameResult cookerData) {
        if (cookerData != null) {
            setDeskIndex(cookerData.getResult());
            this.cooker = cookerData;
        }
    }

    /**
     * Creates the dialog and result view once and reuses them, but fills in the current result and
     * rebuilds the dialog on every call.
     */
    final void showResultDialog() {
        GameResult.Tally currentPlayer;
        if (this.resultDialog == null) {
            this.resultDialog = new AlertDialogWrapper((Activity) getContext());
            this.resultDialog.setDialogListener(this.hallActivity);
        }
        if (this.resultView == null) {
            this.resultView = new ResultView(getContext());
            this.resultView.setOnClickListener(this.hallActivity);
        }
        this.resultView.setData(this.cooker);
        this.resultDialog.setContentView(this.resultView);
        this.resultDialog.setContentViewSize(1);
        this.resultDialog.setTitleVisible(false);
        this.resultDialog.create(this.hallActivity.getPageContext());
        this.resultDialog.getRealView().setBackgroundDrawable(null);
        this.resultDialog.show();
        this.resultDialogShowing = true;
        // Closing and reopening an open apply dialog brings it back above the result dialog.
        if (this.applyDialog != null && this.applyDialog.isShowing()) {
            this.applyDialog.dismiss();
            this.applyDialog.show();
        }
        // Reloads the strip with the presenter's recent records, so the round just played can
        // appear.
        if (this.resultShown) {
            showRecords(this.hallActivity.getHallPresenter().getRecentRecords());
        }
        // A score above 0 plays the win sound; 0 or less plays the lose sound; no current player
        // means no sound.
        if (this.cooker != null && (currentPlayer = this.cooker.getCurrentGamer()) != null) {
            if (currentPlayer.getScore() > 0) {
                this.hallActivity.getHallPresenter().getSoundPlayer().playWinSound();
            } else {
                this.hallActivity.getHallPresenter().getSoundPlayer().playLoseSound();
            }
        }
        // Closes the more popup so it does not stay over the result.
        if (isMorePopupShowing()) {
            dismissMorePopup();
        }
    }

    public ResultView getResultView() {
        return this.resultView;
    }

    /**
     * Only closes the dialog; resultDialogShowing stays true until reset.
     */
    protected void dismissResultDialog() {
        if (this.resultDialog != null) {
            this.resultDialog.dismiss();
        }
    }

    public AlertDialogWrapper getResultDialog() {
        return this.resultDialog;
    }

    public void setBetOnClickListener(AlertDialogWrapper.OnButtonClickListener listener) {
        this.betListener = listener;
    }

    public TextView getAutoReply() {
        return this.autoChipInText;
    }

    /**
     * Returns 0 before the apply dialog has ever opened.
     */
    public long getPlayerBet() {
        return this.betInput == null ? 0L : this.betInput.getBet();
    }

    /**
     * Reuses the dialog and input but reapplies the default bet, the assets, both buttons and
     * create on each call, so the latest betListener is used.
     */
    public void showApplyDialog(long assests) {
        if (this.applyDialog == null) {
            this.applyDialog = new AlertDialogWrapper(this.hallActivity.getActivity());
        }
        if (this.betInput == null) {
            this.betInput = new RequestCookerView(this.hallActivity.getActivity());
        }
        this.betInput.setDefalutBet(this.defaultBet);
        this.betInput.setAssets(assests);
        this.applyDialog.setTitleVisible(false);
        this.applyDialog.setContentView(this.betInput);
        this.applyDialog.setPositiveButton("申请", this.betListener);
        this.applyDialog.setNegativeButton("取消", new ApplyCancelListener(this));
        this.applyDialog.create(this.hallActivity.getPageContext());
        this.applyDialog.show();
    }

    /**
     * Minutes come from whole-number division, so 150 seconds shows 2 and anything under 60 shows
     * 0.
     */
    public void showApplySuccess(int index, long waitSeconds) {
        BdToast.create(getContext(), "申请成功！\n您在厨师队列排于第" + index + "名，\n预计还有" + (waitSeconds / 60) + "分钟轮到你做厨师！", R.drawable.icon_tips_shi_ok).prepare().show();
    }

    public void showApplyFailure(String msg) {
        BdToast.create(getContext(), "不可申请\n" + msg, R.drawable.icon_tips_shi_errpr).prepare().show();
    }

    public void showQuitSuccess(int rounds, long score) {
        BdToast.create(getContext(), "卸任成功！\n坐庄次数：" + rounds + "\n坐庄成绩" + score, R.drawable.icon_tips_shi_ok).prepare().show();
    }

    public void showQuitFailure(String msg) {
        BdToast.create(getContext(), "卸任失败\n" + msg, R.drawable.icon_tips_shi_errpr).prepare().show();
    }

    /**
     * Switches the request button label between resigning and applying as cooker.
     */
    public void setIsAppliedCooker(boolean applied) {
        if (applied) {
            this.requestCookerText.setText("卸任厨师");
        } else {
            this.requestCookerText.setText("申请厨师");
        }
    }

    public void showNoCookerTip() {
        BdToast.create(getContext(), "当前没有厨师", R.drawable.icon_tips_shi_errpr).prepare().show();
    }

    /**
     * The popup uses the given skin type, while the navigation bar reads the current skin type
     * from the application.
     */
    public void onChangeSkinType(int skinType) {
        this.mPopWindow.onChangeSkinType(this.hallActivity, skinType, SkinManager.getDrawable(R.drawable.bg_pay_list_up_n));
        this.mNavigationBar.onChangeSkinType(this.hallActivity.getPageContext(), TbadkCoreApplication.getInst().getSkinType());
    }

    /**
     * Only turns clicks on the bet box on or off; the bets already shown stay.
     */
    public void setBetEnable(boolean enable) {
        this.selectBox.setSelectClickable(enable);
    }

    public void setReplayEnable(boolean enable) {
        this.replayButton.setEnabled(enable);
    }

    public void setAutoReplySelected(boolean selected) {
        this.autoChipInText.setSelected(selected);
    }

    /**
     * Builds the dialog once with a fixed message and shows it, then posts its dismissal after
     * waitMs milliseconds.
     */
    public void showWaitDialog(long waitMs) {
        if (this.waitDialog == null) {
            this.waitDialog = new AlertDialogWrapper(this.hallActivity.getActivity());
            this.waitDialog.setMessage(this.hallActivity.getResources().getString(R.string.wait_next_game));
            this.waitDialog.setTitleVisible(false);
            this.waitDialog.create(this.hallActivity.getPageContext());
        }
        this.waitDialog.show();
        MainHandler.getInstance().postDelayed(this.waitDismissTask, waitMs);
    }

    /**
     * Prepares the next round: bets on, result flag cleared, result dialog closed, then bet box
     * and wheel cleared. The shake plays only when the cooker bar is shown and this is not an auto
     * replay.
     */
    public void reset(boolean autoReplay) {
        setBetEnable(true);
        this.resultDialogShowing = false;
        dismissResultDialog();
        this.selectBox.reset();
        this.gameDesk.reset();
        if (!this.resultShown && !autoReplay) {
            playLotteryShake();
        }
    }

    public boolean isResultShown() {
        return this.resultShown;
    }

    public ViewGroup getLotteryRecord() {
        return this.lotteryRecordLayout;
    }

    /**
     * Built on the first call, so the retry listener from that call stays for later calls. The
     * dialog cannot be cancelled, so the user has to choose retry or exit.
     */
    public void showNetworkError(AlertDialogWrapper.OnButtonClickListener listener) {
        if (this.networkErrorDialog == null) {
            this.networkErrorDialog = new AlertDialogWrapper((Activity) getContext());
            this.networkErrorDialog.setTitle("提示");
            this.networkErrorDialog.setMessage("网络无法连接，请确认您的网络环境。");
            this.networkErrorDialog.setPositiveButton("重试", listener);
            this.networkErrorDialog.setNegativeButton("退出", new ExitGameDialogListener(this));
            this.networkErrorDialog.setCancelable(false);
            this.networkErrorDialog.setCanceledOnTouchOutside(false);
            this.networkErrorDialog.create(this.hallActivity.getPageContext());
        }
        this.networkErrorDialog.show();
    }

    /**
     * Built anew for each shortfall, so that its buy button opens the shop with that shortfall.
     */
    public void showNoTdouDialog(long autoBet) {
        this.noTdouDialog = new AlertDialogWrapper((Activity) getContext());
        this.noTdouDialog.setTitle("提示");
        this.noTdouDialog.setMessage("T豆余额不足");
        this.noTdouDialog.setPositiveButton("获取T豆", new BuyTBeanDialogListener(this, autoBet));
        this.noTdouDialog.setNegativeButton("取消", new DismissDialogListener(this));
        this.noTdouDialog.setCanceledOnTouchOutside(false);
        this.noTdouDialog.create(this.hallActivity.getPageContext());
        this.noTdouDialog.show();
    }

    /**
     * Does nothing until the apply dialog has created the input.
     */
    public void resetPlayerBet() {
        if (this.betInput != null) {
            this.betInput.reset();
        }
    }

    /**
     * Makes the icon visible before animating; ShakeAnimationListener receives the animation
     * events.
     */
    private void playLotteryShake() {
        this.lotteryShakeIcon.setVisibility(View.VISIBLE);
        // sweeps the icon across its parent twice
        TranslateAnimation animation = new TranslateAnimation(2, -0.3f, 2, 1.3f, 1, 0.0f, 1, 0.0f);
        animation.setDuration(1000L);
        animation.setInterpolator(new LinearInterpolator());
        // With fill-after off, the icon returns to its layout position once the animation ends.
        animation.setFillAfter(false);
        animation.setRepeatCount(1);
        animation.setAnimationListener(new ShakeAnimationListener(this));
        this.lotteryShakeIcon.startAnimation(animation);
    }

    /**
     * Removes a pending wait-dialog dismissal, so it cannot run after the view is torn down.
     */
    public void destory() {
        MainHandler.getInstance().removeCallbacks(this.waitDismissTask);
    }

    public boolean isResultDialogShowing() {
        return this.resultDialogShowing;
    }
}
