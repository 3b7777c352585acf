/*
 * Handles the cached list reply. For the fragment's own type it requests the network page, then
 * shows the cached cards with a LINE bottom row, or the no-data guide when the cache is empty.
 * Errors and replies for the other type only end the pull refresh; otherwise the refresh keeps
 * running until the network reply ends it.
 */
package com.baidu.tieba.live.mylive;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.Message;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.live.message.RequestMyLiveListLocalMessage;
import com.baidu.tbadk.live.message.ResponseMyLiveListLocalMessage;
import com.baidu.tieba.livesdk.R$string;


import java.util.List;

class MyLiveLocalListListener extends CustomMessageListener {
    final MyLiveFragment fragment;

    MyLiveLocalListListener(MyLiveFragment myLiveFragment, int cmd) {
        super(cmd);
        this.fragment = myLiveFragment;
    }

    @Override
    public void onMessage(CustomResponsedMessage<?> responseMessage) {
        List<LiveCardData> gList = null;
        if (responseMessage == null) {
            this.fragment.showToast(this.fragment.getString(R$string.neterror));
            this.fragment.hideProgress();
        } else if (!(responseMessage instanceof ResponseMyLiveListLocalMessage)) {
            this.fragment.showToast(this.fragment.getString(R$string.neterror));
            this.fragment.hideProgress();
        } else {
            ResponseMyLiveListLocalMessage message = (ResponseMyLiveListLocalMessage) responseMessage;
            Message originalMessage = message.getOrginalMessage();
            if (originalMessage == null) {
                this.fragment.hideProgress();
            } else if (!(originalMessage instanceof RequestMyLiveListLocalMessage)) {
                this.fragment.hideProgress();
            } else if (((RequestMyLiveListLocalMessage) originalMessage).getType() != this.fragment.mFragmentType) {
                this.fragment.hideProgress();
            } else {
                // The network request goes out even when the cache is empty; because firstLoaded
                // is still false, its reply will replace the cached cards shown below.
                this.fragment.sendMessage(true);
                if (!(message == null || message.getHotLiveListData() == null)) {
                    gList = message.getHotLiveListData().getGroups();
                }
                // An empty cache shows the guide, which the network reply hides again if it brings
                // groups.
                if (gList == null || gList.isEmpty()) {
                    this.fragment.dealNoDataCase();
                    return;
                }
                this.fragment.hideNodateWelcome();
                this.fragment.mAdapter.setBottom(true);
                // Cached cards show a LINE bottom row, since the has-more flag is only known from
                // the network reply.
                this.fragment.mAdapter.setBottomType(MyLiveListAdapter.BOTTOM_TYPE.LINE);
                this.fragment.mAdapter.addALL(gList);
                this.fragment.mAdapter.notifyDataSetChanged();
            }
        }
    }
}
