/*
 * Builds and sends one polling request on the UI thread, asking for items after the newest one
 * held.
 */
package com.baidu.tieba.interviewlive;

class PollRunnable implements Runnable {
    final PollingTimerTask task;

    PollRunnable(PollingTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The order id is 0 on the very first poll and 1 afterwards, then is replaced by the last
        // held item's order id whenever the list has items; firstLoad is cleared here so only one
        // poll can send 0 with an empty list.
        long orderId = 0;
        if (task.presenter.firstLoad) {
            task.presenter.firstLoad = false;
            orderId = 0;
        } else {
            orderId = 1;
        }
        if (task.presenter.items != null && task.presenter.items.size() > 0) {
            InterviewItem item = task.presenter.items.get(task.presenter.items.size() - 1);
            if (item != null) {
                orderId = item.getOrderId();
            }
        }
        int status = task.presenter.getLiveStatus();
        //只有直播中或状态未知时，才按设置拉取弹幕
        int needDanmu = (status == 2 || status == -1 )? task.presenter.needDanmu
                : 0;
        task.presenter.requestData(needDanmu, InterviewLivePresenter.POLLING_BACK, InterviewLivePresenter.PAGE_SIZE, orderId, task.presenter.needTaskInfo, task.presenter.needAnti);
    }
}
