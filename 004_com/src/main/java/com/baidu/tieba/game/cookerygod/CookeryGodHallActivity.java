/*
 * Runs the hall screen of a betting game, where the user picks a stake, bets on one of eight
 * slots, applies to be or stops being the dealer, and opens lists, help and feedback. The activity
 * holds a CookeryGodHallView for display and a CookeryGodController for state and requests, and
 * routes every click from onClick to one or both of them. onCreate registers the response decoders
 * before either object exists. onResume starts the controller and loads data only when a network
 * is available, and onPause stops it. The guide time and the has-bet flag live in shared
 * preferences under keys prefixed with the current account.
 */
package com.baidu.tieba.game.cookerygod;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.lib.util.NetworkUtils;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.BuyTBeanActivityConfig;
import com.baidu.tbadk.core.atomData.CookeryGuideActivityConfig;
import com.baidu.tbadk.core.atomData.RankListActivityConfig;
import com.baidu.tbadk.core.atomData.WriteActivityConfig;
import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.core.data.PostPrefixData;
import com.baidu.tbadk.core.dialog.AlertDialogWrapper;
import com.baidu.tbadk.core.frameworkData.IntentConfig;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tbadk.core.util.TiebaStatic;
import com.baidu.tieba.pluginCookeryGod.R;
import com.baidu.tieba.game.cookerygod.message.ResponseBetInfoMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseBetMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseDearOffMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseDearOnMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseDearPageMessage;
import com.baidu.tieba.tbadkCore.task.TaskRegisterHelper;

public class CookeryGodHallActivity extends BaseActivity<CookeryGodHallActivity> implements DialogInterface.OnCancelListener {
    /**
     * Set once the first dealer page and record requests have been sent, so later resumes within
     * the guide window do not send them again.
     */
    private boolean guideShown;
    private DialogInterface.OnDismissListener dismissListener;
    CookeryGodHallView hallView;
    CookeryGodController hallPresenter;

    public CookeryGodHallActivity() {
        this.dismissListener = new HallDismissListener(this);
    }

    /**
     * Opens the post editor as a feedback form, with posting allowed, voice off and the feedback
     * title prefix as the implicit title. The config travels as a 2002001 custom message, the same
     * message this class uses for each config-based screen it opens.
     */
    private void goToFeedBack() {
        AntiData antiData = new AntiData();
        antiData.setIfpost(1);
        antiData.setIfVoice(false);
        PostPrefixData postPrefixData = new PostPrefixData();
        postPrefixData.setImplicitTitle(getResources().getString(R.string.feedback_title_prefix));
        MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new WriteActivityConfig(getPageContext().getPageActivity(), 0, TbConfig.getPositionPagerId(), TbConfig.getPositionPagerName(), null, null, 0, antiData, 13003, true, false, null, false, false, null, null, postPrefixData, 0)));
    }

    /**
     * betDialogListener goes to the view in onCreate. resultDialogListener is what the view gets
     * when onResume finds no network.
     */
    private AlertDialogWrapper.OnButtonClickListener betDialogListener = new BetConfirmListener(this);
    private AlertDialogWrapper.OnButtonClickListener resultDialogListener = new NetworkCheckListener(this);

    /**
     * Response tasks are registered first so that replies to requests the controller sends can be
     * decoded. updateHallState(true) only reads the stored sound setting; it does not toggle it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerMessages();
        this.hallView = new CookeryGodHallView(this);
        this.hallView.setBetOnClickListener(this.betDialogListener);
        this.hallPresenter = new CookeryGodController(this, this.hallView);
        this.hallPresenter.registerMessages();
        this.hallPresenter.setBetListener(new ChipInFlagSaver(this));
        updateHallState(true);
    }

    /**
     * With no network, start() is skipped and only the error dialog is shown, so no data request
     * goes out on this resume.
     */
    protected void onResume() {
        super.onResume();
        this.hallPresenter.onStart();
        if (NetworkUtils.isNetworkAvailable()) {
            start();
            return;
        }
        this.hallView.showNetworkError(this.resultDialogListener);
    }

    protected void onPause() {
        super.onPause();
        this.hallPresenter.onStop();
    }

    /**
     * The initial call applies the stored sound state as is. A later call from the voice button
     * flips it first. For example, with sound on, a tap turns it off, updates the icon and stops
     * the player, while the initial call with sound on starts the background music.
     */
    private void updateHallState(boolean isInit) {
        if (!isInit) {
            this.hallPresenter.toggleSound();
        }
        boolean hasSound = this.hallPresenter.isSoundOn();
        this.hallView.setSoundState(hasSound);
        if (hasSound) {
            this.hallPresenter.getSoundPlayer().playBgm();
        } else {
            this.hallPresenter.getSoundPlayer().stop();
        }
    }

    /**
     * Chooses between the daily guide and the first data load. A stored time of 0 means the guide
     * was never shown. 86400000 ms is 24 hours. Trace for a new user with no bet: the guide opens
     * and the time is saved, but no data is requested. When the guide closes, the hall resumes,
     * the time is now under a day old, so the else branch sends the dealer page and record
     * requests once.
     */
    final void start() {
        boolean chipIn = false;
        long storageTime = SharedPrefHelper.getInstance().getLong(TbadkCoreApplication.getCurrentAccount() + "_cooker_guide_time", 0);
        // The has-bet flag suppresses the guide for good, whatever the stored time.
        if (SharedPrefHelper.getInstance().getBoolean(TbadkCoreApplication.getCurrentAccount() + "_cooker_chip_in", false)) {
            chipIn = true;
        }
        long currentTime = System.currentTimeMillis();
        // The guide is shown at most once a day, and never once the user has placed a bet.
        if ((storageTime == 0 || currentTime - storageTime > 86400000) && !chipIn) {
            showGuide();
            SharedPrefHelper.getInstance().putLong(TbadkCoreApplication.getCurrentAccount() + "_cooker_guide_time", currentTime);
        } else if (!this.guideShown) {
            this.guideShown = true;
            this.hallPresenter.requestDearPage();
            this.hallPresenter.requestResultRecord("");
        }
    }

    /**
     * Registers the decoders for the dealer page, dealer on, dealer off, bet and bet info replies.
     * Each must be in place before the matching request is sent.
     */
    private void registerMessages() {
        TaskRegisterHelper.registerResponseTask(303038, ResponseDearPageMessage.class, false, false);
        TaskRegisterHelper.registerResponseTask(303031, ResponseDearOnMessage.class, false, false);
        TaskRegisterHelper.registerResponseTask(303032, ResponseDearOffMessage.class, false, false);
        TaskRegisterHelper.registerResponseTask(303037, ResponseBetMessage.class, false, false);
        TaskRegisterHelper.registerResponseTask(303035, ResponseBetInfoMessage.class, false, false);
    }

    protected void onChangeSkinType(int type) {
        super.onChangeSkinType(type);
        this.hallView.onChangeSkinType(type);
    }

    public CookeryGodController getHallPresenter() {
        return this.hallPresenter;
    }

    public CookeryGodHallView getHallView() {
        return this.hallView;
    }

    /**
     * The view is torn down before the controller.
     */
    protected void onDestroy() {
        super.onDestroy();
        this.hallView.destory();
        this.hallPresenter.destory();
    }

    /**
     * Dispatches on the resource id for the stake, dealer, slot, top-up and replay buttons, and on
     * view identity for the views the hall view creates. Every branch that matches plays a click
     * or bet sound.
     */
    public void onClick(View v) {
        boolean z = true;
        // The four stake buttons set marks 1 to 4 and amounts of 100, 1000, 10000 and 50000.
        if (v.getId() == R.id.fselect_m_1) {
            this.hallView.setSelectMark(1);
            this.hallPresenter.setBetAmount(100);
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v.getId() == R.id.fselect_m_2) {
            this.hallView.setSelectMark(2);
            this.hallPresenter.setBetAmount(1000);
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v.getId() == R.id.fselect_m_3) {
            this.hallView.setSelectMark(3);
            this.hallPresenter.setBetAmount(10000);
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v.getId() == R.id.fselect_m_4) {
            this.hallView.setSelectMark(4);
            this.hallPresenter.setBetAmount(50000);
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v.getId() == R.id.tv_cooker_tittle) {
            new IntentConfig(getActivity()).startActivity(CookerListActivity.class);
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v.getId() == R.id.request_cooker) {
            // The one button toggles dealer status: a user who has applied gets a dealer-off
            // request, and anyone else gets the apply dialog showing the current coin balance.
            if (this.hallPresenter.isAppliedCooker()) {
                this.hallPresenter.requestDearOff();
            } else {
                this.hallView.showApplyDialog(this.hallPresenter.getCoinBalance());
            }
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v.getId() == R.id.select_fruit_0) {
            // Slot ids 0 to 7 are passed as strings "0" to "7", the same indexes SelectFruitView
            // parses from BetInfo.bet.
            this.hallPresenter.placeBet("0");
            this.hallPresenter.getSoundPlayer().playBetSound();
        } else if (v.getId() == R.id.select_fruit_1) {
            this.hallPresenter.placeBet("1");
            this.hallPresenter.getSoundPlayer().playBetSound();
        } else if (v.getId() == R.id.select_fruit_2) {
            this.hallPresenter.placeBet("2");
            this.hallPresenter.getSoundPlayer().playBetSound();
        } else if (v.getId() == R.id.select_fruit_3) {
            this.hallPresenter.placeBet("3");
            this.hallPresenter.getSoundPlayer().playBetSound();
        } else if (v.getId() == R.id.select_fruit_4) {
            this.hallPresenter.placeBet("4");
            this.hallPresenter.getSoundPlayer().playBetSound();
        } else if (v.getId() == R.id.select_fruit_5) {
            this.hallPresenter.placeBet("5");
            this.hallPresenter.getSoundPlayer().playBetSound();
        } else if (v.getId() == R.id.select_fruit_6) {
            this.hallPresenter.placeBet("6");
            this.hallPresenter.getSoundPlayer().playBetSound();
        } else if (v.getId() == R.id.select_fruit_7) {
            this.hallPresenter.placeBet("7");
            this.hallPresenter.getSoundPlayer().playBetSound();
        } else if (v.getId() == R.id.get_tdou) {
            sendMessage(new CustomMessage(2002001, new BuyTBeanActivityConfig(getPageContext().getPageActivity(), 0)));
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v.getId() == R.id.btn_replay) {
            // Passes false here, while the auto replay branch passes true.
            this.hallPresenter.restoreLastAction(false);
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v == this.hallView.getMoreLayout()) {
            this.hallView.showMorePopup();
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v == this.hallView.getVoiceLayout()) {
            TiebaStatic.log("c10477");
            updateHallState(false);
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v == this.hallView.getRankItem()) {
            TiebaStatic.log("c10480");
            MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new RankListActivityConfig(getPageContext().getPageActivity())));
            this.hallView.dismissMorePopup();
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v == this.hallView.getHelpItem()) {
            TiebaStatic.log("c10478");
            showGuide();
            this.hallView.dismissMorePopup();
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v == this.hallView.getFeedBackItem()) {
            TiebaStatic.log("c10479");
            goToFeedBack();
            this.hallView.dismissMorePopup();
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v == this.hallView.getLotteryRecord()) {
            this.hallView.showRecords(this.hallPresenter.getRecentRecords());
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v == this.hallView.getRecordCloseView()) {
            this.hallView.showCookerBar();
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v == this.hallView.getResultView()) {
            this.hallView.dismissResultDialog();
            this.hallPresenter.getSoundPlayer().playClickSound();
        } else if (v == this.hallView.getAutoReply()) {
            // Auto replay toggles the pending flag. While it is on, the manual replay button is
            // disabled (z becomes false), and switching it on runs restoreLastAction with true.
            boolean show = !this.hallPresenter.isPending();
            this.hallPresenter.setPending(show);
            CookeryGodHallView hallView = this.hallView;
            if (show) {
                z = false;
            }
            hallView.setReplayEnable(z);
            this.hallView.setAutoReplySelected(show);
            if (show) {
                this.hallPresenter.restoreLastAction(true);
            }
            this.hallPresenter.getSoundPlayer().playClickSound();
        }
    }

    private void showGuide() {
        MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new CookeryGuideActivityConfig(getPageContext().getPageActivity())));
    }

    /**
     * Reacts only when the cancelled dialog is the one inside the result dialog; other dialogs
     * fall through untouched.
     */
    public void onCancel(DialogInterface dialog) {
        if (dialog == this.hallView.getResultDialog().getDialog()) {
            this.hallView.dismissResultDialog();
            this.hallPresenter.getSoundPlayer().playClickSound();
        }
    }
}
