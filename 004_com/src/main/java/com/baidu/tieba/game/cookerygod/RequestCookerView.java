/*
 * View for entering a bet, showing the lowest bet, the remaining assets, an input field and add
 * and delete buttons. The bet field is shared with two helpers: BetClickListener changes it by
 * 1000 per tap, and BetTextWatcher parses the field back into it after every edit. getBet returns
 * whichever value was stored last.
 */
package com.baidu.tieba.game.cookerygod;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tbadk.core.util.NumberFormatHelper;
import com.baidu.tieba.pluginCookeryGod.R;

public class RequestCookerView extends LinearLayout {
    /**
     * This starting value matches the fallback that BetTextWatcher passes when parsing.
     */
    long bet = 5000000;
    private View.OnClickListener clickListener = new BetClickListener(this);
    ImageView addButton;
    ImageView delButton;
    EditText inputEdit;
    private TextView lastText;
    private TextView lowestText;

    public RequestCookerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.request_cooker_layout, this);
        this.lowestText = (TextView) findViewById(R.id.cooker_lowest);
        this.lastText = (TextView) findViewById(R.id.cooker_last);
        this.addButton = (ImageView) findViewById(R.id.add_money);
        this.delButton = (ImageView) findViewById(R.id.del_money);
        this.inputEdit = (EditText) findViewById(R.id.input_money);
        this.addButton.setOnClickListener(this.clickListener);
        this.delButton.setOnClickListener(this.clickListener);
        this.inputEdit.addTextChangedListener(new BetTextWatcher(this));
    }

    /**
     * Sets both the shown minimum and the current bet. The field gets the formatted number with
     * the cursor at its end, and the watcher then parses that text back into bet.
     */
    public void setDefalutBet(long bet) {
        this.bet = bet;
        this.lowestText.setText(new StringBuilder(String.valueOf(this.bet)).toString());
        String value = NumberFormatHelper.formatNumber(bet);
        this.inputEdit.setText(value);
        this.inputEdit.setSelection(value.length());
    }

    public void setAssets(long assets) {
        this.lastText.setText(assets + "");
    }

    public long getBet() {
        return this.bet;
    }

    /**
     * Clearing the field also fires BetTextWatcher, which recomputes bet from the new text.
     */
    public void reset() {
        this.inputEdit.setText("");
    }
}
