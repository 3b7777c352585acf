/*
 * Keeps a persistent queue of stat URLs and sends them one at a time. report only inserts a URL
 * into StatisticsDao. A background thread wakes every 5 s and, when no send is in flight, takes
 * one stored entry and queues a Volley request for it. A successful response deletes that entry
 * and immediately fetches the next one, so sends chain until the store is empty; a failure just
 * clears the in-flight flag so the next tick retries. Play sessions are saved to PlayDao when they
 * start, refreshed every 5 s by a timer, and reported and deleted on completion. The constructor
 * turns any play rows left from an earlier run into reports.
 */
package cn.selvilix.streaming.statistics;

import android.content.Context;

import cn.selvilix.streaming.data.PlayStatisticalData;
import cn.selvilix.streaming.database.PlayDao;
import cn.selvilix.streaming.database.StatisticsDao;
import cn.selvilix.streaming.database.StatisticsInfo;
import cn.selvilix.streaming.volley.GsonRequest;
import cn.selvilix.streaming.volley.VolleySingleton;

import com.android.volley.VolleyError;
import com.android.volley.Response;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class StatisticsManager {

    private static final String TAG = StatisticsManager.class.getSimpleName();
    private static final boolean DEBUG = false;

    private static StatisticsManager sInstance = null;

    private Context mContext;

    private volatile boolean mStopped = false;
    private PlayStatisticalData mCurPlayData;    //当前的游戏数据
    /**
     * Set true before each lookup and cleared when the store is empty or a send fails. While it is
     * true, the polling thread skips its tick, which keeps at most one request chain running.
     */
    private boolean mQuerying = false;

    private PlayDao mPlayDao;
    private StatisticsDao mStaticsDao;
    private Timer mBackupTimer;

    private class QueryThread extends Thread {
        @Override
        public void run() {
            // The loop ends only after stop sets mStopped; the thread may still finish one sleep
            // before it notices.
            while (!mStopped) {
                try {
                    sleep(5 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    mQueryThread.interrupt();
                    mQueryThread = null;
                    mQueryThread = new QueryThread();
                    mQueryThread.start();
                }
                if (!mQuerying) {
                    doQuery();
                }
            }
        }
    }

    private QueryThread mQueryThread;

    /**
     * The constructor flushes leftover plays before the polling thread starts, so those reports
     * are sent on the first ticks.
     */
    public static void init(Context context) {
        sInstance = new StatisticsManager(context);
        sInstance.start();
    }

    public static void fini() {
        if (sInstance != null) {
            sInstance.stop();
            sInstance = null;
        }
    }

    public static StatisticsManager getInstance() {
        return sInstance;
    }

    private void start() {
        mQueryThread = new QueryThread();
        mQueryThread.start();
    }

    private void stop() {
        mStopped = true;
        stopBackupTimer();
    }

    private StatisticsManager(Context context){
        mContext = context.getApplicationContext();

        mPlayDao = new PlayDao(context.getApplicationContext());
        mStaticsDao = new StatisticsDao(context.getApplicationContext());

        // Rows still in PlayDao belong to plays that never reached completePlay. Each row is
        // queued as an sdk_play report with its own createdAt and then deleted, so it is reported
        // only once. Rows with errorCode 1 use the two-argument getNiceUrlParams variant.
        List<PlayStatisticalData> datas = mPlayDao.findAll();
        if(datas != null && datas.size() > 0) {
            for(PlayStatisticalData d : datas) {
                String prefix = Statistics.getStatURLPrefix(context, d.createdAt) + "sdk_play&sourceId=" + d.sourceId;
                if(d.errorCode == 1) {
                    prefix += d.getNiceUrlParams(true, d);
                } else {
                    prefix += d.getNiceUrlParams();
                }
                report(prefix);
                mPlayDao.delete(d);
            }
        }
    }

    /**
     * Makes data the current play, refreshes its duration and stores it, so a crash before
     * completion leaves a row for the next constructor to report. A timer that is already running
     * is not started a second time.
     */
    public void createPlay(PlayStatisticalData data) {
        if(data != null) {
            mCurPlayData = data;
            mCurPlayData.updateTotalDuration();
            mPlayDao.save(mCurPlayData);

            startBackupTimer();
        }
    }

    public PlayStatisticalData getCurPlayData() {
        return mCurPlayData;
    }

    public void completePlay(Context activity, PlayStatisticalData data) {
        if(data != null) {
            // The timestamp and network come from mCurPlayData, while sourceId and the parameters
            // come from data. createPlay must therefore have run first, because a null
            // mCurPlayData makes this line throw.
            String prefix = Statistics.getStatURLPrefix(activity, mCurPlayData.createdAt, mCurPlayData.network)
                    + "sdk_play&sourceId=" + data.sourceId;
            report(prefix + data.getNiceUrlParams());
            mPlayDao.delete(mCurPlayData);
            mCurPlayData = null;
            stopBackupTimer();
        }

    }

    private void startBackupTimer() {
        if(mBackupTimer == null) {
            mBackupTimer = new Timer("timer");
            // The timer starts after 5 s and repeats every 5 s. It copies mCurPlayData into a
            // local first, so a completePlay that nulls the field mid-run cannot cause a null
            // dereference here.
            mBackupTimer.schedule((new TimerTask() {
                public void run() {
                    PlayStatisticalData cur = mCurPlayData;
                    if (cur != null) {
                        cur.updateTotalDuration();
                        mPlayDao.update(cur);
                    }
                }
            }), 5 * 1000, 5 * 1000);
        }
    }

    private void stopBackupTimer() {
        if(mBackupTimer != null) {
            mBackupTimer.cancel();
            mBackupTimer = null;
        }
    }

    /**
     * Persists the current duration at once instead of waiting for the next timer tick.
     */
    public void savePlayImmediately(PlayStatisticalData data) {
        if(data != null) {
            data.updateTotalDuration();
            mPlayDao.update(data);
        }
    }

    private void reportHistory(final StatisticsInfo finalInfo) {
        synchronized (this) {
            // Deleting by URL and then calling doQuery from the success callback continues the
            // chain without waiting for the thread. On error the entry stays stored and only the
            // flag is reset.
            GsonRequest<Void> request = new GsonRequest<>(finalInfo.url, null, Void.class, new Response.Listener<Void>() {
                        @Override
                        public void onResponse(Void ret) {
                            mStaticsDao.deleteByUrl(finalInfo.url);
                            doQuery();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mQuerying = false;
                        }
                    });

            VolleySingleton.getInstance(mContext).addToRequestQueue(request);
        }
    }

    /**
     * Only stores the URL. Sending happens later from the polling thread, so reports survive until
     * a send succeeds.
     */
    public void report(String url)
    {
        synchronized (this) {
            StatisticsInfo info = new StatisticsInfo();
            info.url = url;
            mStaticsDao.insert(info);
        }
    }

    private void doQuery() {
        mQuerying = true;
        // findInfo returns one stored entry or null; null ends the chain.
        StatisticsInfo info = mStaticsDao.findInfo();
        if (info != null) {
            reportHistory(info);
        } else {
            mQuerying = false;
        }
    }
}
