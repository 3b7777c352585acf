package com.baidu.tieba.hao123;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import com.baidu.tbadk.plugins.Hao123Plugin;

/**
 * Stand-in for the host's floating-window service. It loads the floating-window plug-in as the host does (its dex
 * class, created once and initialised with each application) and drives the plug-in's service through its own
 * lifecycle; it is the plug-in's callback (stop, foreground, the runnable of its one-second loop) and the click
 * listener of the floating ball.
 */
public class TiebaFloatingService extends Service implements View.OnClickListener, Hao123Plugin.IFloatingServiceCallback {
    private static Hao123Plugin plugin;
    private static Application initialised;

    private final Runnable loop = () -> plugin(this).floatingServiceRun();

    /** The floating-window plug-in, initialised with the application of the context. */
    public static synchronized Hao123Plugin plugin(Context context) {
        Application app = (Application) context.getApplicationContext();
        try {
            if (plugin == null) {
                plugin = (Hao123Plugin) Class.forName("dex.wrapper.Hao123PluginImpl").getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (initialised != app) {
            initialised = app;
            plugin.init(app);
        }
        return plugin;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        plugin(this).floatingServiceOnCreate(this, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        plugin(this).floatingServiceOnStartCommond(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        plugin(this).floatingServiceOnBind(intent);
        return null;
    }

    @Override
    public void onDestroy() {
        plugin(this).floatingServiceOnDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        plugin(this).floatingServiceOnClick(v);
    }

    @Override
    public Runnable getRunnable() {
        return loop;
    }
}
