/*
 * Renders the eight betting slots of the hall, each as an image with a score label and a
 * multiplier label, plus a countdown number and a spinning countdown image. Slot index i, from 0
 * to 7, is shared by fruitImages, fruitScoreViews and fruitMultiplierViews. It is also the number
 * parsed from BetInfo.bet, so server data maps straight onto slots. startCountDown starts the
 * rotation and posts countDownTask on countDownHandler one second later. reset cancels that task
 * and zeroes every label. setBetScores fills the score labels, and setBetResults fills the
 * multipliers and marks winning slots selected.
 */
package com.baidu.tieba.game.cookerygod;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.lib.helper.NumberHelper;
import com.baidu.tbadk.core.util.NumberFormatHelper;
import com.baidu.tieba.pluginCookeryGod.R;

import java.util.List;

import tbclient.BetInfo;

public class SelectFruitView extends RelativeLayout {
    TextView countDownNumText;
    /**
     * Whole seconds left; 18 after construction, replaced by startCountDown and zeroed by reset.
     */
    long countDownSeconds;
    private TextView[] fruitMultiplierViews;
    private ImageView[] fruitImages;
    private TextView fruitScoreText0;
    private TextView fruitScoreText1;
    private TextView fruitScoreText2;
    private TextView fruitScoreText3;
    private TextView fruitScoreText4;
    private TextView fruitScoreText5;
    private TextView fruitScoreText6;
    private TextView fruitScoreText7;
    private TextView fruitScoreViews[];
    private TextView fruitMultiplierText0;
    private TextView fruitMultiplierText1;
    private TextView fruitMultiplierText2;
    private TextView fruitMultiplierText3;
    private TextView fruitMultiplierText4;
    private TextView fruitMultiplierText5;
    private TextView fruitMultiplierText6;
    private TextView fruitMultiplierText7;
    /**
     * countDownTask is a CountdownRunnable built around this view; every path that restarts or
     * resets the count first removes it from this handler, so at most one posted copy is pending
     * from those paths.
     */
    Handler countDownHandler;
    Runnable countDownTask;
    private ImageView countDownImage;
    private RotateAnimation countDownAnimation;

    public SelectFruitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.countDownSeconds = 18;
        this.countDownHandler = new Handler();
        this.countDownTask = new CountdownRunnable(this);
        LayoutInflater.from(context).inflate(R.layout.fruit_layout, this);
        this.fruitImages = new ImageView[8];
        this.fruitImages[0] = (ImageView) findViewById(R.id.select_fruit_0);
        this.fruitImages[1] = (ImageView) findViewById(R.id.select_fruit_1);
        this.fruitImages[2] = (ImageView) findViewById(R.id.select_fruit_2);
        this.fruitImages[3] = (ImageView) findViewById(R.id.select_fruit_3);
        this.fruitImages[4] = (ImageView) findViewById(R.id.select_fruit_4);
        this.fruitImages[5] = (ImageView) findViewById(R.id.select_fruit_5);
        this.fruitImages[6] = (ImageView) findViewById(R.id.select_fruit_6);
        this.fruitImages[7] = (ImageView) findViewById(R.id.select_fruit_7);
        this.fruitScoreText0 = (TextView) findViewById(R.id.select_fruit_0_t);
        this.fruitScoreText1 = (TextView) findViewById(R.id.select_fruit_1_t);
        this.fruitScoreText2 = (TextView) findViewById(R.id.select_fruit_2_t);
        this.fruitScoreText3 = (TextView) findViewById(R.id.select_fruit_3_t);
        this.fruitScoreText4 = (TextView) findViewById(R.id.select_fruit_4_t);
        this.fruitScoreText5 = (TextView) findViewById(R.id.select_fruit_5_t);
        this.fruitScoreText6 = (TextView) findViewById(R.id.select_fruit_6_t);
        this.fruitScoreText7 = (TextView) findViewById(R.id.select_fruit_7_t);
        this.fruitMultiplierText0 = (TextView) findViewById(R.id.select_fruit_0_m);
        this.fruitMultiplierText1 = (TextView) findViewById(R.id.select_fruit_1_m);
        this.fruitMultiplierText2 = (TextView) findViewById(R.id.select_fruit_2_m);
        this.fruitMultiplierText3 = (TextView) findViewById(R.id.select_fruit_3_m);
        this.fruitMultiplierText4 = (TextView) findViewById(R.id.select_fruit_4_m);
        this.fruitMultiplierText5 = (TextView) findViewById(R.id.select_fruit_5_m);
        this.fruitMultiplierText6 = (TextView) findViewById(R.id.select_fruit_6_m);
        this.fruitMultiplierText7 = (TextView) findViewById(R.id.select_fruit_7_m);
        this.countDownNumText = (TextView) findViewById(R.id.count_down_num);
        this.countDownImage = (ImageView) findViewById(R.id.count_down_img);
        this.countDownNumText.setText("0");
        // Mode 1 is Animation.RELATIVE_TO_SELF, so the image turns 3600 degrees, ten full turns,
        // about its own center over whatever duration startCountDown sets.
        this.countDownAnimation = new RotateAnimation(0.0f, 3600.0f, 1, 0.5f, 1, 0.5f);
        this.fruitScoreViews = new TextView[]{this.fruitScoreText0, this.fruitScoreText1, this.fruitScoreText2, this.fruitScoreText3, this.fruitScoreText4, this.fruitScoreText5, this.fruitScoreText6, this.fruitScoreText7};
        this.fruitMultiplierViews = new TextView[]{this.fruitMultiplierText0, this.fruitMultiplierText1, this.fruitMultiplierText2, this.fruitMultiplierText3, this.fruitMultiplierText4, this.fruitMultiplierText5, this.fruitMultiplierText6, this.fruitMultiplierText7};
    }

    /**
     * Cancels the pending tick before zeroing, so a queued task cannot run on the cleared state.
     */
    public void reset() {
        this.countDownHandler.removeCallbacks(this.countDownTask);
        this.countDownSeconds = 0;
        this.countDownNumText.setText("0");
        for (TextView text : this.fruitScoreViews) {
            text.setText("0");
        }
        for (TextView mulView : this.fruitMultiplierViews) {
            mulView.setText("0");
        }
        for (ImageView image : this.fruitImages) {
            image.setSelected(false);
        }
    }

    public void setSelectClickable(boolean clickable) {
        for (int i = 0; i < this.fruitImages.length; i++) {
            this.fruitImages[i].setClickable(clickable);
        }
    }

    /**
     * Negative input is clamped to 0. Anything up to one second just shows "0", with no animation
     * and no tick. Otherwise the seconds are truncated: 5500 ms gives countDownSeconds 5, a 5500
     * ms rotation and a first tick after 1000 ms.
     */
    public void startCountDown(long milis) {
        this.countDownHandler.removeCallbacks(this.countDownTask);
        if (milis < 0) {
            milis = 0;
        }
        if (milis <= 1000) {
            this.countDownNumText.setText("0");
            return;
        }
        this.countDownSeconds = milis / 1000;
        this.countDownAnimation.setDuration(milis);
        this.countDownImage.startAnimation(this.countDownAnimation);
        this.countDownHandler.postDelayed(this.countDownTask, 1000);
    }

    /**
     * Puts the listener on the eight slot images only, not on this layout, so clicks arrive with
     * the slot ids the hall activity checks.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        for (int i = 0; i < this.fruitImages.length; i++) {
            this.fruitImages[i].setOnClickListener(listener);
        }
    }

    /**
     * A null or empty list changes nothing. Entries whose bet does not parse (giving -1), whose
     * index falls outside 0 to 7, or whose score is not positive are skipped. A slot missing from
     * the list keeps its previous text; for example, bet "3" with score 1200 updates only slot 3's
     * label.
     */
    public void setBetScores(List<BetInfo> betInfoList) {
        if (betInfoList != null && betInfoList.size() != 0) {
            for (BetInfo betInfo : betInfoList) {
                int index = NumberHelper.toInt(betInfo.bet, -1);
                long score = betInfo.score.longValue();
                if (index >= 0 && index < this.fruitScoreViews.length && score > 0) {
                    this.fruitScoreViews[index].setText(NumberFormatHelper.formatCount(score));
                }
            }
        }
    }

    public void setBetResults(List<BetInfo> betInfoList) {
        // Applied only when all eight slots are present; any other size leaves the multipliers and
        // selection untouched. Each valid entry with a positive score shows its value and marks
        // its image selected, so a zero score leaves its slot unselected.
        if (betInfoList != null && betInfoList.size() == 8) {
            for (BetInfo betInfo : betInfoList) {
                int index = NumberHelper.toInt(betInfo.bet, -1);
                long score = betInfo.score.longValue();
                if (index >= 0 && index < this.fruitMultiplierViews.length && score > 0) {
                    this.fruitMultiplierViews[index].setText(NumberFormatHelper.formatCount(score));
                    this.fruitImages[index].setSelected(true);
                }
            }
        }
    }
}
