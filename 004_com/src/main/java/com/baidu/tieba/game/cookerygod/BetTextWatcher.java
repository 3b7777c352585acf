/*
 * Keeps the bet of a RequestCookerView in step with its input field by parsing the field's text
 * into bet after every edit, including edits made by BetClickListener and setDefalutBet.
 */
package com.baidu.tieba.game.cookerygod;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.adp.lib.helper.NumberHelper;

class BetTextWatcher implements TextWatcher {
    final RequestCookerView view;

    BetTextWatcher(RequestCookerView view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The second argument, 5000000, is the same value RequestCookerView starts its bet with.
        this.view.bet = NumberHelper.toLong(this.view.inputEdit.getText().toString(), 5000000L);
    }
}
