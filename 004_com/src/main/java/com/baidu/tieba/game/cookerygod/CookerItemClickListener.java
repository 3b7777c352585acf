package com.baidu.tieba.game.cookerygod;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;

import tbclient.GetDealerList.DealerInfo;

class CookerItemClickListener implements AdapterView.OnItemClickListener {
    final CookerListActivity activity;

    CookerItemClickListener(CookerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list maps the position past its count header to the dealer. The user id is sent as a
        // string with the name to open the profile.
        long userId = ((DealerInfo) adapterView.getItemAtPosition(position)).user_id.longValue();
        String userName = ((DealerInfo) adapterView.getItemAtPosition(position)).name;
        this.activity.sendMessage(new CustomMessage(2002003, new PersonInfoActivityConfig(this.activity.getActivity(), String.valueOf(userId), userName)));
    }
}
