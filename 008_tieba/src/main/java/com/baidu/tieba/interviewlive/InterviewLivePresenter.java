/*
 * Keeps the in-memory list of interview-live items for one page and refreshes it from the server.
 * A Timer fires PollingTimerTask, which hands PollRunnable to the UI thread; that asks through
 * requestData for items after the newest one held, while loadMore asks for items before the oldest
 * one held. Each answer reaches InterviewLiveResponseListener, which calls handleResponse to store
 * anti data and task info, then mergeData to fold the new items into items, before passing the
 * whole list to the DataCallback. PostDeleteListener removes deleted entries from the same list.
 * Thread, task and forum ids come from initWithIntent or initWithBundle and are later overwritten
 * from the server's task info.
 */
package com.baidu.tieba.interviewlive;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.adp.lib.helper.NumberHelper;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.core.data.TaskInfoData;
import com.baidu.tbadk.core.util.QualityTypeHelper;
import com.baidu.tbadk.core.util.UtilHelper;
import com.baidu.tbadk.coreExtra.data.WriteData;
import com.baidu.tbadk.editortools.data.EditorDataModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class InterviewLivePresenter extends EditorDataModel<InterviewLiveActivity> {
    /**
     * Number of items asked for per request, sent as rn by both polling and loadMore.
     */
    static final int PAGE_SIZE = 30;
    /**
     * Lower bound, in seconds, for the polling period; startPolling multiplies by 1000, so the
     * shortest period is 20000 ms.
     */
    private static final long MIN_POLLING_FREQUENCY = 20;
    /**
     * Cap on the held list: appends trim the oldest items to stay near it, and a prepend that
     * passes it turns loadMore off.
     */
    private static final int MAX_ITEM_COUNT = 1000;
    /**
     * Value of back sent by loadMore; an answer carrying any back other than POLLING_BACK is
     * merged at the front as older items.
     */
    private static final int POLLING_SINCE_ORDER_ID = 1;
    /**
     * Value of back sent by polling; an answer carrying it is merged as newer items appended at
     * the end.
     */
    static final int POLLING_BACK = -1;

    private static final int INITIAL_BACK = 0;
    /**
     * The need flags use 1 for "ask the server" and 0 for "already received"; handleResponse moves
     * them between the two.
     */
    private static final int INITIAL_NEED_TASK_INFO = 1;
    private static final int INITIAL_NEED_ANTI = 1;
    static final int INITIAL_NEED_DANMU = 1;

    private long lastOrderId = 0;
    /**
     * Polling period in seconds, replaced in the constructor by the configured value when that is
     * at least MIN_POLLING_FREQUENCY.
     */
    private long pollingInterval = MIN_POLLING_FREQUENCY;
    /**
     * Cleared once a prepend pushes the list past MAX_ITEM_COUNT, after which loadMore sends
     * nothing and returns false.
     */
    private boolean hasMore = true;
    private Timer timer;
    private TimerTask pollTask;
    /**
     * True until the first poll runs; PollRunnable reads and clears it on the UI thread.
     */
    boolean firstLoad;

    InterviewLiveActivity activity;
    /**
     * Held items with older ones at the front and newer ones at the end, shared with both
     * listeners and PollRunnable.
     */
    List<InterviewItem> items;
    DataCallback callback;

    private String threadId;
    private String taskId;
    private String forumId;
    private String forumName;
    int needDanmu;
    int needAnti;
    int needTaskInfo;

    private AntiData antiData;
    private TaskInfoData taskInfo;

    //删帖监听
    private CustomMessageListener mPostDeleteListener = new PostDeleteListener(this, 2004007);

    private NetMessageListener responseListener = new InterviewLiveResponseListener(this, 1003200, 309262);

    /**
     * Stores anti data and task info from a successful answer, but only for the parts the request
     * asked for. Each flag drops to 0 when its part arrives and goes back to 1 when it is missing,
     * so the next poll asks again. Task info also overwrites forumId, forumName and threadId, so
     * later requests carry the server's thread id.
     */
    void handleResponse(ResponsedMessage<?> responsedMessage) {
        if (responsedMessage == null || responsedMessage.getOrginalMessage() == null) {
            return;
        }
        // The original message's extra is read back as the request, to learn which need flags were
        // actually sent.
        InterviewLiveRequestMessage requestMessage = (InterviewLiveRequestMessage) responsedMessage.getOrginalMessage().getExtra();
        if (requestMessage == null) {
            return;
        }

        InterviewData data = null;
        if (responsedMessage instanceof InterviewLiveSocketResponseMessage) {
            InterviewLiveSocketResponseMessage response = (InterviewLiveSocketResponseMessage) responsedMessage;
            data = response != null ? response.getInterviewLiveData() : null;
        } else if (responsedMessage instanceof InterviewLiveHttpResponseMessage) {
            InterviewLiveHttpResponseMessage response = (InterviewLiveHttpResponseMessage) responsedMessage;
            data = response != null ? response.getInterviewLiveData() : null;
        }

        if (data != null) {
            if (requestMessage.getNeed_anti() == INITIAL_NEED_ANTI) {
                antiData = data.getAnti();
                if (antiData != null) {
                    activity.updateAntiData(antiData);
                    activity.bindVoiceEntry(antiData);

                    needAnti = 0;
                } else {
                    needAnti = 1;
                }
            }

            //需要请求forumInfo
            if (requestMessage.getNeed_taskinfo() == INITIAL_NEED_TASK_INFO) {
                if (data.getTaskInfo() != null) {
                    taskInfo = data.getTaskInfo();
                    activity.onForumData(taskInfo);

                    forumId = data.getTaskInfo().getForumId();
                    forumName = data.getTaskInfo().getForumName();
                    threadId = data.getTaskInfo().getThreadId();

                    needTaskInfo = 0;
                } else {
                    needTaskInfo = 1;
                }
            }
        }
    }

    /**
     * Folds an answer's items into items, then points data at the full held list, so the callback
     * gets every held item rather than just the new ones. asc true (a polling answer) trims the
     * oldest before appending; asc false (a loadMore answer) inserts at the front and only clears
     * hasMore when the total passes the cap. Example: 990 held plus 20 polled drops the 10 oldest,
     * leaving 1000.
     */
    void mergeData(InterviewData data, boolean asc, long orderId) {
        if (data != null) {
            List<InterviewItem> newItems = data.getInterviewList();
            if (items != null && newItems != null) {
                filterByOrderId(newItems, asc, orderId);

                if (asc) {
                    // List&Adapter中都使用最新的数据
                    trimToLimit(items, newItems);
                    items.addAll(newItems);
                } else {
                    if (items.size() + newItems.size() > MAX_ITEM_COUNT) {
                        hasMore = false;
                    }
                    items.addAll(0, newItems);
                }
            }
            // Runs even when the answer's list is null, so data still ends up carrying the held
            // list.
            data.setInterviewList(items);
        }
    }

    /**
     * Drops items in place that lie on the wrong side of orderId: below it for newer items, above
     * it for older ones; an item exactly at orderId is kept either way.
     */
    private void filterByOrderId(List<InterviewItem> newItems, boolean asc, long orderId) {
        if (newItems == null || newItems.size() <= 0) {
            return;
        }
        Iterator<InterviewItem> iter = newItems.iterator();
        while (iter.hasNext()) {
            InterviewItem item = iter.next();

            if (asc) {
                if (item.getOrderId() < orderId) {
                    iter.remove();
                }
            } else {
                if (item.getOrderId() > orderId) {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Returns true when appending would take the combined size past MAX_ITEM_COUNT; the oldest held
     * items are then dropped so that the combined size is MAX_ITEM_COUNT.
     */
    private boolean trimToLimit(List<InterviewItem> oldItems, List<InterviewItem> newItems) {
        boolean moreFlag = false;
        if (oldItems == null || newItems == null) {
            return moreFlag;
        }

        if (oldItems.size() + newItems.size() > MAX_ITEM_COUNT) {
            moreFlag = true;
            // With 995 held and 10 new, 995 + 10 - 1000 = 5 oldest are cleared; the min keeps the
            // end inside the list when the new batch alone is over the cap.
            oldItems.subList(0, Math.min(oldItems.size(), oldItems.size() + newItems.size() - MAX_ITEM_COUNT)).clear();
        }

        return moreFlag;
    }

    public boolean canLoadMore() {
        return hasMore;
    }

    /**
     * Calls cancelMessage before building the request, so a new poll or loadMore replaces whatever
     * request this model still had pending.
     */
    final void requestData(int needDanmu, int back, int rn, long order_id, int need_taskinfo, int need_anti) {
        cancelMessage();

        InterviewLiveRequestMessage requestMessage = new InterviewLiveRequestMessage();
        requestMessage.setContext(activity.getPageContext().getPageActivity());
        // Ids are held as strings and parsed here, with 0 as the fallback value passed to toLong.
        requestMessage.setTask_id(NumberHelper.toLong(taskId, 0));
        requestMessage.setThread_id(NumberHelper.toLong(threadId, 0));
        requestMessage.setNeed_danmu(needDanmu);
        requestMessage.setBack(back);
        requestMessage.setRn(rn);

        int width = UtilHelper.getScreenWidth(TbadkCoreApplication.getInst().getApp());
        int height = UtilHelper.getScreenHeight(TbadkCoreApplication.getInst().getApp());
        float scale = TbadkCoreApplication.getInst().getApp().getResources().getDisplayMetrics().density;
        int qtype = QualityTypeHelper.getInstance().isHighQuality() ? 2 : 1;
        requestMessage.setScr_w(width);
        requestMessage.setScr_h(height);
        requestMessage.setScr_dip(scale);
        requestMessage.setQ_type(qtype);

        requestMessage.setOrder_id(order_id);
        requestMessage.setNeed_taskinfo(need_taskinfo);
        requestMessage.setNeed_anti(need_anti);

        sendMessage(requestMessage);
    }

    /**
     * Asks for up to PAGE_SIZE items before the first held item, using its order id, or 0 when the
     * list is empty.
     */
    public boolean loadMore() {
        if (hasMore) {
            long orderId = 0;
            if (items != null && items.size() > 0) {
                InterviewItem item = items.get(0);
                if (item != null) {
                    orderId = item.getOrderId();
                }
            }
            requestData(0, POLLING_SINCE_ORDER_ID, PAGE_SIZE, orderId, needTaskInfo, needAnti);
            return true;
        }
        return false;
    }

    /**
     * Stops any running Timer before starting a new one, so only one polling Timer exists at a
     * time.
     */
    protected boolean LoadData() {
        stopPolling();
        startPolling();
        return false;
    }

    private void startPolling() {
        // A fresh Timer is needed each time because a cancelled java.util.Timer cannot schedule
        // again; the first run is immediate, then one every pollingInterval seconds.
        timer = new Timer();
        pollTask = new PollingTimerTask(this);
        timer.schedule(pollTask, 0, pollingInterval * 1000);
    }

    private void stopPolling() {
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
        if (timer != null) {
            // Timer.cancel lets a task that is already running finish; purge then drops the
            // cancelled tasks from its queue.
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Without this the Timer thread keeps posting polls to the activity.
     */
    public boolean cancelLoadData() {
        stopPolling();
        cancelMessage();
        return false;
    }

    /**
     * Starts with both need flags at 1, so the first poll asks for task info and anti data, and
     * registers both listeners so answers and deletions reach this presenter. A configured
     * interval below 20 seconds is ignored and 20 is kept.
     */
    public InterviewLivePresenter(InterviewLiveActivity activity) {
        super(activity.getPageContext());

        this.activity = activity;
        this.needTaskInfo = INITIAL_NEED_TASK_INFO;
        this.needAnti = INITIAL_NEED_ANTI;
        this.firstLoad = true;

        //初始化轮询时间
        long interval = TbadkCoreApplication.getInst().getInterviewLivePollingInterval();
        if (interval >= MIN_POLLING_FREQUENCY) {
            pollingInterval = interval;
        }
        //初始化初始化是否拉弹幕
        needDanmu = INITIAL_NEED_DANMU;

        this.items = new ArrayList<InterviewItem>();
        this.registerListener(responseListener);
        this.registerListener(mPostDeleteListener);
    }

    public void setCallback(DataCallback callback) {
        this.callback = callback;
    }

    public int getNeedDanmu() {
        return needDanmu;
    }

    public void setNeedDanmu(int needDanmu) {
        this.needDanmu = needDanmu;
    }

    public void setNeedTaskInfo(int needTaskInfo) {
        this.needTaskInfo = needTaskInfo;
    }

    public void setNeedAnti(int needAnti) {
        this.needAnti = needAnti;
    }

    public String getThreadId() {
        return threadId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getForumId() {
        return forumId;
    }

    public String getForumName() {
        return forumName;
    }

    /**
     * Reads back the keys saveState writes; unlike initWithIntent it also restores antiData.
     */
    public void initWithBundle(Bundle bundle) {
        this.threadId = bundle.getString("thread_id");
        this.taskId = bundle.getString("task_id");
        this.forumId = bundle.getString("forum_id");
        this.forumName = bundle.getString("forum_name");
        this.antiData = (AntiData) bundle.getSerializable("interviewlive_anti");
    }

    public void initWithIntent(Intent intent) {
        this.threadId = intent.getStringExtra("thread_id");
        this.taskId = intent.getStringExtra("task_id");
        this.forumId = intent.getStringExtra("forum_id");
        this.forumName = intent.getStringExtra("forum_name");
    }

    public void saveState(Bundle outState) {
        outState.putString("thread_id", threadId);
        outState.putString("task_id", taskId);
        outState.putString("forum_id", forumId);
        outState.putString("forum_name", forumName);
        outState.putSerializable("interviewlive_anti", antiData);
    }

    /**
     * Returns null until an answer has supplied task info, and takes every id from that task info
     * rather than from the intent values.
     */
    public WriteData createWriteData(String pic) {
        if (taskInfo == null) {
            return null;
        }
        WriteData writeData = new WriteData();
        writeData.setThreadId(taskInfo.getThreadId());
        writeData.setTaskId(taskInfo.getTaskId());
        writeData.setForumId(taskInfo.getForumId());
        writeData.setForumName(taskInfo.getForumName());
        writeData.setType(1);
        writeData.setIsInterviewLive(true);
        return writeData;
    }

    public boolean canInputEmoji() {
        return false;
    }

    public String getHintText() {
        return null;
    }

    /**
     * 直播状态 1:未开始 2：直播中 3：已结束
     */
    public int getLiveStatus() {
        // now is taken in seconds to compare with the task's start and end times, and a now equal
        // to either bound counts as live (2); -1 means no task info has arrived yet.
        int status = -1;
        if (taskInfo != null) {
            long startTime = taskInfo.getStartTime();
            long endTime = taskInfo.getEndTime();
            long now = System.currentTimeMillis() / 1000;
            if (now < startTime) {
                status = 1;
            } else if (now > endTime) {
                status = 3;
            } else {
                status = 2;
            }
        }
        return status;
    }

    /**
     * Receives every list result: the error code and text, plus the merged data, an empty
     * InterviewData, or null.
     */
    public interface DataCallback {
        public void onResult(int resultCode, String errString, InterviewData data);
    }
}
