/*
 * Opens the profile page of a tapped rank entry by sending a custom message, through the global
 * MessageManager, that carries the user's id as text and the user's name.
 */
package com.baidu.tieba.game.cookerygod;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tieba.game.cookerygod.model.RankData;

class RankItemClickListener implements AdapterView.OnItemClickListener {
    final RankListActivity activity;

    RankItemClickListener(RankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        RankData.RankUser rankUser = this.activity.rankListView.getAdapter().getRank(position);
        // When the adapter gives no entry for the tapped position, nothing is opened.
        if (rankUser != null) {
            MessageManager.getInstance().sendMessage(new CustomMessage(2002003, new PersonInfoActivityConfig(this.activity.getPageContext().getPageActivity(), String.valueOf(rankUser.getUserId()), rankUser.getUserName())));
        }
    }
}
