/*
 * Opens the current user's profile when the player portrait is clicked, by sending a
 * PersonInfoActivityConfig wrapped in a CustomMessage through the hall activity.
 */
package com.baidu.tieba.game.cookerygod;

import android.view.View;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;

class PortraitClickListener implements View.OnClickListener {
    final CookeryGodHallView hallView;

    @Override
    public void onClick(View v) {
        // The account id and name are read at click time, so a switched account is picked up
        // without rebuilding the view.
        PersonInfoActivityConfig config = new PersonInfoActivityConfig(hallView.getContext(), TbadkCoreApplication.getCurrentAccount(), TbadkCoreApplication.getCurrentAccountName());
        hallView.hallActivity.sendMessage(new CustomMessage(2002003, config));
    }

    PortraitClickListener(CookeryGodHallView view) {
        this.hallView = view;
    }
}
