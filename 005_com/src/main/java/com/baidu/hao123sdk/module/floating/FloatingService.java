/*
 * Drives a floating launcher icon on behalf of a host Service, which forwards its lifecycle calls
 * here and supplies stopSelf, startForeground and the repeating Runnable through
 * FloatingServiceCallback. onCreate first claims a LocalServerSocket named from a device hash so
 * that only one holder proceeds, then registers a broadcast receiver and starts a polling loop.
 * Each tick, run() posts an update message whose handler shows the icon while the launcher is on
 * top, removes it otherwise, and, when shown on an unlocked screen, displays one pending tip.
 * Network callbacks and broadcasts fill the pending tip fields, showOrHideToast consumes them and
 * records the source in mFrom, and onClickIcon reads mFrom to pick what a click opens.
 */
package com.baidu.hao123sdk.module.floating;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.LocalServerSocket;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.control.WeatherView;
import com.baidu.hao123sdk.common.db.SqliteHelper;
import com.baidu.hao123sdk.common.entity.AppInfo;
import com.baidu.hao123sdk.common.entity.PopMsg;
import com.baidu.hao123sdk.common.io.Http;
import com.baidu.hao123sdk.common.io.HttpCallback;
import com.baidu.hao123sdk.common.util.AlarmMessageUtil;
import com.baidu.hao123sdk.common.util.KPI;
import com.baidu.hao123sdk.common.util.LogUtil;
import com.baidu.hao123sdk.common.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloatingService {
	public static final String TAG = "FloatingService";
	
	private static final String ACTION_HOMEKEY = "homekey";
	
	private static final int MSG_FLOATING_UPDATE = 1;
	private static final int MSG_FLOATING_CLEAR_ANIM = 2;
	
	public static final String FROM_HOTWORDS = "floating_hot_word";
	public static final String FROM_APP = "floating_app";
	public static final String FROM_URL = "floating_url";
	public static final String FROM_WEATHER = "floating_weather";
	
	private Context mContext;
	private BRFloatScreenChanged mBRFloatScreenChanged;
	private FloatingServiceCallback mCallback;
	private static FloatingService _instance;
	/**
	 * Static, so the shown or hidden state outlives a replaced instance and stays in step with the
	 * window manager.
	 */
	private static boolean mIsShow = false;
	/**
	 * Static cache of launcher package names, refilled by getHomes and read by isHome.
	 */
	private static List<String> mHomes = new ArrayList<String>();
	/**
	 * Set from the server's "mute" flag and passed with the hot-word tip.
	 */
	private boolean mHideTips = false;
	/**
	 * Cleared by stopRunnable; run() reposts itself only while this and mEnableSetting are both
	 * true.
	 */
	private boolean mRunning = true;
	private boolean mEnableSetting = true;
	private boolean mIsShowWeather = false;
	private PopMsg mPopMessage = null;
	private WeatherView mWeatherView;
	
	private boolean mAlarmSetted = false;
	private FloatingIconView mFloatingIconView;
	private SqliteHelper mSqliteHelper;
	/**
	 * Source of the tip currently shown; empty means a click opens the default page.
	 */
	private String mFrom;
	private String mFloatUrl;
	private String mMessage;
	private String  mFlag;
	private String  mUpdateCount;
	
	/**
	 * Lock that guards the check-then-create of mLocalServerSocket in init.
	 */
	private Object mLive = new Object();
    private LocalServerSocket mLocalServerSocket = null;
	
    private FloatingService(Context context, FloatingServiceCallback callback) {
    	mContext = context;
    	mCallback = callback;
    }
    
	/**
	 * Returns the shared instance, but builds a new one whenever a different callback is passed,
	 * so each host Service gets an instance bound to itself.
	 */
	public static FloatingService instance(Context context, FloatingServiceCallback callback) {
		if (_instance == null || _instance.mCallback != callback) {
			_instance = new FloatingService(context, callback);
		}
		
		return _instance;
	}
	
	/**
	 * mIndex starts at -1 and becomes 0 after the first non-null intent, so a shortcut launch on
	 * the very first start defers the click by 500 ms while later ones click at once. Returns 1,
	 * the value of START_STICKY.
	 */
	public int onStartCommand(Intent intent, int flags, int startId) {
		LogUtil.d(TAG, "-------onStartCommand------->" + mIndex);
		if(!mAlarmSetted){
   			AlarmMessageUtil.setAlarmTask(mContext);
   			mAlarmSetted = true;
   		}
		
		if (intent != null) {
			if ("shortcut_action_value".equals(intent.getStringExtra("shortcut_action_key")) && mIndex == -1) {
				mHandler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						onClickIcon();
					}
				}, 500);
				
			} else if ("shortcut_action_value".equals(intent.getStringExtra("shortcut_action_key")) && mIndex == 0) {
				onClickIcon();
			}
			
			mIndex = 0;
		}
		
		return 1;
	}

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		Log.d(TAG, "======FloatingService onCreate======");
		// init must succeed before any views or receivers exist; on failure the host is stopped
		// and nothing else is set up.
		if (!init()) {
			LogUtil.d(TAG, "sdk floatingService stop");
			mCallback.stopSelf();
			return;
		}
		
		initViews();
		
		try {
			// Below API 18 the host is promoted to foreground with a blank Notification; an
			// ExceptionInInitializerError from that call is ignored.
			if (Build.VERSION.SDK_INT < 18) {
				mCallback.startForeground(1, new Notification());
			}
		} catch (ExceptionInInitializerError e) {
		}
		
		getHomes();
		try {
			mSqliteHelper = SqliteHelper.getInstance(mContext);
		} catch (VerifyError e) {
			e.printStackTrace();
		}
		mFloatingIconView = FloatingIconView.getInstance(mContext);
		// Guarded by mAlarmSetted, so an alarm already set by onStartCommand is not set twice.
		if(!mAlarmSetted){
			AlarmMessageUtil.setAlarmTask(mContext);
			mAlarmSetted = true;
		}
		LogUtil.d(TAG, "sdk floatingService success");
	}
	
	/**
	 * Ends the polling loop, unregisters the receiver and clears the alarm; closing the socket
	 * frees its name so a later init can bind it again.
	 */
	public void onDestroy() {
		LogUtil.d(TAG, "Servicefloating onDestroy");
		stopRunnable();
		
		if (mBRFloatScreenChanged != null) {
			mBRFloatScreenChanged.unRegister();
		}
		
		AlarmMessageUtil.clearAlarmTask(mContext);
		mAlarmSetted = false;
		
		if (mLocalServerSocket != null) {
			 try {
	                mLocalServerSocket.close();
	                mLocalServerSocket = null;
	            } catch (IOException e) {
	                e.printStackTrace();
	                mLocalServerSocket = null;
	            }
		}
	}
	
	/**
	 * Binding a LocalServerSocket to a name that is already bound throws IOException, so only one
	 * holder per device succeeds; the name is an MD5 of the IMEI joined with ANDROID_ID. Returns
	 * true when this instance holds the socket.
	 */
	private boolean init() {
		LogUtil.d(TAG, "localServerSocket---->" + mLocalServerSocket);
		synchronized (mLive) {
			if (mLocalServerSocket == null) {
	            try {
	                mLocalServerSocket = new LocalServerSocket(Utils.getMd5(String.valueOf(Config.IMEI()) + Config.ANDROID_ID(), "MD5"));
	            } catch (IOException e) {
	            	mLocalServerSocket = null;
	            }
	        }
		}
		
		return mLocalServerSocket != null;
	}

	private void initViews() {
		mBRFloatScreenChanged = new BRFloatScreenChanged();
		mBRFloatScreenChanged.register();
		startRunnable();
	}
	
	/**
	 * 快捷图标
	 */
	private void creatShortCut() {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				FloatingHelper.creatShortCut(mContext);
			}
		}).start();
	}
	
	public void AmResume() {
		LogUtil.d(TAG, "---AmResume---");
		startRunnable();
	}
	
	/**
	 * Removes the icon and broadcasts the hide, only when it is shown, then stops the loop; called
	 * on screen off.
	 */
	public void AmCancel() {
		LogUtil.d(TAG, "---AmCancel---");
		if (mIsShow) {
			FloatWindowManager.removeIconView(mContext);
			FloatingHelper.sendBRForHideView(mContext);
			mIsShow = false;
		}
		
		stopRunnable();
	}
	
	/**
	 * Does nothing while mEnableSetting is false; otherwise starts the first tick after 100 ms.
	 */
	private void startRunnable() {
		if (mEnableSetting) {
			mRunning = true;
			mHandler.postDelayed(mCallback.getRunnable(), 100);
		}
	}
	
	/**
	 * Only clears the flag: a tick already queued still runs once, but run() then skips reposting,
	 * so the loop ends.
	 */
	public void stopRunnable() {
		mRunning = false;
	}
	
	private int mIndex = -1;
	/**
	 * No-arg Handler, so messages run on the Looper of the thread that constructs this instance.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case MSG_FLOATING_UPDATE:
				// Four cases: home and hidden creates the icon; away and shown removes it; home,
				// shown and unlocked shows a pending tip; all other cases do nothing.
				boolean isHome = isHome();
				if (isHome && !mIsShow) {
					FloatWindowManager.createIconFloatView(mContext);
					mIsShow = true;
				} else if (!isHome && mIsShow) {
					FloatWindowManager.removeIconView(mContext);
					mIsShow = false;
				} else if (isHome && mIsShow && !Utils.isScreenLocked(mContext)) {
					showOrHideToast();
				}
				break;
			case MSG_FLOATING_CLEAR_ANIM:
				if (mFloatingIconView != null) {
					mFloatingIconView.clearAnim();
				}
				break;
			default:
				break;
			}
		};
	};
	
	/**
	 * One tick: queues an update and reposts the host Runnable one second later, giving a poll
	 * about once per second.
	 */
	public void run() {
		if (mEnableSetting && mRunning) {
			mHandler.sendEmptyMessage(MSG_FLOATING_UPDATE);
			mHandler.postDelayed(mCallback.getRunnable(), 1000);
		}
	}
	
	public void onClick(View v) {
		onClickIcon();
	}
	
	/**
	 * mFrom picks the target: a URL tip opens the browser, a weather tip opens page 2 and expands
	 * the weather view, and any other non-empty source opens page 2. mFrom is then cleared, so the
	 * next click takes the default path to page 0.
	 */
	private void onClickIcon() {
		Utils.StatOnEvent(mContext, "tfloat_leaf_click");
		LogUtil.i(TAG, "FloatingService=onClickIcon()=mFrom=" + mFrom);
		if (!TextUtils.isEmpty(mFrom)) {
			Utils.StatOnEvent(mContext, "float_push_message");
			if (mFrom.equals(FROM_APP)) {
	    	} else if (mFrom.equals(FROM_URL)) {
	    		FloatingHelper.openBrowser(mContext, mFloatUrl);
	    	} else if (mFrom.equals(FROM_WEATHER)) {
	    		openFloating(2);
	    		Utils.StatOnEvent(mContext, "tfloat_weather_push");
	    		if (ViewHot.getInstance(mContext).getWeatherView() != null) {
	    			ViewHot.getInstance(mContext).getWeatherView().showMoreView(true);
	    		}
	    	} else {
	    		Utils.StatOnEvent(mContext, "tfloat_push_hotwords");
	    		openFloating(2);
	    	}
			
			mFrom = "";
		} else {
			Utils.StatOnEvent(mContext, "float_push_normal");
			openFloating(0);
		}
		
		mFloatingIconView.updateIconView(true);
		KPI.sendLog(mContext, "visit", true);
	}

	/**
	 * The icon is removed before the main view is created, so the two windows never show together.
	 */
	private void openFloating(int currentItem) {
		FloatWindowManager.removeIconView(mContext);
		FloatWindowManager.createFloatMainView(mContext, currentItem);
	}

	/**
	 * Checks the pending sources in fixed order (hot words, update count, URL message, weather)
	 * and shows only the first one present. Each is cleared once shown, so a tip appears once even
	 * though this runs every tick while the icon is shown.
	 */
	private void showOrHideToast() {
		if (mFloatingIconView == null) {
			mFloatingIconView = FloatingIconView.getInstance(mContext);
		}
		// Posted to the icon view's queue, so the tip fields are read when that view runs the
		// task, not when the tick fires.
		mFloatingIconView.post(new Runnable() {
			
			@Override
			public void run() {
				if (!TextUtils.isEmpty(mFlag)) {
					LogUtil.d(TAG, "show toast......");
					mFloatingIconView.showMessage(mFlag, FROM_HOTWORDS, mHideTips);
					mFrom = FROM_HOTWORDS;
					mFlag = null;
				} else if (!TextUtils.isEmpty(mUpdateCount)) {
	    			mFloatingIconView.showMessage(mUpdateCount, FROM_APP);
	    			mFrom = FROM_APP;
	    			mUpdateCount = null;
    			} else if (!TextUtils.isEmpty(mMessage)) {
    				mFloatingIconView.showMessage(mMessage, FROM_URL);
    				mFrom = FROM_URL;
    				mMessage = null;
    			} else if (mIsShowWeather) {
    				mIsShowWeather = false;
	    			mFloatingIconView.setTipView(mWeatherView);
	    			mFloatingIconView.showMessage("", FROM_WEATHER);
	    			mFrom = FROM_WEATHER;
	    			// Marks the pop message as read once its weather tip is shown, then drops it.
	    			AlarmMessageUtil.setMessageReaded(mContext, mPopMessage);
					mPopMessage = null;
	    		}
			}
		});
	}
	
	/**
	 * Asks for the single top task and returns true when its package is one of the launcher
	 * packages. If the cache is empty it is refilled first; a null top activity is caught and
	 * counts as not home.
	 */
	public boolean isHome() {
		ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> rti = mActivityManager.getRunningTasks(1);
		if (rti != null && rti.size() > 0) {
			if (mHomes.size() <= 0) {
				getHomes();
			}
			
			if (mHomes.size() > 0) {
				try {
					return mHomes.contains(rti.get(0).topActivity.getPackageName());
				} catch (NullPointerException e) {
					LogUtil.i(TAG, "FloatingService=isHome()=e=" + e);
				}
			}
		}
		return false;
	}

	/**
	 * Collects the package of every activity that resolves MAIN with CATEGORY_HOME. The list is
	 * cleared first, so on a caught error it stays empty and isHome retries on its next call.
	 */
	private void getHomes() {
		mHomes.clear();
		PackageManager packageManager = mContext.getPackageManager();
		Intent intent = new Intent (Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		try {
			List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
			for(ResolveInfo ri :resolveInfo){
				mHomes.add(ri.activityInfo.packageName);
			}
		} catch (RuntimeException e) {
			LogUtil.i(TAG, "FloatingService=getHomes()=e=" + e);
		} catch (NoSuchMethodError e) {
			LogUtil.i(TAG, "FloatingService=getHomes()=e=" + e);
		}
	}
	
	/**
	 * Receives screen, unlock and system-dialog events plus the custom actions listed in
	 * register(), and routes each to the matching state change.
	 */
	class BRFloatScreenChanged extends BroadcastReceiver {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				String action = intent.getAction();
				LogUtil.d(TAG, "BRFloatScreenChanged-->" + action);
				if (!TextUtils.isEmpty(action)) {
					if (action.equals("com.baidu.hao123.action.FLOATING_HIDE_ICON")) {
						mFloatingIconView.hideMessage();
					} else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
						AmCancel();
					} else if (action.equals(Intent.ACTION_SCREEN_ON)) {
						// Screen on resets the weather flag, loads the pop message only when the
						// network is up and setting 4 is not closed, then resumes the loop.
						mIsShowWeather = false;
						if (Utils.isNetworkAvailable(context)) {
							if (!FloatingHelper.settingIsClosed(context, 4)) {
								getPopMessage();
							}
						}
						AmResume();
					} else if (action.equals(Intent.ACTION_USER_PRESENT)) {
						AmResume();
					} else if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
						//home键或最近应用键
						String reason = intent.getStringExtra("reason");
						// Only the home-key reason resumes the loop; other close reasons are
						// ignored.
						if (ACTION_HOMEKEY.equals(reason)) {
							AmResume();
						}
					} else if (action.equals("com.baidu.hao123.action.FLOATING_CLEAR_ANIM")) {
						Message msg = mHandler.obtainMessage(MSG_FLOATING_CLEAR_ANIM);
						mHandler.sendMessage(msg);
					} else if (action.equals("com.baidu.hao123.action.PUSH.FLOATING")) {
						sendData(intent);
					} else if (action.equals("com.baidu.hao123.action.SEND_WEATHER_TYPE")) {
						int title = intent.getIntExtra("weather_floating", 0);
						// Only an extra value of 1 enables the weather tip; the default of 0 and
						// any other value leave the flag unchanged.
						if (title == 1) {
							mIsShowWeather = true;
						}
					} else if (action.equals("com.baidu.hao123.alarmpull.action.MESSAGE0") ||
							action.equals("com.baidu.hao123.alarmpull.action.MESSAGE1")){
						AlarmMessageUtil.startPullMessage(context, action);
					}
				}
			}
		}

		public void unRegister() {
			try {
				// Unregistering a receiver that was never registered throws
				// IllegalArgumentException, which is logged and ignored.
				mContext.unregisterReceiver(this);
			} catch (IllegalArgumentException e) {
				LogUtil.i(TAG, "FloatingService=unRegister()=e=" + e);
			}
		}

		public void register() {
			IntentFilter filter = new IntentFilter();
			// Highest priority so this receiver sees ordered broadcasts among the first.
			filter.setPriority(Integer.MAX_VALUE);
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			filter.addAction(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_USER_PRESENT);
			filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
			filter.addAction("com.baidu.hao123.action.UPDATE_TAG");
			filter.addAction("com.baidu.hao123.action.FLOATING_HIDE_ICON");
			filter.addAction("com.baidu.hao123.action.FLOATING_CLEAR_ANIM");
			filter.addAction("com.baidu.hao123.action.PUSH.FLOATING");
			filter.addAction("com.baidu.hao123.action.SEND_WEATHER_TYPE");
			filter.addAction("com.baidu.hao123.alarmpull.action.MESSAGE0");
			filter.addAction("com.baidu.hao123.alarmpull.action.MESSAGE1");
			mContext.registerReceiver(this, filter);
		}
	}
	
	/**
	 * 获取拉取弹窗的数据
	 */
	private void getPopMessage() {
		mPopMessage = AlarmMessageUtil.getMessage(mContext);
		if (mPopMessage != null && mPopMessage.type.equals("weather")) {
			mWeatherView = new WeatherView(mContext);
			mWeatherView.initView(mContext, "floating_home", mPopMessage.content);
		}
	}
	
	private void sendData(Intent intent) {
		// Mode comes from the "title" extra, defaulting to 1; a closed setting for that mode drops
		// the push. Modes 5 and 8 start a hot-word fetch and all others are ignored.
		int mode = intent.getIntExtra("title", 1);
		if (FloatingHelper.settingIsClosed(mContext, mode)) {
			return;
		}
		LogUtil.i(TAG, "FloatingService=sendData()=mode=" + mode);
		switch (mode) {
			case 5:
			case 8:
				initHotWordsData();
				break;
			default:
				break;
		}
	}
	
	/**
	 * 自主添加路径
	 */
	private void initUrlData(String url, String message) {
		if (url != null && message != null) {
			mFloatUrl = url;
			mMessage = message;
		}
	}
	
	/**
	 * 获取热点数据
	 */
	private void initHotWordsData() {
		LogUtil.d(TAG, "Request hot words data...");
		Http http = new Http(mContext.getApplicationContext());
		Object o = "0";
		if (mSqliteHelper != null) {
			o =  mSqliteHelper.getValue("floating_hotwords_issue");
		}
		JSONObject param = new JSONObject();
		try {
			param.put("issue", Config.DEBUG ? 0 : o);
		} catch (JSONException e1) {
			LogUtil.e("hao123", e1.toString());
		}
		http.post("http://m.portal.example/portal_app/integrated_interface/?", Http.makePostParams("message_push", param), new HttpCallback() {
			
			@Override
			public void onload(JSONObject json) {
				if (json != null) {
					try {
						JSONObject data = json.getJSONObject("message_push");
						LogUtil.d(TAG, "Floating detail data-->" + data);
	    				// A reply without "new" changes nothing; "new" false also skips every
	    				// update.
	    				if (data.isNull("new")) {
							return;
	    				}
	    				
	    				if (data.optBoolean("new")) {
	    					if (!data.isNull("issue") && mSqliteHelper != null) {
	    						mSqliteHelper.setValue("floating_hotwords_issue", data.getString("issue"));
	    	    			}
	    					
	    					if (!data.isNull("topnews")) {
	    						JSONObject jsonObj = data.optJSONObject("topnews");
			    				if (mSqliteHelper != null) {
			    					mSqliteHelper.setValue("floating_hotwords_details", jsonObj.toString());
			    				}
			    				
			    				mFlag = jsonObj.optString("flag");
	    					}
	    					
	    					// Runs after topnews, so when both objects are present this one's
	    					// details and flag win.
	    					if (!data.isNull("hao123news")) {
	    						JSONObject jsonObj = data.optJSONObject("hao123news");
			    				if (mSqliteHelper != null) {
			    					mSqliteHelper.setValue("floating_hotwords_details", jsonObj.toString());
			    				}
			    				
			    				mFlag = jsonObj.optString("flag");
	    					}
		    				
		    				mHideTips = data.optBoolean("mute");
		    			}
					} catch (JSONException e) {
						LogUtil.e(TAG, e.toString());
					} catch (NullPointerException e) {
						LogUtil.e(TAG, e.toString());
					}
				}
			}
			
			@Override
			public void onFailed(String errorString) {
				LogUtil.d(TAG, "Result data error..." + errorString);
			}
		});
	}
	
	/**
	 * 更新应用数
	 */
	private void initUpdateAPPData() {
		LogUtil.d(TAG, "Request update app data...");
		Http http = new Http(mContext.getApplicationContext());
		http.post("http://m.portal.example/portal_app/android_apkupdate/", Http.makePostParams("request", getRequestParams()), new HttpCallback() {
			
			@Override
			public void onload(JSONObject data) {
				LogUtil.d(TAG, "Floating updateApp data..." + data.toString());
				try {
					JSONArray updateJsons = data.getJSONArray("result");
					if (updateJsons != null && updateJsons.length() > 0) {
						mUpdateCount = updateJsons.length() + "";
						LogUtil.d(TAG, "-->" + mUpdateCount);
					}
				} catch (JSONException e) {
					LogUtil.e(TAG, e.toString());
				}
			}
			
			@Override
			public void onFailed(String error) {
			}
		});
	}
	
	/**
	 * 构造更新请求数据
	 */
	private JSONObject getRequestParams() {
		JSONObject _json = new JSONObject();
		JSONArray params = new JSONArray();
		ArrayList<AppInfo> mAppInfos =  FloatingHelper.getAppInfos(mContext);
		try {
			for (AppInfo appinfo : mAppInfos) {
				try {
					JSONObject param = new JSONObject();
					param.put("signmd5", FloatingHelper.creatSignInt(FloatingHelper.getMd5(mContext.getPackageManager().
							getPackageInfo(appinfo.packageName, PackageManager.GET_SIGNATURES))));
					param.put("versioncode", appinfo.versionCode);
					param.put("package", appinfo.packageName);
					params.put(param);
				} catch (PackageManager.NameNotFoundException e) {
					LogUtil.e(TAG, e.toString());
				}
			}
			_json.put("apkinfos", params);
		} catch (JSONException e) {
			LogUtil.e(TAG, e.toString());
			return _json;
		} catch (Exception e) {
			LogUtil.e(TAG, e.toString());
			return _json;
		}
		return _json;	
	}
	
	/**
	 * Hooks that the host Service implements: stopSelf ends it when init fails, startForeground
	 * promotes it, and getRunnable supplies the task that the polling loop reposts.
	 */
	public interface FloatingServiceCallback {
		public void stopSelf();
		public void startForeground(int id, Notification notification);
		public Runnable getRunnable();
	}
}
