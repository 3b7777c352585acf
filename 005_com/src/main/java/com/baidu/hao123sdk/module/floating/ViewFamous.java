/*
 * Builds a page with a grid of default web links and a row of recently run apps, both filled in
 * the background and opened on tap. initView inflates the layout and binds adapters to the static
 * lists. initData waits 500 ms, then starts a worker thread that parses a fixed JSON site list and
 * gathers recent tasks. List changes and adapter refreshes go through mHandler, whose messages
 * redraw the adapters and hide the loading view.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.baidu.hao123sdk.common.control.IndexGridView;
import com.baidu.hao123sdk.common.db.DBManager;
import com.baidu.hao123sdk.common.entity.AppInfo;
import com.baidu.hao123sdk.common.entity.Tag;
import com.baidu.hao123sdk.common.util.LogUtil;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Singleton floating page with a fixed grid of default sites and a row of recent apps. The lists
 * are static; the default list is refilled through mHandler, the others on a worker thread. The
 * views are refreshed through mHandler.
 */
public class ViewFamous extends BaseFloatingView {

    private static final String TAG = "ViewFamous";
    private AdapterForFamous mAdapterDefault;
    private ScrollView mScrollView;
    public IndexGridView mGridViewDefault;
    private View mLoading;
    private static ArrayList<Tag> mListDefault = new ArrayList<Tag>();
    private static ArrayList<Tag> mListMostVisitor = new ArrayList<Tag>();
    private static ArrayList<AppInfo> mRecentTasks = new ArrayList<AppInfo>();
    private LinearLayout mRecentTaskView;
    private AdapterForLayout mAdapterRecentTask;

    private static final int MSG_SUCCESS_DEFAULT = 1;
    private static final int MSG_SUCCESS_MOSTVISITOR = 2;
    private static final int MSG_SUCCESS_RECENTTASK = 4;
    private static ViewFamous _instance = null;
    public boolean mShowDelete = false;

    /**
     * Lazy, unsynchronized singleton; the context passed on any later call is ignored.
     */
    public static ViewFamous getInstance(Context context) {
        if (_instance == null) {
            _instance = new ViewFamous(context);
        }
        return _instance;
    }

    private ViewFamous(Context context) {
        super(context);
        initView();
    }

    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that
     * constructs the view, and posted work runs there rather than on the loader thread. Only codes
     * 1 and 4 are handled; MSG_SUCCESS_MOSTVISITOR reaches default and does nothing.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_SUCCESS_DEFAULT:
                if (mAdapterDefault != null) {
                    mAdapterDefault.notifyDataSetChanged();
                }
                // The loading indicator is hidden only once the default list has been delivered.
                mLoading.setVisibility(View.GONE);
                break;
            case MSG_SUCCESS_RECENTTASK:
                if (mAdapterRecentTask != null) {
                    mAdapterRecentTask.notifyDataSetChanged();
                }
                break;
            default:
                break;
            }
        }
    };

    @Override
    protected void initView() {
        LogUtil.d(TAG, "-----famous initView------");
        View view = mLayoutInflater.inflate(
                ResourceUtils.getLayoutID(mContext, "hao123_frfloat_famous"),
                null);
        mScrollView = (ScrollView) view.findViewById(ResourceUtils.getID(
                mContext, "frfloat_famous_scrollview"));
        mGridViewDefault = (IndexGridView) view.findViewById(ResourceUtils
                .getID(mContext, "frfloat_famous_tag_deafult"));
        // _setTagList refills mListDefault in place rather than replacing it, so the list object
        // passed here stays the one being updated.
        mAdapterDefault = new AdapterForFamous(mContext, mListDefault,
                AdapterForFamous.FROM_DEFAULT);
        if (mGridViewDefault != null) {
            mGridViewDefault.setAdapter(mAdapterDefault);
            mGridViewDefault.setOnItemClickListener(onItemClickListener);
        }
        mLoading = view.findViewById(ResourceUtils.getID(mContext, "loading"));
        mRecentTaskView = (LinearLayout) view.findViewById(ResourceUtils
                .getID(mContext, "frfloat_famous_tag_recentTask"));
        mAdapterRecentTask = new AdapterForLayout(mContext);
        mAdapterRecentTask.setLinearLayout(mRecentTaskView, true);
        // The FROM_RECENTTAKS tag is what mOnTagClickListener checks to recognise clicks from this
        // row.
        mAdapterRecentTask.setmList(mRecentTasks,
                AdapterForLayout.FROM_RECENTTAKS);
        mAdapterRecentTask.setmOnTagClickListener(mOnTagClickListener);
        addView(view);
    }

    @Override
    protected void onDestory() {
        // Resets the scroll position to the top.
        mScrollView.scrollTo(0, 0);
    }

    @Override
    protected void initData() {

        // After the 500 ms delay both lists are built one after the other on a new thread, default
        // sites first.
        mPostHandler.postDelayed(new Runnable() {
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initDefaultUrlList();
                        initRecentTask();
                    }
                }).start();

            }
        }, 500);
    }

    /**
     * The source is a fixed JSON literal of ten entries, each with title, url and icon_large.
     * Parsing runs on the loader thread, but the list itself changes only inside the Runnable
     * posted to mHandler. That post is queued before MSG_SUCCESS_DEFAULT, which is also delayed
     * 500 ms, so the list is filled before the adapter is notified. On a JSONException nothing is
     * queued, the list keeps its old contents and the loading view stays visible.
     */
    private void initDefaultUrlList() {
        InputStream is = null;
        String jsonStr = "";

        jsonStr = "[{\"title\":\"百度\",\"url\":\"http://m.baidu.com/?from=381b_w1\",\"icon_large\":\"http://m.hao123.com/static/img/app/baidu_large.png\"},{\"title\":\"新浪\",\"url\":\"http://sina.cn/\",\"icon_large\":\"http://m.hao123.com/static/img/app/sina_large.png\"},{\"title\":\"腾讯\",\"url\":\"http://3g.qq.com/\",\"icon_large\":\"http://m.hao123.com/static/img/app/qq_large.png\"},{\"title\":\"网易\",\"url\":\"http://3g.163.com/x/\",\"icon_large\":\"http://m.hao123.com/static/img/app/163_large.png\"},{\"title\":\"搜狐\",\"url\":\"http://m.sohu.com/\",\"icon_large\":\"http://m.hao123.com/static/img/app/sohu_large.png\"},{\"title\":\"淘宝\",\"url\":\"http://m.taobao.com/\",\"icon_large\":\"http://m.hao123.com/static/img/app/taobao_large.png\"},{\"title\":\"优酷\",\"url\":\"http://3g.youku.com/\",\"icon_large\":\"http://m.hao123.com/static/img/app/youku_large.png\"},{\"title\":\"网页版\",\"url\":\"http://m.hao123.com/?z=2&tn=hcpkhd\",\"icon_large\":\"http://m.hao123.com/static/img/app/hao123_large.png\"},{\"title\":\"热门影视\",\"icon_large\":\"http://m.hao123.com/static/img/app/video_large.png\",\"url\":\"http://m.hao123.com/a/video/movie?z=2&z=2&ver=2_android&level=1&pos=cydh&page=index_h5&type=cydh/\"},{\"title\":\"免费小说\",\"icon_large\":\"http://m.hao123.com/static/img/app/xiaoshuo_large.png\",\"url\":\"http://m.hao123.com/a/xiaoshuo?z=2&ver=2_android&level=1&pos=cydh&page=index_h5&type=cydh/\"}]";

        try {

            final JSONArray array = new JSONArray(jsonStr);
            mHandler.post(new Runnable() {
                public void run() {
                    _setTagList(array, mListDefault);
                }
            });

            mHandler.sendMessageDelayed(
                    mHandler.obtainMessage(MSG_SUCCESS_DEFAULT), 500);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                LogUtil.i(TAG, "getHotUrlList:关闭文件流发生异常");
            }
        }
    }

    /**
     * Clears the target and parses each element into a Tag; an element that fails to parse is
     * skipped and the rest are still added. The logged size is the size before clearing.
     */
    private void _setTagList(JSONArray jsonArray, ArrayList<Tag> list) {
        LogUtil.d(TAG, "mAdapterDefault size======>" + list.size());
        list.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                Tag tag = new Tag(jsonArray.getJSONObject(i));
                list.add(tag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads up to six rows ordered by visit_count; the loop also stops after the sixth add, since
     * size() <= 5 then fails. The finally block runs even after a database error, so addMyBookmark
     * still supplies its fallback entry when nothing was read, and the message is still sent.
     */
    private void initMostVisitData() {
        mListMostVisitor.clear();
        String sql = "SELECT title , url FROM view_most_visit"
                + " ORDER BY visit_count DESC LIMIT 6 ";
        try {
            Cursor cursor = mSqliteHelper.selectData(sql, new String[] {});
            if ((cursor != null) && (cursor.getCount() > 0)) {
                cursor.moveToFirst();
                do {
                    Tag tag = new Tag();

                    tag.title = cursor.getString(0);
                    tag.url = cursor.getString(1);
                    mListMostVisitor.add(tag);
                    LogUtil.d(TAG, "mostVisitor--> mTitle=" + tag.title + ",url="
                            + tag.url);
                } while (cursor.moveToNext() && mListMostVisitor.size() <= 5);
                cursor.close();
            }
        } catch (SQLiteException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            addMyBookmark();
            mHandler.sendMessageDelayed(
                    mHandler.obtainMessage(MSG_SUCCESS_MOSTVISITOR), 500);
        }
    }

    /**
     * The history lookup receives the current list and a limit of 5, and its return value replaces
     * mListMostVisitor before the fallback check.
     */
    private void initMostVisitDataFromCustom() {

        mListMostVisitor = DBManager.getBrowserHistory(mContext,
                mListMostVisitor, 5);
        addMyBookmark();
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SUCCESS_MOSTVISITOR),
                500);
    }

    /**
     * Guarantees at least five slots for the recent-app row. A null result becomes an empty list,
     * addMyApp adds one entry with the default icon only when the list is empty, and blank entries
     * then pad it to five. Example: zero tasks gives one icon entry plus four blanks; three tasks
     * gives three plus two blanks; six or more are left as they are. Unlike the default list,
     * mRecentTasks is reassigned here on the worker thread.
     */
    private void initRecentTask() {
        mRecentTasks = (ArrayList<AppInfo>) FloatingHelper.getRecentTasks(
                mContext, mRecentTasks, 20);
        if (mRecentTasks == null) {
            mRecentTasks = new ArrayList<AppInfo>();
        }
        addMyApp();
        while (mRecentTasks.size() < 5) {
            AppInfo app = new AppInfo();
            app.packageName = "";
            app.appName = "";
            app.appIcon = null;
            mRecentTasks.add(app);
        }
        mHandler.sendMessageDelayed(
                mHandler.obtainMessage(MSG_SUCCESS_RECENTTASK), 500);
    }

    /**
     * Adds the fallback bookmark only when the list exists and is empty, so repeated calls do not
     * stack duplicates.
     */
    private void addMyBookmark() {
        if ((mListMostVisitor != null) && (mListMostVisitor.size() == 0)) {
            Tag tag = new Tag();
            tag.title = "hao123导航";
            tag.url = "m.hao123.com";
            mListMostVisitor.add(tag);
        }
    }

    private void addMyApp() {
        if ((mRecentTasks != null) && (mRecentTasks.size() == 0)) {
            AppInfo app = new AppInfo();
            app.packageName = "";
            app.appName = "";
            app.appIcon = getResources().getDrawable(
                    ResourceUtils.getDrawableID(mContext,
                            "hao123_floating_new_mostvistor_default"));
            mRecentTasks.add(app);
        }
    }

    private AdapterForLayout.OnTagClickListener mOnTagClickListener = new AdapterForLayout.OnTagClickListener() {

        public void onTagClick(String from, int position) {
            LogUtil.d(TAG, "-------onItemClick------->" + from);

            // Only recent-app clicks are acted on. If launching the stored intent throws, the app
            // is retried with the package manager's launch intent for its package name, and an
            // exception from that retry is not caught here. The statistics event is recorded even
            // when the item has no intent.
            if (AdapterForLayout.FROM_RECENTTAKS.equals(from)) {
                // 最近运行APP
                Intent intent = ((AppInfo) mAdapterRecentTask.getItem(position)).intent;
                if (intent != null) {
                    try {
                        FloatingHelper.openAPK(mContext, intent);
                    } catch (Exception e) {
                        intent = mContext.getPackageManager()
                                .getLaunchIntentForPackage(
                                        ((AppInfo) mAdapterRecentTask
                                                .getItem(position)).packageName);
                        FloatingHelper.openAPK(mContext, intent);
                    }
                }
                Utils.StatOnEvent(mContext, "tfloat_recent_apps");
            }
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position,
                long id) {
            LogUtil.d(TAG, "-------onItemClick-------");
            // 常用书签(默认)
            if (parent.getAdapter().equals(mAdapterDefault)) {
                Utils.StatOnEvent(mContext, "tfloat_good_web");
                Tag tag = (Tag) mAdapterDefault.getItem(position);
                if (tag != null) {
                    FloatingHelper.openBrowser(mContext, tag.url);
                }
            }
        }
    };

}
