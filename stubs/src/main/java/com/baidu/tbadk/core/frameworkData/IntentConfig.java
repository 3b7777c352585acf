package com.baidu.tbadk.core.frameworkData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the host's screen request: the intent a screen is started with (its extras are what the
 * screen is asked to show) and the context that starts it.
 */
public class IntentConfig {
    private final Context context;
    private final Intent intent = new Intent();
    private int requestCode = -1;
    private Class<?> componentClass;

    public IntentConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setComponentClass(Class<?> componentClass) {
        this.componentClass = componentClass;
    }

    /** Starts the activity of the component class set. */
    public void run() {
        startActivity(componentClass);
    }

    public Intent getIntent() {
        return intent;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /** Starts the activity of the class with this config's intent, for a result when a request code is set. */
    public void startActivity(Class<?> cls) {
        intent.setClass(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (requestCode >= 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }
}
