/*
 * Handles a launcher shortcut tap without showing any UI. It acts only when the intent carries the
 * expected marker extra and the floating main view does not already exist. In that case it
 * broadcasts an open request for the floating layer, unless the previous accepted tap was less
 * than two seconds ago. An accepted tap stores its time in the SQLite-backed key-value store and
 * marks the floating setting as open in shared preferences.
 */
package com.baidu.hao123sdk.module.floating;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.hao123sdk.common.db.Shared;
import com.baidu.hao123sdk.common.db.SqliteHelper;
import com.baidu.hao123sdk.common.util.LogUtil;

/**
 * @Description :拦截快捷方式合法性的activity
 */
public class ACForShortcut extends Activity {

    private static final String TAG = "ACForShortcut";
    public final static String ACTION_SHORTCUT_KEY = "action_shortcut_key";
    public final static String ACTION_SHORTCUT_VALUE = "action_shortcut_value";
    /**
     * 点击时间间隔限制
     */
    private final long TIME_OUT = 2000;

    private Context mContext;

    private SqliteHelper mSqliteHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "create:" + !FloatWindowManager.getMainViewExist());
        mContext = this;
        Intent intent = getIntent();

        String iValue = intent.getStringExtra(ACTION_SHORTCUT_KEY);
        // All three conditions must hold. isEmpty also covers a missing extra, and the main-view
        // check stops a second open request while the layer is already up.
        if (!TextUtils.isEmpty(iValue) && !FloatWindowManager.getMainViewExist()
                && ACTION_SHORTCUT_VALUE.equals(iValue)) {
            // isAllowOpen reads this field, so it must be assigned before that call.
            mSqliteHelper = SqliteHelper.getInstance(mContext);
            if (isAllowOpen()) {
                sendBroadcast(new Intent("com.baidu.hao123.shortcut.open.FLOATING"));
                if (mSqliteHelper != null) {
                    // The time is stored only after a request is sent, so a rejected tap inside
                    // the window does not push the window forward.
                    mSqliteHelper.setValue("floating_shortcut_last_click",
                            String.valueOf(System.currentTimeMillis()));
                }
                // 设置浮层开启状态
                Shared.getInstance(mContext).putString("hao123_settings", Shared.SHARED_MODE_PRIVATE,
                        "setting_floating", "open");
            }
        }
        // finish runs on every path, so the activity never stays on screen.
        finish();
    }

    /**
     * 判定快速启动hao123浮层离上次启动是否超过2秒钟
     */
    private boolean isAllowOpen() {
        // With no helper there is no throttling, and the result stays true.
        boolean ret = true;
        if (mSqliteHelper != null) {
            // The default "0" makes the first ever tap look long past, so it is allowed. Example:
            // with a stored 10000, a tap at 11500 gives 1500 < 2000 and is refused. A tap at 12000
            // gives exactly 2000, which is not less, so it is allowed.
            String sValue = mSqliteHelper.getValue("floating_shortcut_last_click", "0");
            long time = Long.parseLong(sValue);
            if (System.currentTimeMillis() - time < TIME_OUT) {
                ret = false;
            }
        }

        return ret;
    }

    @Override
    protected void onResume() {
        LogUtil.d(TAG, "resume");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        LogUtil.d(TAG, "destory");
        super.onDestroy();
    }
}
