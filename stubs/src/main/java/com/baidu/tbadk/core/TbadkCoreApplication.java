package com.baidu.tbadk.core;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.adp.lib.util.NetWorkChangedMessage;
import com.baidu.tbadk.core.message.NetWorkChangeMessage;
import com.baidu.adp.lib.util.NetworkUtils;
import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.data.AccountData;
import com.baidu.tbadk.core.frameworkData.IntentConfig;
import com.baidu.tbadk.coreExtra.message.ResponseOnlineMessage;
import com.baidu.tbadk.editortools.VoiceRecorderTool;
import com.baidu.tieba.AddressListCustomTask;
import com.baidu.tieba.frs.entelechy.tabView.frsTabFollowPost.model.GetFrsTabFollowPostNumHttpResponsedMsg;
import com.baidu.tieba.frs.entelechy.tabView.frsTabFollowPost.model.GetFrsTabFollowPostNumSocketResponsedMsg;
import com.baidu.tieba.tbadkCore.task.TaskRegisterHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host's application class (the manifest's). It keeps the map of config classes to the
 * activities the parts register (static: a class's static block runs once, while tests make a new
 * Application each), answers the start commands 2002001, 2002003, 2002006 (a chat), 2004001 (a thread) and 2010000
 * (the image viewer)
 * by opening the activity registered for the config's class (or the stand-in screen for a host screen no part holds),
 * gives the editor's voice recorder tool (2001279) and the address list's contacts (2001265), takes the socket
 * login's reply (1001) and the forum page's count of followed posts (309346/1003102), and tells listeners of network
 * changes (2000994, and 2001121 with the connection's type). The account is a setting: -Daccount, -Daccount.name, -Daccount.portrait,
 * -Daccount.member (member type); so are the interview page's polling interval in seconds, -Dinterview.polling
 * (default 20), and the picture-match entry, -Dbaobao.open (default true).
 */
public class TbadkCoreApplication extends Application {
    private static final Map<Class<?>, Class<?>> INTENTS = new ConcurrentHashMap<>();
    private static TbadkCoreApplication sInst;
    private int homeBarShowType;
    private Activity currentActivity;

    public static TbadkCoreApplication getInst() {
        return sInst;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInst = this;
        CustomMessageTask.CustomRunnable<IntentConfig> open = TbadkCoreApplication::open;
        MessageManager.getInstance().registerTask(new CustomMessageTask(2002001, open));
        if (MessageManager.getInstance().findTask(2002003) == null) {
            // the profile: a part's task (PersonInfoActivityStatic) stays once registered
            MessageManager.getInstance().registerTask(new CustomMessageTask(2002003, open));
        }
        MessageManager.getInstance().registerTask(new CustomMessageTask(2002006, open));
        MessageManager.getInstance().registerTask(new CustomMessageTask(2004001, open));
        MessageManager.getInstance().registerTask(new CustomMessageTask(2010000, open));
        // the socket login's reply, and the contacts of the address list (asked by a screen that found a user)
        TaskRegisterHelper.registerSocketTask(1001, ResponseOnlineMessage.class, false, false);
        // the forum page's count of followed posts (the page is the host's), by socket or HTTP
        TaskRegisterHelper.registerSocketTask(309346, GetFrsTabFollowPostNumSocketResponsedMsg.class, false, false);
        TaskRegisterHelper.registerHttpTask(309346, 1003102, "c/f/frs/getFrsTabFollowPostNum", GetFrsTabFollowPostNumHttpResponsedMsg.class,
                false, false, true, false);
        MessageManager.getInstance().registerTask(new CustomMessageTask(2001265, new AddressListCustomTask()));
        CustomMessageTask.CustomRunnable<Context> recorder = m -> new CustomResponsedMessage<>(2001279, new VoiceRecorderTool(m.getData()));
        MessageManager.getInstance().registerTask(new CustomMessageTask(2001279, recorder));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MessageManager.getInstance().dispatchResponsedMessage(new NetWorkChangedMessage(NetworkUtils.isNetworkAvailable()));
                MessageManager.getInstance().dispatchResponsedMessage(new NetWorkChangeMessage(
                        !NetworkUtils.isNetworkAvailable() ? 0 : NetworkUtils.isWifi() ? 1 : 2));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static com.baidu.adp.framework.message.CustomResponsedMessage<?> open(CustomMessage<IntentConfig> message) {
        IntentConfig config = message.getData();
        Class<?> activity = INTENTS.get(config.getClass());
        if (activity == null) {
            config.getIntent().putExtra(HostScreenActivity.ASKED, config.getClass().getSimpleName());
            activity = HostScreenActivity.class;
        }
        config.startActivity(activity);
        return null;
    }

    /** The screen last resumed (null once it is destroyed). */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Activity getCurGlobalActivity() {
        return currentActivity;
    }

    public boolean isDebugMode() {
        return false;
    }

    public void RegisterIntent(Class<?> config, Class<?> activity) {
        INTENTS.put(config, activity);
    }

    public Application getApp() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /** The T-bean shop page, which the pay screen opens when a payment ends. */
    public String gettShopUrl() {
        return TbConfig.getServerAddress() + "tshop";
    }

    /** The stand-in runs in the app's one process. */
    public boolean isMainProcess(boolean strict) {
        return true;
    }

    public long getInterviewLivePollingInterval() {
        return Long.getLong("interview.polling", 20);
    }

    public boolean isBaobaoShouldOpen() {
        return Boolean.parseBoolean(System.getProperty("baobao.open", "true"));
    }

    /** Opens the login screen the message asks for. */
    public void login(TbPageContext<?> context, CustomMessage<?> message) {
        MessageManager.getInstance().sendMessage(message);
    }

    /** Whether the app is kept from its work (a check before background requests): never here. */
    public boolean checkInterrupt() {
        return false;
    }

    /** The day skin only. */
    public int getSkinType() {
        return 0;
    }

    /** Logged in unless the account setting is empty. */
    public static boolean isLogin() {
        return !getCurrentAccount().isEmpty();
    }

    /** The home bar's show type the home page chose. */
    public void setHomeBarShowType(int type) {
        homeBarShowType = type;
    }

    public int getHomeBarShowType() {
        return homeBarShowType;
    }

    /** The main tab's bottom bar: 56 dp. */
    public int getMainTabBottomBarHeight() {
        return com.baidu.tbadk.core.util.UtilHelper.dip2px(this, 56);
    }

    public static String getCurrentAccount() {
        return System.getProperty("account", "10001");
    }

    /** The account logged in (the account setting), or null when none is. */
    public static AccountData getCurrentAccountInfo() {
        return getCurrentAccount().isEmpty() ? null : new AccountData();
    }

    public static String getCurrentAccountName() {
        return System.getProperty("account.name", "player");
    }

    public static String getCurrentPortrait() {
        return System.getProperty("account.portrait", "");
    }

    public static void setCurrentPortrait(String portrait) {
        System.setProperty("account.portrait", portrait);
    }

    public static int getCurrentMemberType() {
        return Integer.getInteger("account.member", 0);
    }
}
