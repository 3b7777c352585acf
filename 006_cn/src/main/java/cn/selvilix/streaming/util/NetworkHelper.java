/*
 * Tracks connectivity and holds back network work on mobile data until the user confirms.
 * accessNetwork runs the accept task straight away, posted through the handler, when the device is
 * not on mobile data or mobile use was already accepted. Otherwise it queues the accept and reject
 * tasks and can show a dialog whose buttons post the matching queued tasks. A broadcast receiver
 * for CONNECTIVITY_ACTION sends the active NetworkInfo to every registered listener on the
 * handler's thread. init builds the singleton and registers the receiver, and fini unregisters it.
 */
package cn.selvilix.streaming.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class NetworkHelper {
    private NetworkInfo mActiveNetwork;
    /**
     * These are HashSets, so a Runnable added twice runs once. Both sets are cleared after either
     * button or any dismissal.
     */
    private Set<Runnable> mAcceptTasks;
    private Set<Runnable> mRejectTasks;
    private Set<NetworkChangeListener> mNetworkListeners;
    /**
     * Created with new Handler(), so it is bound to the Looper of the thread that calls init. That
     * thread must have a Looper, and every posted task and listener call runs there.
     */
    private Handler mHandler;

    private Context mContext;
    /**
     * Once set by the accept button, it stays true for this instance and is not persisted, so a
     * new init asks again.
     */
    private boolean mMobileNetworkAccessAccepted;
    private Dialog mAlertDialog;

    /**
     * Sets the acceptance flag before posting, so the queued tasks see mobile access as accepted
     * when they run.
     */
    private final DialogInterface.OnClickListener mAcceptClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mMobileNetworkAccessAccepted = true;

            for (Runnable task : mAcceptTasks) {
                mHandler.post(task);
            }

            clearTask();
        }
    };

    private final DialogInterface.OnClickListener mRejectClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            for (Runnable task : mRejectTasks) {
                mHandler.post(task);
            }

            clearTask();
        }
    };

    /**
     * A dismissal without a button press, for example the back key, clears the queued tasks
     * without running either set. After a button press the dismissal clears sets that are already
     * empty.
     */
    private DialogInterface.OnDismissListener mOnDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            clearTask();
        }
    };

    public static class NetworkMonitor extends BroadcastReceiver {
        /**
         * Holding the helper weakly means the registered receiver does not keep it alive.
         * Broadcasts that arrive after it is collected are ignored.
         */
        private WeakReference<NetworkHelper> mContext;

        public NetworkMonitor(NetworkHelper context) {
            mContext = new WeakReference<>(context);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                NetworkHelper helper = mContext.get();
                if(helper != null) {
                    helper.onReceiveNetworkBroadcast();
                }
            }
        }
    }

    private NetworkMonitor mNetworkMonitor;

    private static NetworkHelper sInstance = null;

    public static void init(Context context) {
        sInstance = new NetworkHelper(context);
    }

    public static void fini() {
        if (sInstance != null) {
            if (sInstance.mContext != null) {
                // Unregisters through the same context the constructor registered on.
                sInstance.mContext.unregisterReceiver(sInstance.mNetworkMonitor);
            }

            sInstance = null;
        }
    }

    public static NetworkHelper getInstance() {
        return sInstance;
    }

    /**
     * The context is stored as given and used later for system services and unregistering.
     */
    private NetworkHelper(Context context) {
        mContext = context;

        mAlertDialog = null;
        mAcceptTasks = new HashSet<>();
        mRejectTasks = new HashSet<>();
        mNetworkListeners = new HashSet<>();
        mHandler = new Handler();
        mMobileNetworkAccessAccepted = false;

        mNetworkMonitor = new NetworkMonitor(this);

        context.registerReceiver(mNetworkMonitor, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void registerNetworkListener(NetworkChangeListener listener) {
        if (listener != null) {
            mNetworkListeners.add(listener);
        }
    }

    public void unRegisterNetworkListener(NetworkChangeListener listener) {
        if (listener != null) {
            mNetworkListeners.remove(listener);
        }
    }

    public void accessNetwork(Context context, Runnable acceptRunnable, Runnable rejectRunnable, boolean doNetworkAlert) {
        // 每次访问网络前都需要进行判定
        if (needNetworkAccessInteract()) {
            if (acceptRunnable != null) {
                mAcceptTasks.add(acceptRunnable);
            }

            if (rejectRunnable != null) {
                mRejectTasks.add(rejectRunnable);
            }

            if (doNetworkAlert) {
                mAlertDialog = new AlertDialog.Builder(context)
                        .setTitle(ResourceUtils.getStringId(context, "dianyun_tips"))
                        .setMessage(ResourceUtils.getStringId(context, "dianyun_tips_mobile_network"))
                        .setPositiveButton(ResourceUtils.getStringId(context, "dianyun_go_on"), mAcceptClickListener)
                        .setNegativeButton(ResourceUtils.getStringId(context, "dianyun_cancel"), mRejectClickListener)
                        .create();
                mAlertDialog.setOnDismissListener(mOnDismissListener);
                mAlertDialog.setCanceledOnTouchOutside(false);
                // A non-Activity context has no window token, so the dialog needs the system-alert
                // window type to be shown.
                if(!(context instanceof Activity)) {
                    mAlertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
                mAlertDialog.show();
            }
        } else {
            if (acceptRunnable != null) {
                mHandler.post(acceptRunnable);
            }
        }
    }

    public void accessNetwork(Context context, Runnable acceptRunnable, Runnable rejectRunnable) {
        accessNetwork(context, acceptRunnable, rejectRunnable, true);
    }

    public void accessNetwork(Context context, Runnable acceptRunnable) {
        accessNetwork(context, acceptRunnable, null);
    }

    public boolean needNetworkAccessInteract() {
        // Wi-Fi or no active network returns false, so the accept task runs with no prompt.
        return isMobileNetwork() && !mMobileNetworkAccessAccepted;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();

        // Any active NetworkInfo counts, even one that is not yet connected.
        return info != null;
    }

    public boolean isWifiNetwork() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();

        // The parentheses fall as (info != null && type == WIFI) ? isConnectedOrConnecting() :
        // false.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI
                ? info.isConnectedOrConnecting() : false;
    }

    public boolean isMobileNetwork() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();

        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE
                ? info.isConnectedOrConnecting() : false;
    }

    public boolean isMobileNetworkAccepted() {
        return mMobileNetworkAccessAccepted;
    }

    private void clearTask() {
        mAcceptTasks.clear();
        mRejectTasks.clear();
        mAlertDialog = null;
    }

    private void onReceiveNetworkBroadcast() {
        final ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Read once, so every listener gets the same object, which is null when there is no active
        // network.
        final NetworkInfo activeInfo = manager.getActiveNetworkInfo();

        for (final NetworkChangeListener listener : mNetworkListeners) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onNetworkChangeListener(activeInfo);
                }
            });
        }
    }

    public void show3GNetworkDialog(Context context, final Runnable accessRunnable) {
        show3GNetworkDialog(context, accessRunnable, null);
    }


    /**
     * This dialog uses neither the queued tasks nor the acceptance flag. accessRunnable must be
     * non-null, and the dialog cannot be cancelled with the back key.
     */
    public void show3GNetworkDialog(Context context, final Runnable accessRunnable, final Runnable cancelRunnable) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("您正在使用2/3/4G网络，继续试玩会耗费流量。")
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        accessRunnable.run();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (cancelRunnable != null) {
                            cancelRunnable.run();
                        }
                    }
                })
                .show();
        alertDialog.setCancelable(false);
    }

    public interface NetworkChangeListener {
        void onNetworkChangeListener(NetworkInfo info);
    }
}
