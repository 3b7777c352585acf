package com.baidu.hao123sdk.common;

import android.view.WindowManager;

/**
 * Values the SDK's windows share: the layout of the floating window on the desktop.
 */
public class GVariables {
    private static GVariables _instance;
    private final WindowManager.LayoutParams mMwmParams = new WindowManager.LayoutParams();

    public static synchronized GVariables getInstance() {
        if (_instance == null) {
            _instance = new GVariables();
        }
        return _instance;
    }

    public WindowManager.LayoutParams getMwmParams() {
        return mMwmParams;
    }
}
