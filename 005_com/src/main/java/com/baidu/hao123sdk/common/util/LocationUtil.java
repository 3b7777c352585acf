/*
 * Supplies a province and city to callers through CallBack, taken from memory, from a fresh fix by
 * the Baidu LocationClient, or from values stored through SqliteHelper. initLocation first checks
 * the "enable_location" setting. It answers at once from the static fields when both are filled
 * and the last update time in Shared is under an hour old. Otherwise the callback waits in a
 * four-slot array shared by the listener, the timeout thread and AsyncTaskGet, and whichever of
 * these finishes notifies and clears every waiting slot. A fresh fix is reported with autoLocated
 * true and written back by AsyncTaskSet; stored values are reported with false.
 */
package com.baidu.hao123sdk.common.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.db.Shared;
import com.baidu.hao123sdk.common.db.SqliteHelper;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationUtil {
    private static String TAG = LocationUtil.class.getSimpleName();
    
    private Context mContext = null;
    private static LocationUtil mInstance = null;
    /**
     * Static, so the last known values outlive single callers; the constructor resets both to
     * empty, and an empty value makes initLocation look the location up again.
     */
    private static String mProvince = "";
    private static String mCity = "";    
    private LocationClient mLocationClient = null;
    private BDLocationListener mLocationListener = null;
    /**
     * One hour: 1000 * 60 * 60 = 3,600,000 ms.
     */
    private final long TIME_OUT = 1000 * 60 * 60;
    /**
     * Callbacks waiting for a result, where a null slot is free; at most four can wait at once.
     */
    private CallBack[] mCallBacks = new CallBack[4];
    
    public interface CallBack {
        public void onLoactionComplete(String province, String city, boolean autoLocated);
    }
    
    private LocationUtil(Context context) {
        mContext = context;
        mProvince = "";
        mCity = "";
        for (int i = 0; i < mCallBacks.length; ++i) {
            mCallBacks[i] = null;
        }
    }    
    
    public static LocationUtil getInstance(Context context) {
        if(mInstance == null) {
            mInstance = new LocationUtil(context);
        }
        return mInstance;
    }
    
    public void initLocation(CallBack callBack) {
        
        if (!Config.ISBEIAN) {
            Shared.getInstance(mContext).putString("enable_location", "true");
        }
        
        if (!"true".equals(
                Shared.getInstance(mContext).getString("enable_location", Config.DEFAULT_VALUE_SETTING_LOCATION))) {
            // 设置里可以选择关闭获取地理位置
            return;
        }
        
        boolean isNeedLocation = isNeedLocation();
        // Either an hour has passed since the stored update time or an in-memory value is empty;
        // in both cases the callback must wait for an asynchronous answer.
        if (isNeedLocation || TextUtils.isEmpty(mProvince) || TextUtils.isEmpty(mCity)) {
            synchronized (mCallBacks) {
                for (int i = 0; i < mCallBacks.length; ++i) {
                    // Takes the first free slot; if all four are taken, this callback is not
                    // stored and is not called.
                    if (mCallBacks[i] == null) {
                        mCallBacks[i] = callBack;
                        break;
                    }
                }               
            }
            
            // With no network, or when only the in-memory values are missing but the stored time
            // is recent, the else branch reads the stored values instead of asking for a fix.
            if (isNeedLocation && Utils.isNetworkAvailable(mContext.getApplicationContext())) {               
                if (mLocationClient == null) {
                    mLocationClient = new LocationClient(mContext.getApplicationContext());
                }
                
                if (mLocationListener == null) {
                    mLocationListener = new BDLocationListener() {
                        @Override
                        public void onReceivePoi(BDLocation location) {                            
                        }
                        
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            // Stopping and unregistering on the first fix ends the request, so the
                            // timeout thread later finds the client stopped and does nothing.
                            if (mLocationClient != null) {
                                mLocationClient.stop();
                                mLocationClient.unRegisterLocationListener(this);
                            }                            
                            if (location != null) {
                                mProvince = location.getProvince();
                                mCity = location.getCity();
                       
                                synchronized (mCallBacks) {
                                    for (int i = 0; i < mCallBacks.length; ++i) {
                                        if (mCallBacks[i] != null) {
                                            mCallBacks[i].onLoactionComplete(location.getProvince(), location.getCity(), true);
                                            mCallBacks[i] = null;
                                        }
                                    }
                                }
                                // The fix is written in the background after callbacks are
                                // notified, so later AsyncTaskGet reads find it in SqliteHelper.
                                updateLocation(location);
                            }
                        }
                    };              
                }
                
                // If a request is already running, the callback queued above is answered by that
                // request's listener or timeout, and no second request starts.
                if (!mLocationClient.isStarted()) {
                    mLocationClient.registerLocationListener(mLocationListener);
                    LocationClientOption option = new LocationClientOption();
                    option.setOpenGps(true);
                    option.setCoorType("bd09ll");
                    option.setAddrType("all");
                    option.setScanSpan(100);
                    mLocationClient.setLocOption(option);
                    mLocationClient.start();
                    mLocationClient.requestLocation();
                    
                    // After 10 seconds (10 * 1000 ms) without a fix, the client is stopped and
                    // the waiting callbacks get the stored values, as without network.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(10 * 1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // The isStarted check stops the timeout from notifying callbacks a
                            // second time once the listener has handled a fix.
                            if (mLocationClient != null && mLocationListener != null
                                    && mLocationClient.isStarted()) {
                                mLocationClient.stop();
                                mLocationClient.unRegisterLocationListener(mLocationListener);
                                new AsyncTaskGet().execute();
                            }
                        }
                    }.start();
                }
            } else {
                // re-use previously stored settings
                AsyncTaskGet asyncTaskGet = new AsyncTaskGet();
                asyncTaskGet.execute();
            }
        } else {
            LogUtil.d(TAG, "cache province: " + mProvince + ", city: " + mCity);
            // On this path the callback runs at once on the calling thread and is never queued.
            callBack.onLoactionComplete(mProvince, mCity, false);
        }
    }

    
    private void updateLocation(BDLocation location) {
        AsyncTaskSet asyncTaskSet = new AsyncTaskSet();
        asyncTaskSet.execute(location);
    }
    
    private boolean isNeedLocation() {    
        // A missing entry defaults to "0", so the elapsed time equals the current epoch time and a
        // lookup is needed; a non-numeric stored value makes Long.parseLong throw.
        String last = Shared.getInstance(mContext).getString("location_last_upadte", "0");
        LogUtil.d(TAG, "time out " + String.valueOf(System.currentTimeMillis() - Long.parseLong(last)));
        // Example: last = now - 3,600,000 gives exactly TIME_OUT, which counts as needing a
        // lookup.
        return (System.currentTimeMillis() - Long.parseLong(last) >= TIME_OUT);
    }
    
    /**
     * Loads the stored province and city on a worker thread, then notifies the waiting callbacks
     * on the UI thread with autoLocated false.
     */
    class AsyncTaskGet extends AsyncTask <Object, Object, String> {
        protected void onPreExecute() {
        }
        protected String doInBackground(Object... params) {
            SqliteHelper helper = SqliteHelper.getInstance(mContext);
            // An absent key yields the empty default, which leaves the in-memory value empty so
            // the next initLocation call looks again.
            mProvince = helper.getValue("weather_location_province_code", "");
            mCity = helper.getValue("weather_location_city_code", "");
            LogUtil.d(TAG, "province: " + mProvince + "city: " + mCity);
            return "datas";
        }
        
        protected void onPostExecute(String result) {
            synchronized (mCallBacks) {
                for (int i = 0; i < mCallBacks.length; ++i) {
                    if (mCallBacks[i] != null) {
                        mCallBacks[i].onLoactionComplete(mProvince, mCity, false);
                        mCallBacks[i] = null;
                    }
                }               
            }
        }
    }
    
    class AsyncTaskSet extends AsyncTask <Object, Object, String> {
        protected void onPreExecute() {
        }
        protected String doInBackground(Object... params) {
            // Only a non-empty province or city overwrites the stored value, so a fix without
            // address details keeps the previous ones.
            if (params.length >= 1) {
                BDLocation location = (BDLocation)params[0];
                if (location != null) {
                    SqliteHelper helper = SqliteHelper.getInstance(mContext);
                    if (!TextUtils.isEmpty(location.getProvince())) {
                        helper.setValue("weather_location_province_code", location.getProvince());
                    }
                    if (!TextUtils.isEmpty(location.getCity())) { 
                        helper.setValue("weather_location_city_code", location.getCity());
                        helper.setValue("weather_location_city_backup_code", location.getCity());
                    }                                     
                }                
            }
            return "";
        }
        
        protected void onPostExecute(String result) {
        }
    }    
    
}
