/*
 * Routes list answers, socket or HTTP, to the presenter. Answers to other pages' requests are
 * ignored by comparing the original message's tag with the presenter's unique id. Errors go
 * straight to the callback; successes first update anti data and task info, then merge the items
 * and hand the merged data to the callback.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.adp.framework.message.ResponsedMessage;

class InterviewLiveResponseListener extends NetMessageListener {
    final InterviewLivePresenter presenter;

    InterviewLiveResponseListener(InterviewLivePresenter presenter, int cmdId, int syncCmdId) {
        super(cmdId, syncCmdId);
        this.presenter = presenter;
    }

    @Override
    public void onMessage(ResponsedMessage<?> responsedMessage) {
        if (!(responsedMessage instanceof InterviewLiveSocketResponseMessage) && !(responsedMessage instanceof InterviewLiveHttpResponseMessage)) {
            return;
        }
        //不是自己发起的请求，不处理
        if (responsedMessage.getOrginalMessage().getTag() != presenter.getUniqueId()) {
            return;
        }

        //有错误
        if (responsedMessage.hasError()) {
            //error
            if (presenter.callback != null) {
                // With items already held an empty InterviewData is passed, and with none a null,
                // letting the callback tell whether anything is left on screen.
                if (presenter.items != null && presenter.items.size() > 0) {
                    //当前有数据
                    presenter.callback.onResult(responsedMessage.getError(), responsedMessage.getErrorString(), new InterviewData());
                } else {
                    presenter.callback.onResult(responsedMessage.getError(), responsedMessage.getErrorString(), null);
                }
            }
        } else {
            // Runs before the merge so task info and anti data are stored before the callback sees
            // the list.
            presenter.handleResponse(responsedMessage);

            if (responsedMessage instanceof InterviewLiveSocketResponseMessage) {
                InterviewLiveSocketResponseMessage response = (InterviewLiveSocketResponseMessage) responsedMessage;
                // back equal to POLLING_BACK marks a polling answer, appended at the end; any
                // other value is a loadMore answer, inserted at the front.
                presenter.mergeData(response.getInterviewLiveData(), response.getBack() != InterviewLivePresenter.POLLING_BACK ? false : true, response.getOrderId());
                if (presenter.callback != null) {
                    presenter.callback.onResult(response.getError(), response.getErrorString(), response.getInterviewLiveData());
                }
            } else if (responsedMessage instanceof InterviewLiveHttpResponseMessage) {
                InterviewLiveHttpResponseMessage response = (InterviewLiveHttpResponseMessage) responsedMessage;
                presenter.mergeData(response.getInterviewLiveData(), response.getBack() != InterviewLivePresenter.POLLING_BACK ? false : true, response.getOrderId());
                if (presenter.callback != null) {
                    presenter.callback.onResult(response.getError(), response.getErrorString(), response.getInterviewLiveData());
                }
            }
        }
    }
}
