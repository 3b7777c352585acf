/*
 * Handles the live list response. On error it shows the server message or a generic network error.
 * On success it copies the paging flags into the adapter, appends the returned groups and
 * refreshes the list. It also advances the model's start offset and page number, which loadMore
 * and isFirstLoad read for the next request.
 */
package com.baidu.tieba.live.livelist;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.live.data.FrsLiveListData;
import com.baidu.tbadk.live.message.ResponseFrsLiveListMessage;
import com.baidu.tieba.livesdk.R$string;

import java.util.List;

class FrsLiveListActivity$3 extends SocketMessageListener {
    final FrsLiveListActivity activity;
    
    FrsLiveListActivity$3(FrsLiveListActivity frsliveactivity, int cmd) {
        super(cmd);
        this.activity = frsliveactivity;
    }
    
    @Override
    public void onMessage(SocketResponsedMessage responsedMessage) {
        // The progress indicator is hidden before any check, so it also stops on errors and on
        // unexpected messages.
        this.activity.hideProgress();
        if ((responsedMessage != null) && (responsedMessage instanceof ResponseFrsLiveListMessage)) {
            ResponseFrsLiveListMessage responseMessage = (ResponseFrsLiveListMessage) responsedMessage;
            if (responseMessage.hasError()) {
                if (!TextUtils.isEmpty(responseMessage.getErrorString())) {
                    this.activity.showToast(responseMessage.getErrorString());
                } else {
                    this.activity.showToast(this.activity.getString(R$string.neterror));
                }
            } else {
                FrsLiveListData resData = responseMessage.getFrsLiveListData();
                if (resData != null) {
                    List nativeList = resData.getGroups();
                    List recommendList = resData.getHotGroups();
                    this.activity.mView.getAdapter().setHasMore(resData.isHasMore());
                    // Any answered request ends the initial state, so the footer switches from its
                    // plain line to the more or no-more block.
                    this.activity.mView.getAdapter().setInit(false);
                    // A first page replaces the current rows instead of appending to them.
                    if (this.activity.isFirstLoad()) {
                        this.activity.mView.getAdapter().reset();
                    }
                    // Only a first page that reports nothing more to load shows the recommended
                    // groups below the forum's own groups. In that case start and page stay at 0.
                    if ((this.activity.isFirstLoad()) && (!resData.isHasMore())) {
                        this.activity.mView.getAdapter().setHasRecommend(true);
                        this.activity.mView.getAdapter().addNativeAll(nativeList);
                        this.activity.mView.getAdapter().addRecemmendAll(recommendList);
                        this.activity.mView.refreshList();
                    } else {
                        // The step of 20 matches the page size the activity requests. Example:
                        // after a first page with more to come, start goes from 0 to 20 and page
                        // from 0 to 1, so isFirstLoad turns false.
                        this.activity.mModel.setStart(this.activity.mModel.getStart() + 20);
                        this.activity.mModel.setPageNum(this.activity.mModel.getPageNum() + 1);
                        this.activity.mView.getAdapter().setHasRecommend(false);
                        this.activity.mView.getAdapter().addNativeAll(nativeList);
                        this.activity.mView.refreshList();
                    }
                }
            }
        } else {
            this.activity.showToast(this.activity.getString(R$string.neterror));
        }
    }
}
