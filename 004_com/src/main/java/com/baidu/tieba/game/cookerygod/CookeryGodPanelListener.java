/*
 * Panel state callback that shows the hall view's more popup when the panel opens and does nothing
 * when it closes.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.tbadk.core.view.PanelView;

class CookeryGodPanelListener implements PanelView.OnPanelStateListener {
    final CookeryGodHallView view;

    CookeryGodPanelListener(CookeryGodHallView view) {
        this.view = view;
    }

    public void onOpened() {
        this.view.showMorePopup();
    }

    public void onClosed() {
    }
}
