package com.baidu.adp.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.adp.lib.util.SoftKeyboardUtil;

/**
 * Stand-in for the host's page view: the page it builds (mContext) and the keyboard helper.
 */
public class BaseView {
    protected Context mContext;

    public BaseView(Context context) {
        this.mContext = context;
    }

    public void HidenSoftKeyPad(View view) {
        SoftKeyboardUtil.hideSoftKeyPad((Activity) mContext, view);
    }

    /** The day skin only: nothing changes. */
    public void onChangeSkinType(int skinType) {
    }

    public void destroy() {
    }
}
