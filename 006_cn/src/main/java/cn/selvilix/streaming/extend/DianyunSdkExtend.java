/*
 * Static entry points over DianyunSdk. Most methods forward directly to its singleton or to its
 * static methods. launch adds three checks in a fixed order: network, then server config through
 * SpeedChecker, then playability. Only when all three pass does it hand off to DianyunSdk.launch.
 * On the first failed check it reports a play record, shows an AlertDialog and does not start the
 * game. From the download dialog, getDownloadUrl requests an AppInfo through Volley, and download
 * passes the app details as JSON to the SDK listener registered in ListenerManager.
 */
package cn.selvilix.streaming.extend;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.selvilix.streaming.DianyunSdk;
import cn.selvilix.streaming.data.AppInfo;
import cn.selvilix.streaming.data.ClickStatisticalData;
import cn.selvilix.streaming.data.DownloadParams;
import cn.selvilix.streaming.data.PlayStatisticalData;
import cn.selvilix.streaming.listener.DYSdkListener;
import cn.selvilix.streaming.listener.ListenerManager;
import cn.selvilix.streaming.listener.OnCheckPlayableListener;
import cn.selvilix.streaming.speed.SpeedChecker;
import cn.selvilix.streaming.statistics.Statistics;
import cn.selvilix.streaming.util.NetworkHelper;
import cn.selvilix.streaming.util.UIHelper;
import cn.selvilix.streaming.util.Util;
import cn.selvilix.streaming.volley.GsonRequest;
import cn.selvilix.streaming.volley.VolleySingleton;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.Locale;

public class DianyunSdkExtend {
    private static final String TAG = DianyunSdkExtend.class.getSimpleName();
    private static final boolean DEBUG = false;

    /**
     * 初始化SDK
     */
    public static void initSdk(Context context, String channel) {
        DianyunSdk.initSdk(context, channel);
    }

    /**
     * sdk资源清理
     */
    public static void finiSdk() {
        DianyunSdk.finiSdk();
    }

    /**
     * 检查引游能否运行
     *
     * @param listener 引游检查结果返回回调
     */
    public static void checkPlayable(OnCheckPlayableListener listener) {
        DianyunSdk.getInstance().checkPlayable(listener);
    }

    /**
     * 获取引游是否可以运行
     *
     * @return 是否可以运行
     */
    public static boolean isPlayable() {
        return DianyunSdk.getInstance().isPlayable();
    }

    /**
     * 引游是否结束检查
     *
     * @return 是否检查结束
     */
    public static boolean isCheckPlayableCompleted() {
        return DianyunSdk.getInstance().isCheckPlayableCompleted();
    }

    /**
     * 引游模块加载服务器配置是否成功
     *
     * @return 是否加载服务器配置成功
     */
    public static boolean isLoadConfigSuccess() {
        return DianyunSdk.getInstance().isLoadConfigSuccess();
    }

    /**
     * 重置引游检查结果
     */
    public static void reset() {
        DianyunSdk.getInstance().reset();
    }

    /**
     * 引游sdk版本号
     */
    public static String getVersion() {
        return DianyunSdk.getVersion();
    }

    /**
     * 启动游戏方法
     *
     * @param activity
     * @param listener       sdk回调
     * @param sourceId       引游分配的游戏id
     * @param showMenuButton 是否显示菜单按钮
     */
    public static void launch(Activity activity, DYSdkListener listener, int sourceId, boolean showMenuButton) {
        // One record is created per launch call and captured by every dialog callback. Later
        // status, appId and download updates therefore land on the same object that was already
        // reported.
        final PlayStatisticalData playData = new PlayStatisticalData(sourceId);
        // On each failure branch the record is reported right away with true. The dialog callbacks
        // may report it a second time with false once the user acts.
        if (!NetworkHelper.getInstance().isNetworkAvailable()) {
            Statistics.reportPlay(activity, playData, true);
            showNetworkDialog(activity, playData, "掐指一算...你网络出问题了，快检查一下手机", "确定", -26);
        } else if (!SpeedChecker.getInstance().isLoadConfigSuccess()) {
            Statistics.reportPlay(activity, playData, true);
            showNetworkDialog(activity, playData, "服务器好像睡着了，我去喊醒它，您稍后再试", "确定", -14);
        } else if (!DianyunSdk.getInstance().isPlayable()) {
            Statistics.reportPlay(activity, playData, true);
            showDownloadDialog(activity, sourceId, playData);
        } else {
            // The listener passed here goes only to this call. The download path later reads a
            // listener from ListenerManager instead.
            DianyunSdk.getInstance().launch(activity, listener, sourceId, showMenuButton);
        }
    }

    /**
     * The status code is written into the shared record only when the positive button is pressed.
     * If the user cancels the dialog another way, such as with the back key, the status is not set
     * and there is no second play report.
     */
    private static void showNetworkDialog(final Activity activity, final PlayStatisticalData playData, String message, String buttonText, final int status) {
        final ClickStatisticalData clickData = new ClickStatisticalData(activity, playData.sourceId);
        // Network dialogs use layer 100 for both the display report and the button report, and the
        // button index is 0.
        clickData.reportLocalLayer(100);
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        playData.updateStatus(status);
                        clickData.reportLocalBtn(100, 0);
                        Statistics.reportPlay(activity, playData, false);
                    }
                })
                .show();
    }


    /**
     * Shown when network and config are fine but the game cannot run here. Display and clicks are
     * reported under layer 104: the download button reports index 3 and the cancel button reports
     * index 1. Only the download path reports the play record again.
     */
    private static void showDownloadDialog(final Activity activity, final int id, final PlayStatisticalData playData) {
        final ClickStatisticalData clickData = new ClickStatisticalData(activity, playData.sourceId);
        clickData.reportLocalLayer(104);
        new AlertDialog.Builder(activity)
                .setMessage("\u60a8\u7684\u624b\u673a\u6682\u65f6\u4e0d\u652f\u6301\u8bd5\u73a9(\u3002\u2022\u0301\u3008\u2022\u0300\u3002),\u602a\u6211\u602a\u6211,\u8bf7\u7237\u76f4\u63a5\u4e0b\u8f7d\u4f53\u9a8c\u5427")
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is queued before the click is reported, and its result
                        // arrives later through the Volley callbacks.
                        getDownloadUrl(activity, id, playData);
                        clickData.reportLocalBtn(104, 3);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clickData.reportLocalBtn(104, 1);
                    }
                })
                .show();
    }

    private static void getDownloadUrl(final Activity activity, int id, final PlayStatisticalData playData) {
        // Locale.US keeps the %d formatting of the id independent of the device locale. For
        // example, channel abc and id 42 give a query ending in channel=abc&sourceId=42.
        String url = String.format(Locale.US, "%s/app.json?channel=%s&sourceId=%d", "https://api.service.example/sdk/v1", DianyunSdk.getInstance().getChannel(), id);
        GsonRequest<AppInfo> request = new GsonRequest<>(
                url,
                AppInfo.class,
                new Response.Listener<AppInfo>() {
                    @Override
                    public void onResponse(AppInfo appInfo) {
                        // A null AppInfo and one with an empty downloadUrl are treated the same as
                        // a network error: a toast, plus a report without appId or the download
                        // flag.
                        if (appInfo != null && !TextUtils.isEmpty(appInfo.downloadUrl)) {
                            download(appInfo);
                            // These fields are set after download() runs and before the report, so
                            // the report carries the app id and download = 1.
                            playData.appId = appInfo.id;
                            playData.download = 1;
                            Statistics.reportPlay(activity, playData, false);
                        } else {
                            UIHelper.showToast(activity, "下载失败", 0);
                            Statistics.reportPlay(activity, playData, false);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        UIHelper.showToast(activity, "下载失败", 0);
                        Statistics.reportPlay(activity, playData, false);
                    }
                });
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
    }

    /**
     * Copies the AppInfo fields into DownloadParams, passing the icon through Util.ensureUrl. It
     * then gives the Gson-serialized JSON to the registered SDK listener and clears the
     * registration with setSdkListener(null). When no listener is registered, the parameters are
     * dropped and nothing is downloaded here.
     */
    private static void download(AppInfo appInfo) {
        DownloadParams downloadParams = new DownloadParams();
        downloadParams.appName = appInfo.name;
        downloadParams.packageName = appInfo.packageName;
        downloadParams.iconUrl = Util.ensureUrl(appInfo.icon);
        downloadParams.downloadUrl = appInfo.downloadUrl;
        downloadParams.md5 = appInfo.md5;
        downloadParams.apkName = appInfo.apkName;
        DYSdkListener listener = ListenerManager.getInstance().getSdkListener();
        if (listener != null) {
            listener.onDownloadClick(new Gson().toJson(downloadParams));
            ListenerManager.getInstance().setSdkListener(null);
        }
    }
}
