/*
 * Keeps one icon view and one main view as static singletons and attaches them to the system
 * WindowManager as overlay windows. Each create call removes the view first and then adds it
 * again, so repeated calls re-show it instead of adding a second copy. Window parameters are built
 * once and reused. Removing the main view broadcasts a reset and, when the floating setting reads
 * close, also tears down the icon and shuts floating off through FloatingManager.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.GVariables;
import com.baidu.hao123sdk.common.db.Shared;
import com.baidu.hao123sdk.common.util.LogUtil;
import com.baidu.hao123sdk.common.util.ResourceUtils;

/**
 * 浮层显示总控制
 */
public class FloatWindowManager {
    private static final String TAG = "FloatWindowManager";
    private static FloatingIconView mFloatingIconView;
    private static FloatingMainView mFloatingMainView;
    private static WindowManager mWindowManager;
    private static WindowManager.LayoutParams mLayoutParamsMain;
    private static WindowManager.LayoutParams mLayoutParamsIcon;

    public static WindowManager getWindowManager(Context context) {
        // The WindowManager is fetched from the first context passed in and cached for all later
        // calls.
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

    public static void createIconFloatView(Context context) {
        LogUtil.d(TAG, "---------createIconFloatView----------");
        final WindowManager windowManager = getWindowManager(context);
        if (mFloatingIconView == null) {
            mFloatingIconView = FloatingIconView.getInstance(context);
            // The context must implement View.OnClickListener; any other context fails this cast
            // with ClassCastException.
            mFloatingIconView.setOnClickListener((View.OnClickListener) context);

            DisplayMetrics metric = new DisplayMetrics();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(metric);
            }

            if (mLayoutParamsIcon == null) {
                //获取桌面Params对象
                mLayoutParamsIcon = GVariables.getInstance().getMwmParams();
                mLayoutParamsIcon.width = WindowManager.LayoutParams.WRAP_CONTENT;
                mLayoutParamsIcon.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Type and flags are ORed onto whatever the shared params already hold rather than
                // replaced.
                mLayoutParamsIcon.type |= WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
                mLayoutParamsIcon.flags |=
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                mLayoutParamsIcon.format = PixelFormat.TRANSPARENT;
                mLayoutParamsIcon.gravity = Gravity.LEFT | Gravity.TOP;
                mLayoutParamsIcon.dimAmount = 0.0001f;
                // Starts at the right screen edge, 25 units above half the screen height; for
                // example, a height of 1920 gives y = 960 - 25 = 935.
                mLayoutParamsIcon.x = Config.SCREEN_WIDTH(context);
                mLayoutParamsIcon.y = Config.SCREEN_HEIGHT(context) / 2
                        - 25;
            }

            mFloatingIconView.setParams(mLayoutParamsIcon);
        } else if (mFloatingIconView.isCreating()) {
            return;
        }

        mFloatingIconView.resetIconAlpha();
        String tag = "";
        tag = (String) mFloatingIconView
                .getTag(ResourceUtils.getID(context, "fragment_floating_layout_icon"));

        // The icon's tag under the layout id picks the animation: warning plays the ripple, and
        // anything else, including no tag, plays one round.
        if ("warning".equals(tag)) {
            mFloatingIconView.setAnimRipple();
        } else {
            mFloatingIconView.setAnimOneRound();
            // Below API 13 the ripple animation is cleared explicitly after switching to one
            // round.
            if (Build.VERSION.SDK_INT < 13) {
                mFloatingIconView.clearAnim("ripple");
            }
        }
        try {
            if (mWindowManager != null) {
                // Removing a view that is not attached throws IllegalArgumentException, which is
                // ignored so the first show goes on to addView.
                mWindowManager.removeView(mFloatingIconView);
            }
        } catch (IllegalArgumentException e) {
        } catch (NullPointerException e) {
        }

        try {
            windowManager.addView(mFloatingIconView, mLayoutParamsIcon);
        } catch (Exception e) {
            LogUtil.d(TAG, "FloatWindowManager=createIconFloatView()=addView=Exception="
                    + e);
            e.printStackTrace();
        }
    }

    public static void createFloatMainView(Context context) {
        createFloatMainView(context, 0);
    }

    public static void createFloatMainView(Context context, int position) {
        LogUtil.d(TAG, "---------createFloatMainView-----position----" + position);
        mWindowManager = getWindowManager(context);
        if (mFloatingMainView == null) {
            // position is used only when the main view is first built; later calls reuse the
            // existing view and ignore it.
            mFloatingMainView = new FloatingMainView(context, position);
            DisplayMetrics metric = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(metric);
            if (null == mLayoutParamsMain) {
                mLayoutParamsMain = new WindowManager.LayoutParams();
                mLayoutParamsMain.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                mLayoutParamsMain.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                mLayoutParamsMain.format = PixelFormat.TRANSPARENT;
                mLayoutParamsMain.dimAmount = 0.5f;
                mLayoutParamsMain.gravity = Gravity.CENTER;
                // Size is fixed when the params are first created; for example, a 1080 x 1920
                // display gives a 1026 x 1113 window (0.95 and 0.58 of each side, truncated).
                mLayoutParamsMain.height = getMainViewHeight(context);
                mLayoutParamsMain.width = getMainViewWidth(context);
            }
        }

        try {
            mWindowManager.removeView(mFloatingMainView);
        } catch (IllegalArgumentException e) {
        } catch (NullPointerException e) {
        }
        try {
            mWindowManager.addView(mFloatingMainView, mLayoutParamsMain);
        } catch (Exception e) {
            LogUtil.d(TAG, "FloatWindowManager=createFloatMainView()=addView=Exception="
                    + e);
            e.printStackTrace();
        }
    }

    public static void removeMainView(Context context) {
        if (mFloatingMainView != null) {
            try {
                // If removeView throws below, the field stays set and the closed-setting check is
                // skipped, although the reset broadcast has already gone out.
                Intent it = new Intent("com.baidu.hao123.action.FLOATING_MAINVIEW_RESET");
                context.sendBroadcast(it);
                getWindowManager(context).removeView(mFloatingMainView);
                mFloatingMainView = null;
                if (floatingClosed(context)) {
                    removeIconView(context);
                    FloatingManager.closedFloating(context);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public static void removeIconView(Context context) {
        if (mFloatingIconView != null) {
            try {
                getWindowManager(context).removeView(mFloatingIconView);
                // The field is cleared only after a successful removal, so a failed removal leaves
                // it set and the next create call reuses that view.
                mFloatingIconView = null;
                LogUtil.d(TAG, "----------------removeIconView----------------");
            } catch (IllegalArgumentException e) {
                LogUtil.d(TAG, "FloatWindowManager-----removeIconView()-IllegalArgumentException-----" + e);
            } catch (IllegalStateException e) {
                LogUtil.d(TAG, "FloatWindowManager-----removeIconView()-IllegalStateException-----" + e);
            } catch (NoSuchMethodError e) {
                LogUtil.d(TAG, "FloatWindowManager-----removeIconView()-NoSuchMethodError-----" + e);
            }
        }
    }

    public static boolean getMainViewExist() {
        return mFloatingMainView != null;
    }

    public static int getMainViewWidth(Context mContext) {
        return (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);
    }

    public static int getMainViewHeight(Context mContext) {
        return (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.58);
    }

    /**
     * 判断浮层开关状态
     */
    public static boolean floatingClosed(Context context) {
        // A missing setting defaults to open, so floating counts as closed only when the stored
        // value is exactly close.
        return "close".equals(Shared.getInstance(context)
                .getString("hao123_settings",
                        Shared.SHARED_MODE_PRIVATE,
                        "setting_floating",
                        "open"));
    }

}
