/*
 * Schedules two daily wake-up broadcasts, pulls pop-up messages from the portal server and keeps
 * them in the pop_message SQLite table for later display. setAlarmTask and clearAlarmTask create
 * and cancel matching PendingIntents by action, and startPullMessage queues a delayed pull on the
 * static handler, which runs pullMessageFromServer. That pull sends each stored key with its issue
 * number and stores messages whose issue is newer. For weather messages it chains a location
 * lookup and fetchWeather, which overwrites the content of the row keyed weather. getMessage reads
 * the earliest unread message active now, and setMessageReaded hides it from later reads.
 */
package com.baidu.hao123sdk.common.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.db.Shared;
import com.baidu.hao123sdk.common.db.SqliteHelper;
import com.baidu.hao123sdk.common.entity.PopMsg;
import com.baidu.hao123sdk.common.io.Http;
import com.baidu.hao123sdk.common.io.HttpCallback;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlarmMessageUtil {

    /**
     * The message type that triggers a weather fetch, and the row key whose content fetchWeather
     * overwrites; both hold the same text but are matched against different columns.
     */
    public static final String MSG_TYPE_WEATHER = "weather";
    public static final String MSG_KEY_WEATHER = "weather";
    
    private static final String TAG = "AlarmMessageUtil";
    
    /**
     * Start hours of the two daily windows; each alarm fires at a random minute within two hours
     * of its start hour, so between 4:00 and 5:59 and between 19:00 and 20:59.
     */
    private static final int START_ALARM_HOUR_0 = 4;
    private static final int START_ALARM_HOUR_1 = 19;
    /**
     * One day in milliseconds, 86,400,000, which still fits in an int; it is the repeat interval
     * for both alarms.
     */
    private static final int ONE_DAY_STEEP = 86400 * 1000;
    private static final int MSG_PULL_MESSAGE = 10;
    
    /**
     * Starts at 0 when the class is loaded and is only written to the log.
     */
    private static int mAlarmIndex = 0;
    
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that first
     * loads this class; that thread must have a Looper, such as the main thread, and pulls then
     * run on it.
     */
    private static Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_PULL_MESSAGE:
                // The Context travels in msg.obj, as set by startPullMessage.
                pullMessageFromServer((Context) msg.obj);
                break;
            }
        }
    };

    /**
     * Calling this again replaces the earlier alarms with new random times, because the
     * PendingIntents for the same actions are equal and AlarmManager replaces an alarm with the
     * same PendingIntent.
     */
    public static void setAlarmTask(Context context) {
        setAlarmTaskByTime(context, "com.baidu.hao123.alarmpull.action.MESSAGE0", START_ALARM_HOUR_0);
        setAlarmTaskByTime(context, "com.baidu.hao123.alarmpull.action.MESSAGE1", START_ALARM_HOUR_1);
    }
    
    private static void setAlarmTaskByTime(Context context, String action, int startHour) {
        Intent intent = new Intent(action);
        // Request code 0 and no flags; clearAlarmTaskByTime builds an Intent with the same action
        // so that AlarmManager.cancel finds this alarm.
        PendingIntent sender = PendingIntent.getBroadcast(context,
                0, intent,
                0);
        
        // Spread the pull over a two hour window starting at startHour
        int randomHour = (int) (Math.random() * 2);
        int randomMinute = (int) (Math.random() * 60);
        // Only hour and minute are set, so seconds and milliseconds carry over from now. Example:
        // startHour 19, randomHour 1 and randomMinute 30 give 20:30 today; if it is already 21:00
        // that time has passed and the first alarm moves to 20:30 tomorrow.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, startHour + randomHour);
        calendar.set(Calendar.MINUTE, randomMinute);
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at the wall-clock time, and the alarm then repeats daily
        // until it is cleared.
        am.setRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), ONE_DAY_STEEP, sender);
        LogUtil.d(TAG, "setAlarmTaskByTime randomHour: " + randomHour + ", randomMinute: " + randomMinute);
    }
    
    public static void clearAlarmTask(Context context) {
        clearAlarmTaskByTime(context, "com.baidu.hao123.alarmpull.action.MESSAGE0");
        clearAlarmTaskByTime(context, "com.baidu.hao123.alarmpull.action.MESSAGE1");
    }
    
    /**
     * The action must match one passed to setAlarmTaskByTime for an alarm to be removed.
     */
    private static void clearAlarmTaskByTime(Context context, String action) {
        Intent intent = new Intent(action);
        PendingIntent sender = PendingIntent.getBroadcast(context,
                0, intent,
                0);
        
        LogUtil.d(TAG, "clear alarm action: " + action);
          AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
    }
    
    /**
     * Debounces pulls: any pull still waiting is dropped and a new one is queued 5 seconds out, so
     * several calls within that time lead to one request that uses the last Context. The action is
     * only logged.
     */
    public static void startPullMessage(Context context, String action) {
        LogUtil.d(TAG, " startPullMessage action: " + action);
        
        if (mHandler.hasMessages(MSG_PULL_MESSAGE)) {
            mHandler.removeMessages(MSG_PULL_MESSAGE);
        }
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_PULL_MESSAGE, context), 
                5 * 1000);
    }

    /**
     * Runs on the handler's thread. It returns early when there is no network or when
     * setting_floating is not "open"; that preference defaults to "close" when Config.ISBEIAN is
     * set and to "open" otherwise.
     */
    private static void pullMessageFromServer(final Context context) {
        if (!Utils.isNetworkAvailable(context)) {
            return;
        }
        String floatingMode = Shared.getInstance(context).getString("hao123_settings", Shared.SHARED_MODE_PRIVATE, "setting_floating", 
                Config.ISBEIAN ? "close" : "open");
        if (!"open".equals(floatingMode)) {
            return;
        }
        if (context == null || context.getApplicationContext() == null) {
            return;
        }
        Http http = new Http(context.getApplicationContext());
        JSONObject param = new JSONObject();
        
        SqliteHelper sqliteHelper = SqliteHelper.getInstance(context.getApplicationContext());
        LogUtil.d(TAG, "pullMessageFromServer mAlarmIndex: " + mAlarmIndex);
        // The count is logged before the increment, so the log shows the number of earlier pulls.
        mAlarmIndex ++;
        try {
            // Report the issue number of every stored message so the server only sends newer ones
            String sql = "SELECT * FROM pop_message WHERE key IS NOT  ? ";
            // Builds the request body as key-to-issue pairs. For example, stored rows weather/3
            // and news/7 give {"weather":"3","news":"7"}; issues are sent as strings, and rows
            // with a null key are left out.
            Cursor cursor = sqliteHelper.selectData(sql, new String[] {"NULL"});
            PopMsg pm = null;
            if (cursor != null) {
                // Positions the cursor before the first row so that the loop visits every row.
                cursor.moveToPosition(-1);
                while(cursor.moveToNext()) {
                    pm = new PopMsg();
                    pm.key = cursor.getString(cursor.getColumnIndex("key"));
                    pm.issue = cursor.getInt(cursor.getColumnIndex("issue"));
                    if (pm.key != null) {
                        param.put(pm.key, "" + pm.issue);
                    }
                }
                cursor.close();
            }
        } catch (JSONException e) {
            LogUtil.e("hao123", e.toString());
        }
        
        // onFailed does nothing, so a failed pull leaves the table unchanged.
        http.post("http://m.portal.example/portal_app/integrated_interface/?", 
                Http.makePostParams("client_pull_information", param), new HttpCallback() {

                    @Override
                    public void onload(JSONObject data) {
                        try {
                            JSONObject object = null;
                            if (data != null) {
                                object = data.getJSONObject("client_pull_information");
                                LogUtil.d(TAG, "pullMessageFromServer data --> " + object);
                                // A missing client_pull_information or msgdata key throws
                                // JSONException and stops the whole loop; messages stored in
                                // earlier iterations stay.
                                JSONArray msgArray = object.getJSONArray("msgdata");
                                PopMsg pm = null;
                                if (msgArray != null) {
                                    for (int i = 0; i < msgArray.length(); i ++) {
                                        JSONObject msgObject = msgArray.getJSONObject(i);

                                        pm = new PopMsg(msgObject);
                                        pm.msgToString(TAG);
                                        // Keeps one row per key, chosen by issue: with stored
                                        // issue 3, an incoming 4 deletes the old row and inserts
                                        // the new one, while an incoming 3 or lower is skipped.
                                        // With no stored row the message is inserted directly.
                                        String sql = "SELECT * FROM pop_message WHERE key =  ? ";
                                        Cursor cursor = sqliteHelper.selectData(sql, new String[] {pm.key});
                                        if (cursor != null) {
                                            cursor.moveToPosition(-1);
                                            if (cursor.moveToNext()) {
                                                int issue = cursor.getInt(cursor.getColumnIndex("issue"));
                                                if (issue < pm.issue) {
                                                    sqliteHelper.deleteData("pop_message", 
                                                        "key = ?", new String[] {pm.key});
                                                } else {
                                                    // The cursor is closed here because continue skips
                                                    // the close after the if block.
                                                    cursor.close();
                                                    continue;
                                                }
                                            }
                                            cursor.close();
                                        }

                                        // isRead is stored as the server sent it; getMessage only
                                        // returns rows whose isread is 0.
                                        ContentValues values = new ContentValues();
                                        values.put("content", pm.content);
                                        values.put("type", pm.type);
                                        values.put("key", pm.key);
                                        values.put("start_time", pm.start_time);
                                        values.put("end_time", pm.end_time);
                                        values.put("issue", pm.issue);
                                        values.put("isread", pm.isRead);
                                        sqliteHelper.insertData("pop_message", values);
                                        // Starts type-specific work after the row is stored; the
                                        // weather fetch is asynchronous and later updates the row
                                        // keyed weather.
                                        getContentByType(context, pm.type);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            LogUtil.d(TAG, e.toString());
                        } catch (NullPointerException e) {
                            LogUtil.d(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                    }

                });
    }

    /**
     * Does nothing when Config.ISBEIAN is set; weather is the only type with follow-up work.
     */
    private static void getContentByType(Context context, String type) {
        if (Config.ISBEIAN) {
            return;
        }
	    if (MSG_TYPE_WEATHER.equals(type)) {
	        initLocationGetWeather(context);
	    }
	}
	
	/**
	 * Passes the province and city from LocationUtil on to fetchWeather; the reLocation flag is
	 * not used.
	 */
	private static void initLocationGetWeather(final Context context) {
        LocationUtil.getInstance(context).initLocation(new LocationUtil.CallBack() {
            
            @Override
            public void onLoactionComplete(String province, String city,
                    boolean reLocation) {
                fetchWeather(context, province, city);
            }
        });
        
    }
	
	/**
	 * Posts a web_weather request with the province and city, with z sent empty. It writes the raw
	 * web_weather JSON into the content column of every pop_message row keyed weather; if the
	 * reply lacks web_weather or the request fails, the table is unchanged.
	 */
	private static void fetchWeather(final Context context, String prov, String city) {
        Http http = new Http(context);
        HashMap<String, JSONObject> map = new HashMap<String, JSONObject>();
        LogUtil.d(TAG, prov + "-" + city);
        try {
            JSONObject param = new JSONObject();
            param.put("z", "");
            param.put("prov", prov);
            param.put("city", city);
            map.put("web_weather", param);
        } catch (JSONException e) {
            LogUtil.e(TAG, e.toString());
        }
        http.post("http://m.portal.example/portal_app/integrated_interface/?", 
                Http.makePostParams(map), new HttpCallback() {
                    @Override
                    public void onload(JSONObject data) {
                        try {
                            JSONObject object = null;
                            if (data != null && !data.isNull("web_weather")) {
                                object = data.getJSONObject("web_weather");
                                LogUtil.d(TAG, "weather data-->" + object.toString());
                                SqliteHelper sqliteHelper = SqliteHelper.getInstance(context);
                                String selection = "key = ?";
                                String[] selectionArgs = new String[] { MSG_KEY_WEATHER};
                                
                                ContentValues values = new ContentValues();
                                values.put("content", object.toString());
                                LogUtil.d(TAG, "fetchWeather set weather to db");
                                // Only content changes; issue, times and isread keep the values
                                // stored by pullMessageFromServer, so the message keeps its
                                // display window.
                                sqliteHelper.updateData("pop_message", values, selection, 
                                        selectionArgs);
                            }
                        } catch (JSONException e) {
                            LogUtil.d(TAG, e.toString());
                        } catch (NullPointerException e) {
                            LogUtil.d(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                    }

                });
    }

    /**
     * Returns the unread message whose window contains now, earliest start_time first, or null
     * when none matches. Now is in seconds, so start_time and end_time must be stored in seconds.
     * Both bounds are strict: now 1000 matches start 900 and end 2000, but not start 1000.
     */
    public static PopMsg getMessage(Context context) {
        PopMsg pm = null;
        SqliteHelper sqliteHelper = SqliteHelper.getInstance(context.getApplicationContext());
        long currentTime = System.currentTimeMillis() / 1000;
        LogUtil.d(TAG, "getMessage currentTime: " + currentTime);
        String sql = "SELECT * FROM pop_message WHERE start_time < ? AND end_time > ?  AND isread = ? ORDER BY start_time ASC ";
        Cursor cursor = sqliteHelper.selectData(sql, 
                new String[] {currentTime + "", currentTime + "", 0 + ""});
        if (cursor != null) {
            cursor.moveToPosition(-1);
            if (cursor.moveToNext()) {
                pm = new PopMsg();
                pm.content = cursor.getString(cursor.getColumnIndex("content"));
                pm.type = cursor.getString(cursor.getColumnIndex("type"));
                pm.key = cursor.getString(cursor.getColumnIndex("key"));
                pm.start_time = cursor.getLong(cursor.getColumnIndex("start_time"));
                pm.end_time = cursor.getLong(cursor.getColumnIndex("end_time"));
                pm.issue = cursor.getInt(cursor.getColumnIndex("issue"));
                // Any isread value above 0 counts as read.
                pm.isRead = cursor.getInt(cursor.getColumnIndex("isread")) <=0 ? false : true;
                pm.msgToString(TAG);
            }
            cursor.close();
        }
        return pm;
    }
    
    /**
     * Marks every row with this key as read, so getMessage skips it from then on; a null message
     * or an empty key is ignored.
     */
    public static void setMessageReaded(Context context, PopMsg pm) {
        if (pm != null && !TextUtils.isEmpty(pm.key)) {
            SqliteHelper sqliteHelper = SqliteHelper.getInstance(context.getApplicationContext());
            String selection = "key = ?";
            String[] selectionArgs = new String[] { pm.key};
            
            ContentValues values = new ContentValues();
            values.put("isread", 1 + "");
            LogUtil.d(TAG, "setMessageReaded readed key: " + pm.key);
            sqliteHelper.updateData("pop_message", values, selection, 
                    selectionArgs);
        }
    }
}
