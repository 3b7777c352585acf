/*
 * Applies a network page of the live list to the fragment. It ends the pull refresh, ignores
 * replies whose original request type differs from the fragment type, and reports errors.
 * Otherwise it replaces the list before the first successful load or appends to it afterwards,
 * advancing the model's start offset and page number. The adapter's bottom row depends on whether
 * the server reports more items and whether this is the first page.
 */
package com.baidu.tieba.live.mylive;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.live.data.HotLiveListData;
import com.baidu.tbadk.live.message.RequestMyLiveListMessage;
import com.baidu.tbadk.live.message.ResponseMyLiveListMessage;
import com.baidu.tieba.livesdk.R$string;


import java.util.List;

class MyLiveListResponseListener extends SocketMessageListener {
    final MyLiveFragment fragment;

    MyLiveListResponseListener(MyLiveFragment myLiveFragment, int cmd) {
        super(cmd);
        this.fragment = myLiveFragment;
    }

    @Override
    public void onMessage(SocketResponsedMessage message) {
        // The refresh animation is ended before any check, so it also stops on errors and on
        // replies meant for the other type.
        this.fragment.hideProgress();
        if (message == null) {
            this.fragment.showToast(this.fragment.getString(R$string.neterror));
        } else if (!(message instanceof ResponseMyLiveListMessage)) {
            this.fragment.showToast(this.fragment.getString(R$string.neterror));
        } else {
            ResponseMyLiveListMessage responseMessage = (ResponseMyLiveListMessage) message;
            Message myLiveMessage = responseMessage.getOrginalMessage();
            // Both fragment types register for this reply command, so the original request's type
            // decides which list a page belongs to.
            if (myLiveMessage != null && (myLiveMessage instanceof RequestMyLiveListMessage) && ((RequestMyLiveListMessage) myLiveMessage).getType() == this.fragment.mFragmentType) {
                if (responseMessage.getError() != 0) {
                    // Positive errors show the server text only when it is non-empty; negative
                    // ones show the generic network error.
                    if (responseMessage.getError() > 0) {
                        if (!TextUtils.isEmpty(responseMessage.getErrorString())) {
                            this.fragment.showToast(responseMessage.getErrorString());
                            return;
                        }
                        return;
                    }
                    this.fragment.showToast(this.fragment.getString(R$string.neterror));
                    return;
                }
                HotLiveListData newData = responseMessage.getHotLiveListData();
                // A reply without a group list shows the guide and leaves the adapter and paging
                // state unchanged.
                if (newData == null || newData.getGroups() == null) {
                    this.fragment.dealNoDataCase();
                    return;
                }
                List<LiveCardData> gList = newData.getGroups();
                // Before the first successful load, this reply replaces what the adapter holds,
                // including any cards shown from the cache.
                if (!this.fragment.mModel.hasFirstLoaded()) {
                    this.fragment.mAdapter.reset(true);
                    this.fragment.mAdapter.getGroupInfos().clear();
                }
                // No more on a first page with items gives LINE, no more on a later page gives
                // NO_MORE, and more gives HAVE_MORE. An empty final first page hides the bottom
                // row, shows the guide and leaves firstLoaded false.
                if (!newData.isHasMore()) {
                    if (!this.fragment.mModel.hasFirstLoaded()) {
                        if (gList.size() == 0) {
                            this.fragment.mAdapter.setBottom(false);
                            this.fragment.dealNoDataCase();
                            return;
                        }
                        this.fragment.mAdapter.setBottomType(MyLiveListAdapter.BOTTOM_TYPE.LINE);
                    } else {
                        this.fragment.mAdapter.setBottomType(MyLiveListAdapter.BOTTOM_TYPE.NO_MORE);
                    }
                } else {
                    this.fragment.mAdapter.setBottomType(MyLiveListAdapter.BOTTOM_TYPE.HAVE_MORE);
                }
                this.fragment.mModel.setFirstLoaded(true);
                this.fragment.hideNodateWelcome();
                this.fragment.mAdapter.setBottom(true);
                this.fragment.mAdapter.setHasMore(newData.isHasMore());
                // The offset grows by the items received; for example start 20 plus 20 new items
                // makes the next loadMore ask from 40.
                this.fragment.mModel.addStart(gList.size());
                this.fragment.mModel.setPageNum(this.fragment.mModel.getPageNum() + 1);
                this.fragment.mAdapter.addALL(gList);
                this.fragment.mAdapter.notifyDataSetChanged();
            }
        }
    }
}
