/*
 * Runs trial play of a game through the DianyunSdkExtend streaming SDK for a forum page, and
 * handles the download offer a running game can make. One shared instance comes from getInstance:
 * init starts the SDK and registers a network listener, release undoes both, and startGame checks
 * device support and SDK readiness before launching. The SDK calls back into GameSdkListener,
 * which times the session for a duration statistic and turns a download click's JSON into a
 * DownloadData. A confirm dialog then starts the download, which shows progress notifications and
 * installs the APK on success. Game downloads carry a type id so the network listener can offer to
 * cancel them when the device leaves Wi-Fi.
 */
package com.baidu.tieba.frs.gametrial;

import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

import cn.selvilix.streaming.extend.DianyunSdkExtend;
import cn.selvilix.streaming.listener.DYSdkListener;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.base.PageContext;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.lib.stats.BdStatisticsManager;
import com.baidu.adp.lib.util.NetWorkChangedMessage;
import com.baidu.adp.lib.util.NetworkUtils;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.dialog.BdToast;
import com.baidu.tbadk.core.dialog.AlertDialog;
import com.baidu.tbadk.core.util.FileStorageHelper;
import com.baidu.tbadk.core.util.ListHelper;
import com.baidu.tbadk.core.util.NotificationHelper;
import com.baidu.tbadk.core.util.StatisticItem;
import com.baidu.tbadk.core.util.StringFormatHelper;
import com.baidu.tbadk.core.util.TiebaStatic;
import com.baidu.tbadk.core.util.UtilHelper;
import com.baidu.tbadk.download.DownloadCallback;
import com.baidu.tbadk.download.DownloadData;
import com.baidu.tieba.R;
import com.baidu.tieba.recapp.download.AppDownloadManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.List;

import org.json.JSONObject;

public class GameTrialManager implements GameTrialController {

    /**
     * Created lazily by getInstance and shared by every caller, including the message task
     * registered in GameTrialStatic.
     */
    private static GameTrialManager instance;
    /**
     * Id of the game last launched by startGame, cleared to 0 by onStop; onDownloadClick also uses
     * it as the download id and the notification id.
     */
    private int gameId = 0;
    /**
     * Forum id of the last successful launch, sent as fid with both the duration and the
     * download-click statistics.
     */
    private int forumId = 0;
    /**
     * Generated once when the class loads and stamped on every game download, so
     * showNetworkChangedDialog can find these downloads among others in AppDownloadManager and
     * pass the id to cancelDownloadsOfType.
     */
    private final static int downloadTaskType = BdUniqueId.gen().getId();
    private boolean initialized = false;
    /**
     * Page whose activity hosts every toast and dialog here; startGame sets it and release clears
     * it to null.
     */
    private PageContext pageContext = null;
    /**
     * Wall-clock milliseconds at the SDK's onStart, reset to 0 by onStop.
     */
    private long mStartTime = 0;

    private GameTrialManager() {

    }

    /**
     * The unlocked check skips locking once the instance exists; the second check, inside the
     * lock, keeps two threads that race on first use from each creating an instance.
     */
    public static GameTrialManager getInstance() {
        if (instance == null) {
            synchronized (GameTrialManager.class) {
                if (instance == null) {
                    instance = new GameTrialManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void init() {
        initialized = true;
        // Uses the application context, not an activity, so the SDK is not tied to one page; from
        // here on each network-change message can reach mNetworkChangedListener.
        DianyunSdkExtend.initSdk(TbadkCoreApplication.getInst().getApplicationContext(), "DIANYUN_APP_ID_PLACEHOLDER");
        MessageManager.getInstance().registerListener(mNetworkChangedListener);
    }

    @Override
    public void release() {
        pageContext = null;
        DianyunSdkExtend.finiSdk();
        MessageManager.getInstance().unRegisterListener(mNetworkChangedListener);
    }

    @Override
    public boolean startGame(PageContext pageContext, String title, int gameId, int forumId) {
        // Stored before any check, so even a rejected call replaces the page that later download
        // and network dialogs use.
        this.pageContext = pageContext;
        if (gameId < 0) {
            return false;
        }
        if (pageContext == null) {
            return false;
        }
        // Only API 16 and later on ARM devices can play; any other device gets a debug log,
        // written only in the main process, plus a not-supported toast.
        if (Build.VERSION.SDK_INT < 16 || !UtilHelper.isARM()) {
            if (TbadkCoreApplication.getInst().isMainProcess(true)) {
                BdStatisticsManager.getInstance().newDebug("GameTrial",
                        0L, null, "msg", "system not support trial!");
            }
            BdToast.makeText(pageContext.getPageActivity(), pageContext.getString(R.string.dianyun_error_not_support_system)).show();
            return false;
        }
        // When the SDK is not playable and its config also failed to load, the SDK is reset before
        // logging; in either case the user sees a not-playable toast and the call returns false.
        if (!DianyunSdkExtend.isPlayable()) {
            if (!DianyunSdkExtend.isLoadConfigSuccess()) {
                DianyunSdkExtend.reset();
                if (TbadkCoreApplication.getInst().isMainProcess(true)) {
                    BdStatisticsManager.getInstance().newDebug("GameTrial",
                            0L, null, "msg", "can't start game, config failed");
                }
            }
            if (TbadkCoreApplication.getInst().isMainProcess(true)) {
                BdStatisticsManager.getInstance().newDebug("GameTrial",
                        0L, null, "msg", "can't start game, playable is false");
            }
            BdToast.makeText(pageContext.getPageActivity(), pageContext.getString(R.string.dianyun_error_not_palyable)).show();
            return false;
        }

        // The ids are recorded only after the launch call, and only for launches that passed every
        // check; each launch gets a fresh listener.
        DianyunSdkExtend.launch(pageContext.getPageActivity(), new GameSdkListener(pageContext.getPageActivity()), gameId, false);
        this.gameId = gameId;
        this.forumId = forumId;
        return true;
    }

    /**
     * Receives the SDK's callbacks for one launch and writes the manager's shared timing and id
     * fields instead of keeping state of its own.
     */
    private class GameSdkListener implements DYSdkListener {
        /**
         * Held weakly so this listener does not keep the launching activity from being collected.
         */
        private WeakReference<Activity> activityRef;

        public GameSdkListener(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void onStart() {
            mStartTime = System.currentTimeMillis();
        }

        @Override
        public void onStop() {
            gameId = 0;
            // Logs the session length in whole seconds: a start at 10000 ms and a stop at 135500
            // ms logs 125.
            TiebaStatic.log(new StatisticItem(GameTrialStats.statDuration).addIntParam("fid", forumId).addLongParam("obj_duration", (System.currentTimeMillis() - mStartTime) / 1000));
            mStartTime = 0;
        }

        @Override
        public void onPause(long duration) {

        }

        @Override
        public boolean onDownloadClick(String param) {
            // When offline, a toast is shown and false is returned without logging the click.
            if (!NetworkUtils.isNetworkAvailable()) {
                BdToast.makeTextWithDuration(pageContext.getPageActivity(), pageContext.getString(R.string.dianyun_error_network), 0).show();
                return false;
            }
            TiebaStatic.log(new StatisticItem(GameTrialStats.statDownloadClick).addIntParam("fid", forumId));
            DownloadData downloadData = new DownloadData();
            try {
                // param must be JSON with appName and downloadUrl; any parse error or bad URL
                // returns false with nothing shown to the user.
                JSONObject json = new JSONObject(param);
                downloadData.setDescription(json.optString("appName"));
                downloadData.setUrl(json.optString("downloadUrl"));
                downloadData.setId(Integer.toString(gameId));
                // The file name is the last segment of the URL path, with any query dropped: a
                // path of /files/game.apk gives game.apk.
                String path = URI.create(downloadData.getUrl()).getPath();
                downloadData.setName(path.substring(path.lastIndexOf("/") + 1));
                downloadData.setNotifyId(Integer.parseInt(downloadData.getId()));
            } catch (Exception e) {
                return false;
            }
            // Creates the download directory if it is missing, then appends the file name to form
            // the target path.
            StringBuilder fullPath = new StringBuilder();
            fullPath.append(FileStorageHelper.getDownloadDirPath());
            File f = new File(fullPath.toString());
            if (!f.exists()) {
                f.mkdirs();
            }
            fullPath.append('/').append(downloadData.getName());
            downloadData.setPath(fullPath.toString());
            downloadData.setNeedNotify(true);
            downloadData.setType(downloadTaskType);
            // Nothing is downloaded yet; only the dialog's positive button starts it.
            showDownloadDialog(downloadData);
            return true;
        }

    }

    /**
     * Every callback below updates or clears the same notification id, so one game download at a
     * time owns that notification.
     */
    private void downloadGame(final DownloadData downloadData) {
        AppDownloadManager downloadManager = AppDownloadManager.getInstance();
        downloadData.setCallback(new DownloadCallback() {

            @Override
            public boolean onPreDownload(DownloadData downloadData) {
                // Starts at 0 percent; the size text stays empty until both sizes are known.
                NotificationHelper.showProgressNotification(
                        TbadkCoreApplication.getInst().getBaseContext(), 18, null, 0,
                        getDownloadSizeText(downloadData), downloadData.getDescription() + "正在下载...", true);
                return true;
            }

            @Override
            public void onFileUpdateProgress(DownloadData downloadData) {
                NotificationHelper.showProgressNotification(
                        TbadkCoreApplication.getInst().getBaseContext(), 18, null,
                        getDownloadPercent(downloadData), getDownloadSizeText(downloadData), downloadData
                        .getDescription() + "正在下载...", true);
            }

            @Override
            public boolean onFileDownloaded(DownloadData downloadData) {
                return true;
            }

            @Override
            public void onFileDownloadSucceed(DownloadData downloadData) {
                // Finishes the task in the manager, removes the notification and hands the file
                // name to the APK installer.
                AppDownloadManager.getInstance().finishDownload(downloadData.getUrl());
                NotificationHelper.cancelNotification(TbadkCoreApplication.getInst().getBaseContext(), 18);
                UtilHelper.install_apk(TbadkCoreApplication.getInst().getApp(), downloadData.getName());

            }

            @Override
            public void onFileDownloadFailed(DownloadData downloadData, int statusCode, String responseString) {
                // Removes the notification and logs the status and response; no retry is made and
                // the user gets no message.
                NotificationHelper.cancelNotification(TbadkCoreApplication.getInst().getBaseContext(), 18);
                if (TbadkCoreApplication.getInst().isMainProcess(true)) {
                    BdStatisticsManager.getInstance().newDebug("GameTrial", 0L,
                            null, "msg", "Game download failed:" + statusCode + "," + responseString);
                }
            }
        });
        downloadManager.startDownload(downloadData);
    }

    /**
     * Returns length/size, each formatted by formatFileSize, or an empty string when data is null
     * or either value is 0.
     */
    private String getDownloadSizeText(final DownloadData data) {
        String ret = "";
        if (data != null && data.getSize() != 0 && data.getLength() != 0) {
            ret = StringFormatHelper.formatFileSize(data.getLength()) + '/' + StringFormatHelper.formatFileSize(data.getSize());
        }
        return ret;
    }

    /**
     * Multiplies before dividing so small fractions do not truncate to 0: a length of 25 against a
     * size of 200 gives 2500 / 200 = 12. Returns 0 while either value is 0.
     */
    private int getDownloadPercent(DownloadData data) {
        int ret = 0;
        if (data != null && data.getSize() != 0 && data.getLength() != 0) {
            ret = (int) (data.getLength() * 100 / data.getSize());
        }
        return ret;
    }

    private void showDownloadDialog(final DownloadData downloadData) {
        AlertDialog dialog = new AlertDialog(pageContext.getPageActivity());
        dialog.setTitle(R.string.dianyun_tips);
        String dialogMessage = String.format(pageContext.getString(R.string.dianyun_download_game_message),
                downloadData.getDescription());
        // Off Wi-Fi, a mobile-data warning line is appended to the message that names the app.
        if (!NetworkUtils.isWifi()) {
            dialogMessage += '\n' + pageContext.getString(R.string.dianyun_download_game_message_not_wifi);
        }
        dialog.setMessage(dialogMessage);
        // Back presses and outside touches are disabled so the user must pick one of the two
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setNegativeButton(pageContext.getString(R.string.dianyun_cancel),
                new AlertDialog.OnButtonClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.setPositiveButton(pageContext.getString(R.string.dianyun_download_game_install),
                new AlertDialog.OnButtonClickListener() {

                    @Override
                    public void onClick(AlertDialog dialog) {
                        downloadGame(downloadData);
                        Toast.makeText(pageContext.getPageActivity(), R.string.dianyun_download_tips, Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }

                });
        dialog.create(pageContext).show();
    }

    // Asks whether a running game download should go on after the device leaves Wi-Fi
    private void showNetworkChangedDialog() {
        // Does nothing unless AppDownloadManager holds at least one download tagged with
        // downloadTaskType.
        List<DownloadData> downloadDatas = AppDownloadManager.getInstance().getDownloadList();
        if (ListHelper.isEmpty(downloadDatas)) {
            return;
        }
        boolean downloadTaskExist = false;
        for (int i = 0; i < downloadDatas.size(); ++i) {
            DownloadData data = downloadDatas.get(i);
            if (data.getType() == downloadTaskType) {
                downloadTaskExist = true;
                break;
            }
        }
        if (downloadTaskExist) {
            AlertDialog dialog = new AlertDialog(pageContext.getPageActivity());
            dialog.setTitle(R.string.dianyun_tips);
            dialog.setMessage(pageContext.getString(R.string.dianyun_download_game_message_netchanged));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setNegativeButton(pageContext.getString(R.string.dianyun_download_cancel),
                    new AlertDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog) {
                            // Cancels every game download of this type at once, not only the one
                            // that caused the dialog.
                            AppDownloadManager.getInstance().cancelDownloadsOfType(downloadTaskType);
                            dialog.dismiss();
                        }
                    });
            dialog.setPositiveButton(pageContext.getString(R.string.dianyun_download_continue),
                    new AlertDialog.OnButtonClickListener() {

                        @Override
                        public void onClick(AlertDialog dialog) {
                            // Continuing only dismisses the dialog; the download keeps running.
                            dialog.dismiss();
                        }

                    });
            dialog.create(pageContext).show();
        }
    }

    /**
     * Registered by init and removed by release; only an error-free NetWorkChangedMessage arriving
     * while not on Wi-Fi leads to the dialog.
     */
    CustomMessageListener mNetworkChangedListener = new CustomMessageListener(2000994) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            if (customResponsedMessage == null) {
                return;
            }
            if (customResponsedMessage instanceof NetWorkChangedMessage) {
                if (customResponsedMessage.hasError()) {
                    return;
                }
                if (!NetworkUtils.isWifi()) {
                    showNetworkChangedDialog();
                }
            }
        }
    };
}
