package com.baidu.tbadk.plugins;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Stand-in for the host's interface of the floating-window plug-in (its dex class implements it): the host turns
 * the floating window on and off, hands on its boot broadcast, and drives the plug-in's service from its own
 * service (TiebaFloatingService), which it passes in as the callback.
 */
public interface Hao123Plugin {
    void openFloating(Context context);

    void closeFloating(Context context);

    void init(Application application);

    void brBootOnReceiver(Context context, Intent intent);

    void floatingServiceOnBind(Intent intent);

    void floatingServiceOnCreate(Context context, IFloatingServiceCallback callback);

    void floatingServiceOnDestroy();

    void floatingServiceOnStartCommond(Intent intent, int flags, int startId);

    void floatingServiceRun();

    void floatingServiceOnClick(View v);

    /** The host service's side: stop it, put it in the foreground, and the runnable that runs the plug-in's loop. */
    interface IFloatingServiceCallback {
        void stopSelf();

        void startForeground(int id, Notification notification);

        Runnable getRunnable();
    }
}
