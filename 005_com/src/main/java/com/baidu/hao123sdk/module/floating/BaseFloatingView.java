/*
 * Base for floating-layer views. Construction schedules initView 200 ms later on a handler, and
 * render ensures initView runs only once and before initData, running it immediately if the
 * delayed message has not fired yet. A render flag suppresses repeat data loads until destory
 * clears it or a caller forces one. Subclasses supply the init and teardown hooks.
 */
package com.baidu.hao123sdk.module.floating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.baidu.hao123sdk.common.db.SqliteHelper;

/**
 * 浮层消息基类
 */
abstract class BaseFloatingView extends RelativeLayout {
    private static final int MSG_INITVIEW = 1;
    private static final int TIME_INIT_VIEW_DELAY = 200;
    private boolean mHaveInitView = false;
    protected Context mContext;
    protected SqliteHelper mSqliteHelper;
    protected LayoutInflater mLayoutInflater;
    @SuppressLint("HandlerLeak")
    protected Handler mPostHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INITVIEW:
                    mHaveInitView = true;
                    initView();
                    break;

                default:
                    break;
            }
        }

    };

    protected BaseFloatingView(Context context) {
        super(context);
        mContext = context;
        mSqliteHelper = SqliteHelper.getInstance(mContext);
        mLayoutInflater = LayoutInflater.from(mContext);
        mPostHandler.sendEmptyMessageDelayed(MSG_INITVIEW,
                TIME_INIT_VIEW_DELAY);
    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void onDestory();

    private volatile boolean mIsRenderred = false;

    protected final void render(boolean isForce) {
        // Example: render(false) called twice loads data once, while render(true) reloads on every
        // call.
        if (!mIsRenderred || isForce) {
            mIsRenderred = true;

            if (!mHaveInitView) {
                mHaveInitView = true;
                // Cancelling the pending message keeps the handler from calling initView a second
                // time.
                mPostHandler.removeMessages(MSG_INITVIEW);
                initView();
            }

            initData();
        }
    }

    protected final void destory() {
        // Clearing the flag before onDestory lets the next non-forced render load data again.
        mIsRenderred = false;
        onDestory();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Always reports the touch as handled, whatever the superclass returned.
        return true;
    }

}
