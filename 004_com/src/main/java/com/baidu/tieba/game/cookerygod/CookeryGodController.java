/*
 * Holds the player's bets for the current round and drives the hall's network requests. The
 * constructor builds eight zero-score BetInfo entries whose bet id is also their list index, and
 * registers every response listener on the hall activity. Betting raises betList locally before a
 * RequestBetMessage goes out over HTTP, and BetResultMessageListener undoes a failed request with
 * deductBets. Bets are checked against LIMIT_BET per item and against coinBalance in total.
 * destory cancels the main-thread runnables, releases sound and keeps a static snapshot of a round
 * that still has bets.
 */
package com.baidu.tieba.game.cookerygod;

import android.text.TextUtils;
import android.util.Pair;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.NetMessage;
import com.baidu.adp.lib.common.MainHandler;
import com.baidu.adp.lib.helper.NumberHelper;
import com.baidu.adp.lib.util.BdLog;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.core.dialog.AlertDialog;
import com.baidu.tbadk.core.dialog.BdToast;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tieba.pluginCookeryGod.R;
import com.baidu.tieba.game.cookerygod.message.RequestBetInfoMessage;
import com.baidu.tieba.game.cookerygod.message.RequestBetMessage;
import com.baidu.tieba.game.cookerygod.message.RequestDearOffMessage;
import com.baidu.tieba.game.cookerygod.message.RequestDearOnMessage;
import com.baidu.tieba.game.cookerygod.message.RequestDearPageMessage;
import com.baidu.tieba.game.cookerygod.message.RequestGameResultMessage;
import com.baidu.tieba.game.cookerygod.message.RequestResultRecordMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseBetHttpMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseBetSocketMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseGameResultHttpMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseGameResultSocketMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseResultRecordHttpMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseResultRecordSocketMessage;
import com.baidu.tieba.game.cookerygod.sound.SoundManager;
import com.baidu.tieba.tbadkCore.task.TaskRegisterHelper;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tbclient.BetInfo;

public class CookeryGodController {
    private static final String HINT_SHOWN_COOK = "cooker_sound_play";
    private static final String LAST_ACTION_KEY = "cookerygod_last_action";
    /**
     * Per-item cap on one bet id's total score; for example 199900 already on an item plus a 200
     * stake gives 200100, which is refused.
     */
    private static final long LIMIT_BET = 200000;
    /**
     * Static, so it survives the controller: destory sets it to the game id with betList when any
     * score is positive, otherwise to null.
     */
    static Pair<String, LinkedList<BetInfo>> lastBetSnapshot;
    private BetChangeListener betListener;
    /**
     * Stake added by one placeBet call; starts at 100 and is changed only by setBetAmount.
     */
    private long betAmount;
    /**
     * Indexed by the numeric bet id, as resetBets builds it with ids "0" to "7"; entries are
     * replaced, never edited, because BetInfo is built through its Builder.
     */
    LinkedList<BetInfo> betList;
    private SocketMessageListener betInfoListener;
    private NetMessageListener betResultListener;
    /**
     * Balance the bet totals are checked against; going over it opens showNoTdouDialog with the
     * shortfall.
     */
    long coinBalance;
    long cookerId;
    private SocketMessageListener cookerOffListener;
    private SocketMessageListener cookerOnListener;
    Runnable delayRunnable;
    private SocketMessageListener dearListener;
    /**
     * Current round id; addBetScore and BetResultMessageListener leave betList alone for any other
     * id.
     */
    String mGameId;
    boolean isAppliedCooker;
    /**
     * When true, placeBet and restoreLastAction only show a toast and place nothing.
     */
    boolean isBetForbidden;
    private boolean isSoundOn;
    Runnable pollRunnable;
    Runnable refreshRunnable;
    String resultGameId;
    private NetMessageListener resultRecordListener;
    int[] recentRecords;
    private NetMessageListener gameResultListener;
    private SoundManager soundPlayer;
    CookeryGodHallActivity hallActivity;
    boolean isPending;
    boolean mIsFirst;
    long mDearMin;
    long mStartTime;
    long timeMark;
    Runnable timeoutRunnable;
    CookeryGodHallView view;
    private CustomMessageListener gameStateListener;
    AlertDialog.OnButtonClickListener retryDialogListener;

    public interface BetChangeListener {
        void onBetsChanged();
    }

    public CookeryGodController(CookeryGodHallActivity activity, CookeryGodHallView view) {
        this.mGameId = null;
        this.cookerId = 0;
        this.mIsFirst = true;
        this.coinBalance = 0;
        this.mDearMin = 0;
        this.mStartTime = 0;
        this.timeMark = 0;
        this.betAmount = 100;
        this.isPending = false;
        this.isBetForbidden = false;
        this.isAppliedCooker = false;
        this.retryDialogListener = new DearPageRetryListener(this);
        this.gameStateListener = new NetworkChangeListener(this, 2000994);
        this.timeoutRunnable = new StopRollRunnable(this);
        this.delayRunnable = new StartRollRunnable(this);
        this.pollRunnable = new DelayedRunnable(this);
        this.refreshRunnable = new RefreshRunnable(this);
        this.cookerOffListener = new DearOffListener(this, 303032);
        this.cookerOnListener = new DearOnListener(this, 303031);
        this.dearListener = new DearPageListener(this, 303038);
        this.betInfoListener = new BetInfoMessageListener(this, 303035);
        this.gameResultListener = new GameResultMessageListener(this, 1003049, 303036);
        this.resultRecordListener = new ResultRecordMessageListener(this, 1003050, 309066);
        this.betResultListener = new BetResultMessageListener(this, 1003069, 303037);
        this.hallActivity = activity;
        this.view = view;
        this.betList = new LinkedList();
        // Runs before the view receives the list, so the view starts with eight zero entries.
        resetBets();
        this.hallActivity.registerListener(this.gameStateListener);
        this.hallActivity.registerListener(this.cookerOffListener);
        this.hallActivity.registerListener(this.betInfoListener);
        this.hallActivity.registerListener(this.dearListener);
        this.hallActivity.registerListener(this.cookerOnListener);
        this.hallActivity.registerListener(this.gameResultListener);
        this.hallActivity.registerListener(this.betResultListener);
        this.hallActivity.registerListener(this.resultRecordListener);
        this.view.setBetList(this.betList);
        this.view.appendBetList(this.betList);
        // 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys control the game's sound.
        activity.setVolumeControlStream(3);
        // Sound defaults to on when no preference was saved; toggleSound writes the value back.
        this.isSoundOn = SharedPrefHelper.getInstance().getBoolean(HINT_SHOWN_COOK, true);
        this.soundPlayer = new SoundManager(activity.getPageContext().getPageActivity());
        this.soundPlayer.setSoundEnabled(this.isSoundOn);
    }

    /**
     * Maps each command to its socket and HTTP response classes and endpoint path; these pairs
     * match the ones given to GameResultMessageListener, ResultRecordMessageListener and
     * BetResultMessageListener.
     */
    public void registerMessages() {
        TaskRegisterHelper.registerSocketTask(303036, ResponseGameResultSocketMessage.class, false, false);
        TaskRegisterHelper.registerHttpTask(303036, 1003049, "c/u/game/submit/getgambleresult", ResponseGameResultHttpMessage.class, false, false, false, false);
        TaskRegisterHelper.registerSocketTask(309066, ResponseResultRecordSocketMessage.class, false, false);
        TaskRegisterHelper.registerHttpTask(309066, 1003050, "c/u/game/resultrecord", ResponseResultRecordHttpMessage.class, false, false, false, false);
        TaskRegisterHelper.registerSocketTask(303037, ResponseBetSocketMessage.class, false, false);
        TaskRegisterHelper.registerHttpTask(303037, 1003069, "c/u/game/submit/mbet", ResponseBetHttpMessage.class, false, false, false, false);
    }

    public int[] getRecentRecords() {
        return this.recentRecords;
    }

    public void onStart() {
        this.soundPlayer.setSoundEnabled(this.isSoundOn);
        this.soundPlayer.playBgm();
    }

    public void onStop() {
        // Sound is disabled as well as stopped; onStart turns it back on from isSoundOn before
        // playing background music.
        this.soundPlayer.setSoundEnabled(false);
        this.soundPlayer.stop();
    }

    public SoundManager getSoundPlayer() {
        return this.soundPlayer;
    }

    public void setBetAmount(long amount) {
        this.betAmount = amount;
    }

    public void requestDearPage() {
        this.hallActivity.sendMessage(new RequestDearPageMessage(this.mIsFirst));
    }

    public void requestBetInfo() {
        this.hallActivity.sendMessage(new RequestBetInfoMessage(this.mGameId));
    }

    public void requestGameResult() {
        RequestGameResultMessage message = new RequestGameResultMessage();
        message.setNetType(NetMessage.NetType.HTTP);
        message.setGid(this.mGameId);
        message.setCookerId(this.cookerId);
        this.hallActivity.sendMessage(message);
    }

    public void toggleSound() {
        this.isSoundOn = !this.isSoundOn;
        SharedPrefHelper.getInstance().putBoolean(HINT_SHOWN_COOK, this.isSoundOn);
        this.soundPlayer.setSoundEnabled(this.isSoundOn);
    }

    public boolean isSoundOn() {
        return this.isSoundOn;
    }

    public void requestResultRecord(String gameId) {
        RequestResultRecordMessage message = new RequestResultRecordMessage();
        message.setGameId(gameId);
        this.hallActivity.sendMessage(message);
    }

    public void requestDearOn(long cookerId) {
        this.hallActivity.sendMessage(new RequestDearOnMessage(cookerId));
    }

    public void requestDearOff() {
        this.hallActivity.sendMessage(new RequestDearOffMessage());
    }

    public void placeBet(String id) {
        // The listener fires before any check, so it is notified even when the bet is then
        // refused.
        if (this.betListener != null) {
            this.betListener.onBetsChanged();
        }
        if (!isBetForbidden()) {
            // sum ends up as this stake plus what is already on id, and total as everything
            // already staked on all items.
            long sum = this.betAmount;
            long total = 0;
            Iterator iterator = this.betList.iterator();
            while (iterator.hasNext()) {
                BetInfo info = (BetInfo) iterator.next();
                total += info.score.longValue();
                if (info.bet.equals(id)) {
                    sum += info.score.longValue();
                }
            }
            // Example: balance 1000, bets totalling 950, stake 100; 1050 is over 1000, so the
            // dialog gets a shortfall of 50 and nothing is sent.
            if (this.betAmount + total > this.coinBalance) {
                this.view.showNoTdouDialog((this.betAmount + total) - this.coinBalance);
            } else if (sum > LIMIT_BET) {
                BdToast.create(this.hallActivity.getActivity(), "每款食物限购20w", R.drawable.icon_tips_shi_errpr).prepare().show();
            } else {
                List<BetInfo> infos = new LinkedList();
                BetInfo.Builder build = new BetInfo.Builder();
                build.bet = id;
                build.score = Long.valueOf(this.betAmount);
                infos.add(build.build(false));
                // The local score rises before the request is sent; BetResultMessageListener
                // subtracts it again if the reply reports failure.
                addBetScore(this.mGameId, id, this.betAmount);
                // Only the new stake is sent, not the item's new total.
                RequestBetMessage requestMessage = new RequestBetMessage(this.mGameId, infos);
                requestMessage.setNetType(NetMessage.NetType.HTTP);
                this.hallActivity.sendMessage(requestMessage);
            }
        } else {
            BdToast.create(this.hallActivity.getActivity(), "当前厨师不能下注", R.drawable.icon_tips_shi_errpr).prepare().show();
        }
    }

    /**
     * With isServer and no bets placed yet this round, list replaces betList; otherwise each
     * non-null entry is added onto the current scores, as the server adds the list to the bets it
     * holds. Entries are applied first and checked afterwards.
     */
    public void applyBets(List<BetInfo> list, boolean isServer) {
        if (this.betListener != null) {
            this.betListener.onBetsChanged();
        }
        LinkedList<BetInfo> previous = new LinkedList(this.betList);
        boolean replace = isServer && !containsScoredBet(previous);
        if (replace) {
            this.betList.clear();
            this.betList.addAll(list);
        } else {
            for (BetInfo next : list) {
                if (next != null) {
                    addBetScore(this.mGameId, next.bet, next.score.longValue());
                }
            }
        }
        // checkBetLimits shows its own toast or dialog when it fails, so the rollback below needs
        // no message of its own.
        if (checkBetLimits()) {
            // The request carries list exactly as given, in both the replace and the add mode.
            RequestBetMessage requestMessage = new RequestBetMessage(this.mGameId, list);
            requestMessage.setNetType(NetMessage.NetType.HTTP);
            this.hallActivity.sendMessage(requestMessage);
            return;
        }
        // Limits broken: the earlier bets are put back and nothing is sent.
        if (replace) {
            this.betList.clear();
            this.betList.addAll(previous);
        } else {
            // Each entry added above is subtracted again at the same index.
            deductBets(list);
        }
    }

    /**
     * Walks betList after the change: the first entry above LIMIT_BET shows the per-item toast and
     * returns false before totals are compared; otherwise all scores are summed, and a sum above
     * coinBalance opens showNoTdouDialog with the difference and returns false.
     */
    private boolean checkBetLimits() {
        long sum = 0;
        Iterator iterator = this.betList.iterator();
        while (iterator.hasNext()) {
            BetInfo next = (BetInfo) iterator.next();
            if (next.score.longValue() > LIMIT_BET) {
                BdToast.create(this.hallActivity.getActivity(), "每款食物限购20w", R.drawable.icon_tips_shi_errpr).prepare().show();
                return false;
            }
            sum += next.score.longValue();
        }
        if (sum > this.coinBalance) {
            this.view.showNoTdouDialog(sum - this.coinBalance);
            return false;
        }
        return true;
    }

    /**
     * Replaces the entry at the index named by betId with one whose score is raised by score, only
     * when gameId matches mGameId. Example: betId "3" with score 200 plus 100 leaves entry 3 at
     * 300.
     */
    public void addBetScore(String gameId, String betId, long score) {
        if (!TextUtils.isEmpty(this.mGameId) && this.mGameId.equals(gameId)) {
            // the bet id is the position of the entry in the bet list
            int id = NumberHelper.toInt(betId, 0);
            // An index outside the list makes LinkedList.get throw IndexOutOfBoundsException.
            BetInfo last = this.betList.get(id);
            BetInfo.Builder builder = new BetInfo.Builder();
            builder.bet = last.bet;
            builder.score = Long.valueOf(last.score.longValue() + score);
            // Removing and reinserting at the same index keeps every other entry in place, which
            // the id-as-index scheme depends on.
            this.betList.remove(id);
            this.betList.add(id, builder.build(false));
        }
        BdLog.e("set last action: " + this.betList.toArray());
    }

    /**
     * Stores betList as a JSON array of objects with "bet" and "score" under LAST_ACTION_KEY, the
     * format restoreLastAction reads back; an entry whose put throws is left out and the rest are
     * still saved.
     */
    final void saveLastAction() {
        JSONArray action = new JSONArray();
        Iterator iterator = this.betList.iterator();
        while (iterator.hasNext()) {
            BetInfo next = (BetInfo) iterator.next();
            JSONObject entry = new JSONObject();
            try {
                entry.put("bet", next.bet);
                entry.put("score", next.score);
                action.put(entry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SharedPrefHelper.getInstance().putString(LAST_ACTION_KEY, action.toString());
    }

    /**
     * isApply goes to applyBets as isServer, so true replaces the current bets while none is
     * placed and false adds to them. A parse error keeps the entries read before it.
     */
    public void restoreLastAction(boolean isApply) {
        if (isBetForbidden()) {
            BdToast.create(this.hallActivity.getActivity(), "当前厨师不能下注", R.drawable.icon_tips_shi_errpr).prepare().show();
            return;
        }
        // With nothing saved the default is null, and as with a saved list whose scores are all
        // zero, no bet is applied.
        String str = SharedPrefHelper.getInstance().getString(LAST_ACTION_KEY, null);
        LinkedList<BetInfo> list = new LinkedList();
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONArray array = new JSONArray(str);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        BetInfo.Builder builder = new BetInfo.Builder();
                        // optString and optLong give defaults for missing fields instead of
                        // throwing, so only malformed JSON reaches the catch.
                        builder.bet = object.optString("bet");
                        builder.score = Long.valueOf(object.optLong("score"));
                        BdLog.e("last action: bet:" + builder.bet + " score:" + String.valueOf(builder.score));
                        list.add(builder.build(true));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A list with no positive score is not applied at all.
            if (containsScoredBet(list)) {
                applyBets(list, isApply);
                return;
            }
        }
        // The not-bet tip appears only when isApply is false; with true the empty case passes
        // silently.
        if (!isApply) {
            BdToast.create(this.hallActivity.getActivity(), this.hallActivity.getResources().getString(R.string.not_bet_tip), R.drawable.icon_tips_shi_errpr).prepare().show();
        }
    }

    /**
     * Returns true at the first non-null entry with a positive score; null or empty lists give
     * false.
     */
    private boolean containsScoredBet(LinkedList<BetInfo> lastAction) {
        if (lastAction != null) {
            Iterator iterator = lastAction.iterator();
            while (iterator.hasNext()) {
                BetInfo betInfo = (BetInfo) iterator.next();
                if (betInfo != null && betInfo.score.longValue() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds eight entries with ids "0" to "7" and score 0, so each id equals its index, which
     * addBetScore and deductBets rely on.
     */
    public void resetBets() {
        this.betList.clear();
        for (int i = 0; i < 8; i++) {
            BetInfo.Builder builder = new BetInfo.Builder();
            builder.bet = new StringBuilder(String.valueOf(i)).toString();
            builder.score = Long.valueOf(0);
            this.betList.add(builder.build(true));
        }
    }

    /**
     * Subtracts each entry's score from the entry at the index its bet id names and clamps the
     * result at 0; for example 150 minus 200 leaves 0, not -50. Unlike addBetScore it applies
     * regardless of mGameId.
     */
    public void deductBets(List<BetInfo> infos) {
        for (BetInfo info : infos) {
            if (info != null) {
                BetInfo.Builder builder = new BetInfo.Builder();
                builder.bet = info.bet;
                int betOrd = NumberHelper.toInt(info.bet, 0);
                BetInfo prev = this.betList.get(betOrd);
                builder.score = Long.valueOf(prev.score.longValue() - info.score.longValue());
                if (builder.score.longValue() < 0) {
                    builder.score = Long.valueOf(0);
                }
                this.betList.remove(betOrd);
                this.betList.add(betOrd, builder.build(true));
            }
        }
    }

    public boolean isBetForbidden() {
        return this.isBetForbidden;
    }

    public boolean isAppliedCooker() {
        return this.isAppliedCooker;
    }

    public void setPending(boolean bPending) {
        this.isPending = bPending;
    }

    public boolean isPending() {
        return this.isPending;
    }

    public long getCoinBalance() {
        return this.coinBalance;
    }

    public void destory() {
        // Removing all four runnables from the main handler keeps pending timers from running
        // against this controller after it is torn down.
        MainHandler.getInstance().removeCallbacks(this.delayRunnable);
        MainHandler.getInstance().removeCallbacks(this.refreshRunnable);
        MainHandler.getInstance().removeCallbacks(this.pollRunnable);
        MainHandler.getInstance().removeCallbacks(this.timeoutRunnable);
        this.soundPlayer.release();
        // A snapshot is kept only when StringUtils.isNull accepts the game id and some score is
        // positive; otherwise any earlier snapshot is cleared.
        if (StringUtils.isNull(this.mGameId) || !hasBetsToSave()) {
            lastBetSnapshot = null;
        } else {
            lastBetSnapshot = new Pair(this.mGameId, this.betList);
        }
    }

    /**
     * Same test as containsScoredBet, applied to betList.
     */
    private boolean hasBetsToSave() {
        if (this.betList != null) {
            Iterator iterator = this.betList.iterator();
            while (iterator.hasNext()) {
                BetInfo betInfo = (BetInfo) iterator.next();
                if (betInfo != null && betInfo.score.longValue() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setBetListener(BetChangeListener listener) {
        this.betListener = listener;
    }
}
