/*
 * Steps the bet held by a RequestCookerView up or down by 1000 when its add or delete button is
 * clicked, then shows the new bet in its input field.
 */
package com.baidu.tieba.game.cookerygod;

import android.view.View;

class BetClickListener implements View.OnClickListener {
    final RequestCookerView view;

    BetClickListener(RequestCookerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (v == this.view.addButton) {
            this.view.bet += 1000;
        } else if (v == this.view.delButton) {
            this.view.bet -= 1000;
            // The bet stops at zero, so 500 minus 1000 gives 0.
            if (this.view.bet < 0) {
                this.view.bet = 0;
            }
        }
        this.view.inputEdit.setText(new StringBuilder(String.valueOf(this.view.bet)).toString());
    }
}
