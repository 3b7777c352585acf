package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the vendor location SDK's client (its old API): once started, a request locates the device at the
 * place the settings give (-Dlocation.province, -Dlocation.city; default Beijing) and tells the registered listeners
 * on the main thread.
 */
public class LocationClient {
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void requestLocation() {
        if (started) {
            BDLocation location = new BDLocation(System.getProperty("location.province", "北京"),
                    System.getProperty("location.city", "北京"));
            new Handler(Looper.getMainLooper()).post(() -> {
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            });
        }
    }
}
