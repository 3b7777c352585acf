package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.baidu.tbadk.core.BaseFragment;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.newFriends.RequestNewFriendActionLocalMessage;
import com.baidu.tbadk.newFriends.ResponseNewFriendUpdateUiMsg;
import com.baidu.tbadk.plugins.LivePlugin;
import com.baidu.tieba.addresslist.im.newFriend.RequestApplyLocalMessage;
import com.baidu.tieba.pb.PostOperationData;
import com.baidu.tieba.tbadkCore.manage.PostManageModel;
import cn.selvilix.streaming.volley.VolleySingleton;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import java.util.Set;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.IBinder;
import android.view.View;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.searchbox.performance.speed.task.LaunchTask;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.SocketMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.cloudsdk.common.http.AsyncHttpClient;
import com.baidu.pyramid.runtime.service.ServiceManager;
import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.frameworkData.IntentConfig;
import com.baidu.tbadk.pluginArch.Plugin;
import com.baidu.tbadk.pluginArch.PluginCenter;
import com.baidu.tieba.hao123.Hao123ServerService;
import com.baidu.tieba.hao123.TiebaFloatingService;
import com.baidu.tbadk.plugins.BaobaoSdkDelegate;
import com.baidu.tbadk.plugins.DQSdkPlugin;
import com.baidu.tieba.frs.gametrial.GameTrialController;
import com.baidu.tieba.RouteDispatcher;
import com.baidu.tieba.NewFriendDao;
import com.baidu.tieba.NewFriendData;

import cn.peldarel.baobao.sdk.BBSdk;
import cn.peldarel.baobao.sdk.core.FileUtils;
import com.baidu.dq.DQWebView;
import cn.selvilix.streaming.DianyunSdk;

import localserver.AddressBook;
import localserver.InterviewLive;
import localserver.LocalServer;

import org.json.JSONException;
import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * Plays the host app's part: loads each part the way the host does and opens screens.
 * Tests and the start go through the same code.
 */
public final class Host {
    /** The plug-ins' static-class lists, each run by loading the classes it names. */
    static final String[] PLUGIN_STATIC_ARRAYS = {
        "com.baidu.tieba.pluginCookeryGod.PluginStaticClassesArray",
        "com.baidu.tieba.pluginfrsGameTrial.PluginStaticClassesArray",
        "com.baidu.tieba.pluginInterviewLive.PluginStaticClassesArray",
    };
    /** The plug-ins the host creates from their dex. */
    static final String[] DEX_PLUGINS = {
        "dex.wrapper.DQSdkImpl",
        "dex.wrapper.BaobaoSdkDelegateImpl",
        "dex.wrapper.LivePluginImpl",
        "dex.wrapper.Hao123PluginImpl",
    };
    /** The app's own static classes, loaded at start. */
    static final String[] APP_STATICS = {
        "com.baidu.tieba.person.PersonInfoActivityStatic",
        "com.baidu.tieba.addresslist.relationship.RelationshipStatic",
        "com.baidu.tieba.xiaoying.editor.XiaoyingWriteSwitchStatic",
        "com.baidu.tieba.pushdialog.PushDialogStatic",
        "com.baidu.tieba.addresslist.im.newFriend.NewFriendDbManagerStatic",
    };

    /** The app's own models the host creates at start (their getInstance). */
    static final String[] APP_SINGLETONS = {
        "com.baidu.tieba.im.model.InteractMsgAlterModel",
    };
    /** The app's launch tasks, which the host's launch framework runs at start (in the main process, 1). */
    static final String[] LAUNCH_TASKS = {
        "com.baidu.searchbox.task.view.appcreate.InitPerfTrackTask",
    };

    /** Each plug-in's resource APK (tools/PluginTable.java), by its static-class list; the build fills in the paths. */
    private static final Properties RESOURCE_TABLES = new Properties();

    static {
        try (InputStream in = Host.class.getResourceAsStream("plugin-tables.properties")) {
            RESOURCE_TABLES.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static final List<Object> plugins = new ArrayList<>();
    /** The open screens, the top first. */
    private static final Deque<ActivityController<? extends Activity>> STACK = new ArrayDeque<>();
    /** The app's running services, by class name. */
    private static final Map<String, Service> SERVICES = new HashMap<>();
    /** The device's launcher, in front while no screen of the app is open. */
    private static final ComponentName LAUNCHER = new ComponentName("com.example.launcher", "com.example.launcher.Home");
    /** The request code each open screen was started for (-1: none). */
    private static final Map<Activity, Integer> REQUESTS = new HashMap<>();
    private static List<String> report;
    /** The intents started for other apps, the last at the end. */
    private static final List<Intent> ELSEWHERE = new ArrayList<>();
    /** The game-trial controller of the forum page open, which the page lets go as it closes. */
    private static GameTrialController trial;
    /** The surfaces the device gave to texture views. */
    private static final Map<View, SurfaceTexture> SURFACES = new java.util.WeakHashMap<>();

    private Host() {
    }

    /** Loads every part (a class's static block runs once); returns one line per entry. */
    public static synchronized List<String> loadParts() {
        report = new ArrayList<>();
        plugins.clear();
        // the plug-ins' resources come first: a screen of the test before may still draw while its requests finish
        for (String array : PLUGIN_STATIC_ARRAYS) {
            addResourceTable(array);
        }
        forgetOldRequests();
        // The device plays every media file; Robolectric's player knows none by itself.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(length(source), 0));
        // Frames come at their time: the app's clock moves only when the host lets it (waitFor), not with each frame.
        ShadowChoreographer.setPaused(true);
        startServer();
        startDevice();
        // the device: its connection at boot (-Dnetwork: off, wifi, mobile; the device's own, mobile, when none) and
        // its maker and brand (-Ddevice.manufacturer, -Ddevice.brand)
        if (System.getProperty("network") != null) {
            network(System.getProperty("network"));
        }
        if (System.getProperty("device.manufacturer") != null) {
            ShadowBuild.setManufacturer(System.getProperty("device.manufacturer"));
        }
        if (System.getProperty("device.brand") != null) {
            ShadowBuild.setBrand(System.getProperty("device.brand"));
        }
        for (String array : PLUGIN_STATIC_ARRAYS) {
            Class<?> c = find(array);
            if (c == null) {
                continue;
            }
            try {
                for (String name : (String[]) c.getMethod("getStaticClasses").invoke(null)) {
                    find(name);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(array, e);
            }
        }
        for (String name : DEX_PLUGINS) {
            Class<?> c = find(name);
            if (c != null) {
                try {
                    plugins.add(c.getConstructor().newInstance());
                    installPlugin(name, plugins.get(plugins.size() - 1));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
        }
        for (String name : APP_STATICS) {
            find(name);
        }
        for (String name : LAUNCH_TASKS) {
            try {
                Class<?> c = find(name);
                if (c != null) {
                    LaunchTask task = (LaunchTask) c.getConstructor().newInstance();
                    if (task.getProcess() == 1) {
                        task.execute();
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
        for (String name : APP_SINGLETONS) {
            try {
                Class<?> c = find(name);
                if (c != null) {
                    c.getMethod("getInstance").invoke(null);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
        for (Object service : ServiceManager.getServices()) {
            report.add("service " + service.getClass().getName());
        }
        // the host's socket logs in once the parts are loaded (and the app's answers to it are had before a test goes on)
        MessageManager.getInstance().sendMessage(new SocketMessage(1001));
        awaitReplies();
        grantPermissions();
        BaobaoSdkDelegate baobao = plugin(BaobaoSdkDelegate.class);
        if (baobao != null) {
            // the editor's picture-match entry: the host asks the picture-match plug-in, for the result the editor asked
            CustomMessageTask.CustomRunnable<IntentConfig> match = m -> {
                Intent asked = m.getData().getIntent();
                baobao.startMatchImage(m.getData().getContext(), asked.getStringExtra("title"), asked.getIntExtra("requestCode", -1));
                return null;
            };
            MessageManager.getInstance().registerTask(new CustomMessageTask(2802001, match));
        }
        return report;
    }

    /**
     * A new app has no request on its way: the requests of the one before (in tests, the test before) on the bus and
     * the cashier's client are let finish (10 s at most), and those whose replies went with that app's main thread
     * (Robolectric empties its queue between tests) no longer count.
     */
    private static void forgetOldRequests() {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            ReflectionHelpers.<ExecutorService>getField(MessageManager.getInstance(), "worker").submit(() -> { }).get(10, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // a request that takes longer is let go on
        }
        ThreadPoolExecutor http = ReflectionHelpers.getStaticField(AsyncHttpClient.class, "WORKERS");
        while (http.getActiveCount() > 0 && System.currentTimeMillis() < deadline) {
            LockSupport.parkNanos(1000000);
        }
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.<AtomicInteger>getField(MessageManager.getInstance(), "inFlight").set(0);
        ReflectionHelpers.<AtomicInteger>getStaticField(AsyncHttpClient.class, "IN_FLIGHT").set(0);
    }

    /**
     * A media file's length in ms: what its server tells with it (Content-Duration, in seconds: the live rooms'
     * recordings), else an hour (a looping one then never ends in a run).
     */
    private static int length(DataSource source) {
        try {
            URLConnection file = new URL(ReflectionHelpers.<String>getField(source, "dataSource")).openConnection();
            file.setConnectTimeout(2000);
            String seconds = file.getHeaderField("Content-Duration");
            if (seconds != null) {
                return Integer.parseInt(seconds) * 1000;
            }
        } catch (IOException | RuntimeException e) {
            // not a file the device fetches: a local one, or one that no server gives
        }
        return 3600000;
    }

    /**
     * Adds the plug-in's resource APK to the application's AssetManager, so that its ids (0x7a, 0x7b) resolve beside
     * the app's 0x7f ones. Runs on every load, since a test may get a new AssetManager; addAssetPath adds a path to
     * one AssetManager only once.
     */
    private static void addResourceTable(String array) {
        String apk = RESOURCE_TABLES.getProperty(array);
        if (apk == null) {
            return;
        }
        if (RuntimeEnvironment.getApplication().getAssets().addAssetPath(apk) == 0) {
            throw new IllegalStateException("cannot load " + apk);
        }
        report.add("resources " + apk);
    }

    /**
     * Installs a dex plug-in that has its own 0x7f table with the host's plug-in registry (its screens take their
     * Resources from there); runs on every load, so each test's application gets the plug-in's Resources anew. The
     * plug-in named by -Dplugin.missing the registry leaves out (its classes loaded all the same).
     */
    private static void installPlugin(String entry, Object instance) {
        String table = RESOURCE_TABLES.getProperty(entry);
        if (table != null) {
            String[] nameAndApk = table.split(" ", 2);
            PluginCenter.getInstance().install(new Plugin(nameAndApk[0], nameAndApk[1], instance), !nameAndApk[0].equals(System.getProperty("plugin.missing")));
            report.add("resources " + nameAndApk[1]);
        }
    }

    private static Class<?> find(String name) {
        try {
            Class<?> c = Class.forName(name, true, Host.class.getClassLoader());
            report.add("loaded " + name);
            return c;
        } catch (ClassNotFoundException e) {
            report.add("not in build " + name);
            return null;
        }
    }

    /**
     * The device's part: a launcher on the home screen, and the services that the app binds to (the system hands
     * their binders to the binding code).
     */
    private static void startDevice() {
        SERVICES.clear();
        ShadowLocalServerSocket.reset();
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = LAUNCHER.getPackageName();
        home.activityInfo.name = LAUNCHER.getClassName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        inFront();
        ComponentName bound = new ComponentName(RuntimeEnvironment.getApplication(), Hao123ServerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bound,
                Robolectric.buildService(Hao123ServerService.class).create().get().onBind(new Intent().setComponent(bound)));
    }

    /** The task in front: the app's top screen, or the launcher. */
    private static void inFront() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = STACK.isEmpty() ? LAUNCHER : STACK.peek().get().getComponentName();
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(List.of(task));
    }

    /**
     * The system's part for the app's services: creates and starts a service asked to start, destroys one asked to
     * stop; returns whether there was one. As on a device, each service is its own context.
     */
    private static boolean runServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        if (started != null) {
            Service service = SERVICES.get(started.getComponent().getClassName());
            if (service == null) {
                try {
                    service = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class).getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                Context base = app.getBaseContext().createConfigurationContext(app.getResources().getConfiguration());
                ReflectionHelpers.callInstanceMethod(base, "setOuterContext", ClassParameter.from(Context.class, service));
                ReflectionHelpers.callInstanceMethod(Service.class, service, "attach", ClassParameter.from(Context.class, base),
                        ClassParameter.from(ActivityThread.class, null), ClassParameter.from(String.class, started.getComponent().getClassName()),
                        ClassParameter.from(IBinder.class, null), ClassParameter.from(Application.class, app),
                        ClassParameter.from(Object.class, null));
                service.onCreate();
                SERVICES.put(started.getComponent().getClassName(), service);
            }
            service.onStartCommand(started, 0, SERVICES.size());
            return true;
        }
        Intent stopped = shadowOf(app).getNextStoppedService();
        if (stopped != null) {
            Service service = SERVICES.remove(stopped.getComponent().getClassName());
            if (service != null) {
                service.onDestroy();
            }
            return true;
        }
        return false;
    }

    /** The app's service of this class that runs, or null. */
    public static <T extends Service> T service(Class<T> type) {
        return type.cast(SERVICES.get(type.getName()));
    }

    /**
     * Turns the floating window on as the host does (the floating-window plug-in's openFloating) while the home
     * screen is in front, and lets the plug-in's service show its ball. Returns the top screen (none: the home screen).
     */
    public static Activity openFloating() {
        TiebaFloatingService.plugin(RuntimeEnvironment.getApplication()).openFloating(RuntimeEnvironment.getApplication());
        settle();
        return waitFor(1200);
    }

    /** The windows the app added over other apps (a plug-in's floating windows), the top last. */
    public static List<View> windows() {
        List<View> windows = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) v.getLayoutParams()).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) {
                windows.add(v);
            }
        }
        return windows;
    }

    /**
     * Lets the app's clock run, a frame at a time as the real one does, until the condition holds (work on the app's
     * own threads); false when it does not within 30 s (a first TLS handshake under Robolectric takes seconds, and an
     * HTTP client may time out once and retry).
     */
    public static boolean until(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            frame();
        }
        settle();
        return true;
    }

    /** The device's user allows the permissions the app asks for while it runs (the camera, the pictures). */
    private static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Follows an app link to a route, as the host's router does: the @Service route handler of that name gets the
     * parameters (a JSON object) and the top screen (or the app). Returns the top screen.
     */
    public static Activity route(String name, String params) throws JSONException {
        for (Object service : ServiceManager.getServices()) {
            if (service instanceof RouteDispatcher && ((RouteDispatcher) service).getName().equals(name)) {
                Context context = top() != null ? top() : RuntimeEnvironment.getApplication();
                ((RouteDispatcher) service).dispatch(new JSONObject(params), context);
                return settle();
            }
        }
        throw new IllegalArgumentException("no route " + name);
    }

    /** Starts the local server (once), which the host stand-in's server address then points at. */
    private static void startServer() {
        try {
            report.add("server 127.0.0.1:" + LocalServer.start());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Closes the open screens (each is paused, stopped and destroyed, and saves what it saves then). */
    public static void close() {
        for (ActivityController<? extends Activity> old : STACK) {
            try {
                surfaces(old.get().getWindow().getDecorView(), false);
                old.pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen of an earlier test: its application is gone
            }
        }
        STACK.clear();
        REQUESTS.clear();
        if (trial != null) {
            try {
                trial.release();
            } catch (RuntimeException e) {
                // the SDK of an earlier test: its application is gone
            }
            trial = null;
        }
        ELSEWHERE.clear();
    }

    /** The intents the app started for other apps since the last open, the last at the end. */
    public static List<Intent> elsewhere() {
        return ELSEWHERE;
    }

    /**
     * Opens a screen: by its config class (an IntentConfig) as the host does, with CustomMessage 2002001, or by
     * its activity class; a fragment (a page of the host's main screen) is shown in a plain screen, as its shown page.
     * Waits for the screens it starts and the server's replies; returns the top screen.
     */
    public static Activity open(String screen) throws ReflectiveOperationException {
        return open(screen, Map.of());
    }

    /** Opens a screen as above, with these extras in its intent. */
    public static Activity open(String screen, Map<String, String> extras) throws ReflectiveOperationException {
        close();
        Class<?> c = Class.forName(screen);
        Intent intent = new Intent();
        extras.forEach(intent::putExtra);
        if (IntentConfig.class.isAssignableFrom(c)) {
            IntentConfig config = (IntentConfig) c.getConstructor(Context.class).newInstance(RuntimeEnvironment.getApplication());
            config.getIntent().putExtras(intent);
            MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, config));
        } else if (Fragment.class.isAssignableFrom(c)) {
            ActivityController<FragmentActivity> main = Robolectric.buildActivity(FragmentActivity.class, intent).setup();
            Fragment page = c.asSubclass(Fragment.class).getConstructor().newInstance();
            if (page instanceof BaseFragment) {
                ((BaseFragment) page).setPrimary(true);
            }
            main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            STACK.push(main);
        } else {
            STACK.push(Robolectric.buildActivity(c.asSubclass(Activity.class), intent).setup());
        }
        return settle();
    }

    /**
     * Opens the pay screen as the host does when the user buys props (pay type, props id, number, is_left, months):
     * it asks the cashier plug-in (DQSdkPlugin) to start it; returns the top screen once the app rests.
     */
    public static Activity pay(String... props) {
        close();
        plugin(DQSdkPlugin.class).startActivity(RuntimeEnvironment.getApplication(), props[0], props[1], props[2], props[3], props[4]);
        return settle();
    }

    /**
     * Opens the forum page (the host's, a stand-in screen) of the forum given, which gets the game-trial controller
     * with command 2921047 and starts it; once the SDK has checked whether the device may play, the user starts the
     * forum's game trial (the game given). Returns the top screen once the app rests.
     */
    public static Activity gameTrial(int gameId, int forumId) {
        close();
        Intent forum = new Intent(RuntimeEnvironment.getApplication(), HostScreenActivity.class)
                .putExtra(HostScreenActivity.ASKED, "FrsActivityConfig").putExtra("forum_id", forumId);
        STACK.push(Robolectric.buildActivity(HostScreenActivity.class, forum).setup());
        CustomResponsedMessage<?> answer = MessageManager.getInstance().runTask(new CustomMessage<>(2921047, top()), GameTrialController.class);
        trial = (GameTrialController) answer.getData();
        trial.init();
        // the device's network state is a sticky broadcast, which a receiver hears as it registers (Robolectric's
        // keeps it to itself)
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        until(() -> DianyunSdk.getInstance().isCheckPlayableCompleted());
        trial.startGame(new TbPageContext<>(top()), "trial", gameId, forumId);
        settle();
        // the trial's screen shows its loading shutter until the stream's first frame, or a dialog
        until(() -> findView(top().getWindow().getDecorView(), "dianyun_shutter_container") == null
                || !findView(top().getWindow().getDecorView(), "dianyun_shutter_container").isShown()
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return top();
    }

    /** The loaded plug-in that implements this host interface, or null. */
    public static <T> T plugin(Class<T> type) {
        for (Object p : plugins) {
            if (type.isInstance(p)) {
                return type.cast(p);
            }
        }
        return null;
    }

    /**
     * Runs the app until it rests: the main looper (paused under Robolectric) is idled while requests are on their
     * way, a screen that was started is opened over the top one (paused), and a finished top screen is closed (the
     * one below gets its result, if it asked for one, and resumes). Returns the top screen.
     */
    public static Activity settle() {
        long deadline = System.currentTimeMillis() + 10000;
        boolean framed = false;
        int frames = 0;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (busy() && System.currentTimeMillis() < deadline) {
                // While the server answers, the app's clock runs a frame at a time as the real one does: a frame also
                // lets through replies queued behind a layout pass.
                frame();
                continue;
            }
            if (runServices()) {
                framed = false;
                continue;
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))) {
                // for another app (the system's permission dialog, a settings page, the browser): it goes there
                ELSEWHERE.add(next);
            } else if (next != null) {
                int request = -1;
                if (!STACK.isEmpty()) {
                    // every start is also logged with its request code (-1: none), in the same order
                    ShadowActivity.IntentForResult asked;
                    while ((asked = shadowOf(STACK.peek().get()).getNextStartedActivityForResult()) != null && asked.intent != next) {
                        continue;
                    }
                    request = asked == null ? -1 : asked.requestCode;
                    STACK.peek().pause();
                }
                // the device gives the screen's texture views their surfaces as it shows
                ActivityController<? extends Activity> started = Robolectric.buildActivity(activityClass(next), next).create();
                surfaces(started.get().getWindow().getDecorView(), true);
                STACK.push(started.start().postCreate(null).resume().visible());
                REQUESTS.put(STACK.peek().get(), request);
                // a screen's first start may take long (its classes load): the server's time counts from here
                deadline = System.currentTimeMillis() + 10000;
            } else if (!STACK.isEmpty() && STACK.peek().get().isFinishing()) {
                surfaces(STACK.peek().get().getWindow().getDecorView(), false);
                Activity done = STACK.pop().pause().stop().destroy().get();
                if (STACK.isEmpty() && trial != null) {
                    // the game trial's forum page, the bottom screen, lets the trial go as it closes
                    trial.release();
                    trial = null;
                }
                Integer request = REQUESTS.remove(done);
                if (!STACK.isEmpty()) {
                    if (request != null && request >= 0) {
                        // a screen started for a result gives it to the one below
                        shadowOf(STACK.peek().get()).callOnActivityResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    }
                    STACK.peek().resume();
                }
            } else if (!framed || waiting() && frames++ < 10) {
                // one frame, so that what changed is laid out and drawn (more while work waits behind a layout pass)
                shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
                framed = true;
                continue;
            } else if (!STACK.isEmpty() && surfaces(top().getWindow().getDecorView(), true)) {
                continue;
            } else {
                inFront();
                return top();
            }
            framed = false;
        }
    }

    /**
     * The device's part for the texture views laid out (which get their surface from the hardware renderer, which
     * Robolectric does not run): gives each its surface, or takes it back as its screen goes; true when one was given.
     */
    private static boolean surfaces(View v, boolean give) {
        boolean given = false;
        if (v instanceof TextureView && ((TextureView) v).getSurfaceTextureListener() != null) {
            TextureView.SurfaceTextureListener listener = ((TextureView) v).getSurfaceTextureListener();
            if (give && !SURFACES.containsKey(v)) {
                SURFACES.put(v, new SurfaceTexture(0));
                // a view not yet laid out fills the screen
                boolean laidOut = v.getWidth() > 0;
                listener.onSurfaceTextureAvailable(SURFACES.get(v), laidOut ? v.getWidth() : v.getResources().getDisplayMetrics().widthPixels,
                        laidOut ? v.getHeight() : v.getResources().getDisplayMetrics().heightPixels);
                given = true;
            } else if (!give && SURFACES.containsKey(v)) {
                listener.onSurfaceTextureDestroyed(SURFACES.remove(v));
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            given |= surfaces(((ViewGroup) v).getChildAt(i), give);
        }
        return given;
    }

    /** True when work due now waits in the main looper (behind a layout pass's barrier: the next frame lets it through). */
    private static boolean waiting() {
        try {
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            head.setAccessible(true);
            android.os.Message first = (android.os.Message) head.get(Looper.getMainLooper().getQueue());
            return first != null && first.getWhen() <= SystemClock.uptimeMillis();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen on top, or null. */
    public static Activity top() {
        return STACK.isEmpty() ? null : STACK.peek().get();
    }

    /**
     * Lets real time pass (the app's own threads and timers: a poll timer, a danmu thread, a match service) until
     * done, 10 s at most, letting the app rest in between.
     */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            LockSupport.parkNanos(10000000L);
            settle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("not done in 10 s");
        }
    }

    /** Lets the app's clock run for the time given as the real one does, a frame at a time (its own threads run too). */
    public static Activity run(long millis) {
        for (long t = 0; t < millis; t += ShadowChoreographer.getFrameDelay().toMillis()) {
            frame();
        }
        return settle();
    }

    /** One frame of the app's clock, and as long in real time (the app's own threads run meanwhile). */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        LockSupport.parkNanos(ShadowChoreographer.getFrameDelay().toNanos());
    }

    /**
     * Lets the app's clock run for the time given, a frame at a time (its timers fire, and a request sent on the way
     * is answered before the clock moves on), then lets it rest.
     */
    public static Activity waitFor(long millis) {
        long frame = ShadowChoreographer.getFrameDelay().toMillis();
        for (long left = millis; left > 0; left -= frame) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(frame, left)));
            awaitReplies();
        }
        return settle();
    }

    /**
     * A user's wait: the app's clock runs for the time given, a frame at a time (its timers fire, and a request sent
     * on the way is answered before the clock moves on); where the app times itself on threads of its own (a
     * java.util.Timer, a thread of its code), as much real time passes with each frame.
     */
    public static Activity pass(long millis) {
        long frame = ShadowChoreographer.getFrameDelay().toMillis();
        long start = System.nanoTime();
        for (long left = millis; left > 0; left -= frame) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(frame, left)));
            if (ownThreads()) {
                // real time keeps up with the app's clock, a frame at most (the work of the frames counts in it)
                long behind = start + Duration.ofMillis(millis - left + Math.min(frame, left)).toNanos() - System.nanoTime();
                LockSupport.parkNanos(Math.min(behind, Duration.ofMillis(frame).toNanos()));
            }
            awaitReplies();
        }
        return settle();
    }

    /**
     * True while a thread of the app's own times it: a java.util.Timer's (the app's are unnamed; the local server's is
     * not the app's), or one of its code's (the parts' packages).
     */
    private static boolean ownThreads() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String c = t.getClass().getName();
            if (c.equals("java.util.TimerThread") && t.getName().startsWith("Timer-") || c.startsWith("com.baidu.") || c.startsWith("cn.")) {
                return true;
            }
        }
        return false;
    }

    /** True while requests are on their way: the message bus's, or an SDK's own queue (the cashier's, the picture match's, Volley's). */
    private static boolean busy() {
        return MessageManager.getInstance().isBusy() || AsyncHttpClient.isBusy() || BBSdk.isBusy() || volleyBusy();
    }

    /** True while the game-trial SDK's Volley queue has requests not yet finished (their answers handed on). */
    private static boolean volleyBusy() {
        VolleySingleton volley = ReflectionHelpers.getStaticField(VolleySingleton.class, "sInstance");
        if (volley == null) {
            return false;
        }
        Set<?> current = ReflectionHelpers.getField(ReflectionHelpers.getField(volley, "mRequestQueue"), "mCurrentRequests");
        synchronized (current) {
            return !current.isEmpty();
        }
    }

    /** Waits (10 s at most) while requests are on their way, the app's clock standing, their replies handed on. */
    private static void awaitReplies() {
        for (long deadline = System.currentTimeMillis() + 10000; busy() && System.currentTimeMillis() < deadline; ) {
            LockSupport.parkNanos(1000000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs one step of a user's actions and returns the top screen (null: none is left). A step is an id name or a
     * text to click, or one of: wait:&lt;ms&gt;, type:&lt;text&gt;, back, long:&lt;id or text&gt;, tag:&lt;tag&gt;,
     * touch:&lt;id&gt;, pull:&lt;id&gt;, reopen, network:off|wifi|mobile, broadcast:&lt;action&gt;[:&lt;key&gt;=&lt;value&gt;...],
     * notice:&lt;cmd&gt;[:&lt;args&gt;], account:&lt;id&gt;[,&lt;name&gt;], prompt:&lt;json&gt;, baobao:&lt;call&gt;,
     * page:&lt;n&gt; (README: the start's steps).
     */
    public static Activity step(String step) throws ReflectiveOperationException {
        String kind = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.substring(Math.min(step.length(), kind.length() + 1));
        switch (kind) {
            case "wait":
                return pass(Long.parseLong(arg));
            case "type":
                return type(arg);
            case "back":
                return back();
            case "long":
                return longClick(arg);
            case "tag":
                return click(shown(view(arg, true), arg));
            case "touch":
                return touch(shown(view(arg, false), arg), false);
            case "pull":
                View pulled = shown(view(arg, false), arg);
                if (pulled instanceof AdapterView) {
                    ((AdapterView<?>) pulled).setSelection(0); // a list is pulled from its top, where the user has scrolled it
                    settle();
                }
                return touch(pulled, true);
            case "reopen":
                return reopen();
            case "network":
                network(arg);
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
                return settle();
            case "broadcast":
                // its extras after the action, each :<key>=<value> (a number as an int), as the sender puts them
                Intent broadcast = new Intent(arg.split(":")[0]);
                for (String extra : arg.split(":")) {
                    if (extra.contains("=")) {
                        String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
                        if (value.matches("-?\\d+")) {
                            broadcast.putExtra(key, Integer.parseInt(value));
                        } else {
                            broadcast.putExtra(key, value);
                        }
                    }
                }
                RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
                return settle();
            case "notice":
                MessageManager.getInstance().dispatchResponsedMessage(notice(arg.split(":", 2)[0], arg.contains(":") ? arg.split(":", 2)[1].split(",", -1) : new String[0]));
                Activity noticed = settle();
                if (arg.startsWith("2001169:")) {
                    // a friend request: the new-friends table's row and the server's record of the request
                    long id = Long.parseLong(arg.split("[:,]")[1]);
                    NewFriendData row = NewFriendDao.getInstance().getById(id);
                    System.out.println("new friend " + id + (row == null ? ": none" : ": " + row.getName() + ", status " + row.getStatus())
                            + "; the server keeps the request: " + AddressBook.REQUESTS.getOrDefault(TbadkCoreApplication.getCurrentAccount(), Map.of()).get(id));
                }
                return noticed;
            case "account":
                System.setProperty("account", arg.split(",", 2)[0]);
                if (arg.contains(",")) {
                    System.setProperty("account.name", arg.split(",", 2)[1]);
                }
                for (Object p : plugins) {
                    if (p instanceof LivePlugin) {
                        ((LivePlugin) p).onAccountChanged();
                        System.out.println("account " + arg + ": told " + p.getClass().getName());
                    }
                }
                return settle();
            case "prompt":
                return prompt(arg);
            case "baobao":
                return baobao(arg);
            case "page":
                return page(Integer.parseInt(arg));
            default:
                return click(step);
        }
    }

    /** The address of the page in each web view: the last one loaded (a javascript: URL runs in the page and leaves it). */
    private static final Map<WebView, String> PAGES = new java.util.WeakHashMap<>();

    /**
     * The top screen's cashier page sends the message as its script does (prompt()): its chrome client gets it with the
     * page's address. Prints the app's answer, the script the app ran in the page since, and the screen it opened.
     */
    private static Activity prompt(String message) {
        DQWebView page = find(top().getWindow().getDecorView(), DQWebView.class);
        String url = page.getUrl();
        if (url == null || url.startsWith("javascript:")) {
            url = PAGES.get(page);
        } else {
            PAGES.put(page, url);
        }
        String ran = shadowOf(page).getLastLoadedUrl();
        Activity before = top();
        JsPromptResult result = new JsPromptResult(r -> { });
        shadowOf(page).getWebChromeClient().onJsPrompt(page, url, message, "", result);
        Activity a = settle();
        System.out.println("prompt " + message + ": answered " + result.getStringResult());
        if (!Objects.equals(ran, shadowOf(page).getLastLoadedUrl()) && shadowOf(page).getLastLoadedUrl().startsWith("javascript:")) {
            System.out.println("the page ran " + shadowOf(page).getLastLoadedUrl());
        }
        if (a != before) {
            System.out.println("the top screen is now " + (a == null ? "none" : a.getClass().getSimpleName()));
        }
        return a;
    }

    /**
     * The host's other calls to the picture-match plug-in, with the top screen: installed (whether the companion app
     * is), jumpUrl (its download page), launch (opens it), clearFont and clearImage (the font and the pictures the SDK
     * keeps). Prints what the call returned, or what the SDK's folder held before and after and the apps it started.
     */
    private static Activity baobao(String call) {
        BaobaoSdkDelegate baobao = plugin(BaobaoSdkDelegate.class);
        Context context = top() != null ? top() : RuntimeEnvironment.getApplication();
        String before = held(FileUtils.file(""));
        int started = ELSEWHERE.size();
        if (call.equals("installed")) {
            System.out.println("baobao installed: " + baobao.checkHasInstalled(context));
        } else if (call.equals("jumpUrl")) {
            System.out.println("baobao jump URL: " + baobao.getJumpUrl());
        } else {
            if (call.equals("launch")) {
                baobao.launchBaobao(context);
            } else if (call.equals("clearFont")) {
                baobao.clearFont();
                // the SDK deletes it on a thread of its own
                until(() -> !FileUtils.exists("default.jpg"));
            } else if (call.equals("clearImage")) {
                baobao.clearImage();
            } else {
                throw new IllegalArgumentException("no call " + call);
            }
            settle();
            System.out.println("baobao " + call + ": the SDK's folder held " + before + ", now " + held(FileUtils.file(""))
                    + "; apps started: " + ELSEWHERE.subList(started, ELSEWHERE.size()));
        }
        return settle();
    }

    /** What the folder holds: its files, and each folder in it with the number of its files. */
    private static String held(File folder) {
        List<String> held = new ArrayList<>();
        for (File f : folder.isDirectory() ? folder.listFiles() : new File[0]) {
            held.add(f.isDirectory() ? f.getName() + " (" + f.list().length + " files)" : f.getName());
        }
        return held.toString();
    }

    /** The user swipes the top screen's pager to its n-th page (from 1) and taps it (the match screen's pictures). */
    private static Activity page(int n) {
        ViewPager pager = find(top().getWindow().getDecorView(), ViewPager.class);
        pager.setCurrentItem(n - 1, false);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (ReflectionHelpers.<Integer>getField(pager.getChildAt(i).getLayoutParams(), "position") == n - 1) {
                return click(shown(pager.getChildAt(i), "page " + n));
            }
        }
        throw new IllegalArgumentException("no page " + n);
    }

    /**
     * Splits a list of steps at its commas; a notice's further arguments (NOTICE_ARGS), an account's name and a prompt's
     * JSON stay with their step.
     */
    public static List<String> steps(String list) {
        List<String> steps = new ArrayList<>();
        int more = 0;
        for (String token : list.split(",")) {
            String last = steps.isEmpty() ? "" : steps.get(steps.size() - 1);
            // a prompt's JSON goes on until its braces close
            boolean json = last.startsWith("prompt:") && last.replace("{", "").length() < last.replace("}", "").length();
            if (json || more > 0 && !(more == 1 && last.startsWith("account:") && isStep(token))) {
                steps.set(steps.size() - 1, last + "," + token);
                more--;
            } else if (!token.isEmpty()) {
                steps.add(token);
                String[] notice = token.split(":");
                more = token.startsWith("account:") && !token.contains(",") ? 1
                        : token.startsWith("notice:") && notice.length > 2 ? NOTICE_ARGS.getOrDefault(notice[1], 1) - 1 : 0;
            }
        }
        return steps;
    }

    private static boolean isStep(String token) {
        return token.equals("back") || token.equals("reopen") || token.matches("(wait|type|long|tag|touch|pull|network|broadcast|notice|account|prompt|baobao|page):.*");
    }

    /** How many arguments each of the host's notices takes (comma-separated, after the command and a colon). */
    private static final Map<String, Integer> NOTICE_ARGS = Map.of("2001169", 3, "2001171", 2, "2001174", 3, "2004007", 1);

    /**
     * The host's notice that a part's listener hears: 2001169 the user asks to add a friend (id, name, text),
     * 2001171 a friend application to the account (friend id, text), 2001174 a friend update (action 0 added or 1
     * removed, id, name), 2002014 the address list reset, 2921736 the splash screen closed, 2004007 a post deleted
     * (post id; as in the app, the interview server has deleted it first).
     */
    private static CustomResponsedMessage<?> notice(String cmd, String[] args) {
        switch (cmd) {
            case "2001169":
                return new RequestNewFriendActionLocalMessage(Long.parseLong(args[0]), args[1], "", args[2], "start");
            case "2001171":
                return new RequestApplyLocalMessage(Long.parseLong(TbadkCoreApplication.getCurrentAccount()), Long.parseLong(args[0]), args[1]);
            case "2001174":
                String key = args[2].substring(0, 1).toUpperCase();
                return new ResponseNewFriendUpdateUiMsg(Integer.parseInt(args[0]), Long.parseLong(args[1]), key.matches("[A-Z]") ? key : "#",
                        args[2], "", args[2].toLowerCase());
            case "2004007":
                InterviewLive.delete(Long.parseLong(args[0]));
                PostManageModel.DeleteResult deleted = new PostManageModel.DeleteResult();
                deleted.succeeded = true;
                deleted.mPostId = args[0];
                return new CustomResponsedMessage<>(2004007, new PostOperationData(1, deleted));
            default:
                return new CustomResponsedMessage<>(Integer.parseInt(cmd));
        }
    }

    /** The device's connection: off, wifi or mobile. */
    public static void network(String type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(type.equals("off") ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type.equals("wifi") ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * The view a step names, looked for in the dialog or popup showing, the floating windows, then the top screen: by
     * id name or text, or (byTag) by its tag; the first one shown, else the first one found, else null.
     */
    private static View view(String name, boolean byTag) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            views(root, name, byTag, found);
        }
        return found.stream().filter(View::isShown).findFirst().orElse(found.isEmpty() ? null : found.get(0));
    }

    private static void views(View v, String name, boolean byTag, List<View> found) {
        if (byTag ? v.getTag() != null && v.getTag().toString().equals(name) : named(v, name)) {
            found.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            views(((ViewGroup) v).getChildAt(i), name, byTag, found);
        }
    }

    /** Where a user's finger or key goes first: the dialog or popup showing, the floating windows, the top screen. */
    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        roots.addAll(windows());
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** A step that a user could not take (the run stops and says so). */
    public static final class Refused extends IllegalStateException {
        Refused(String why) {
            super(why);
        }
    }

    /** The view found, if a user can reach it: one that is missing, hidden or disabled stops the run. */
    private static View shown(View v, String name) {
        if (v == null) {
            throw new IllegalArgumentException("no view #" + name);
        }
        if (!v.isShown() || !v.isEnabled()) {
            throw new Refused("#" + name + " is " + (v.isShown() ? "disabled" : "hidden") + ": not clicked");
        }
        return v;
    }

    /**
     * Clicks the view with this id name (or, for a view with no id such as a dialog's button, this text) in the dialog
     * or the popup showing, else in the top screen; a text inside a link span fires the link. Returns the top screen.
     * A view that takes no clicks passes the click to the nearest view above it that does, or to the list row it
     * stands in.
     */
    public static Activity click(String idName) {
        View v = view(idName, false);
        if (v == null) {
            for (View root : roots()) {
                if (link(root, idName)) {
                    return settle();
                }
            }
        }
        return click(shown(v, idName));
    }

    private static Activity click(View v) {
        for (View up = v; !up.hasOnClickListeners() && up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) up.getParent();
                int position = list.getPositionForView(up);
                list.performItemClick(up, position, list.getItemIdAtPosition(position));
                return settle();
            }
            if (((View) up.getParent()).hasOnClickListeners()) {
                v = (View) up.getParent();
            }
        }
        v.performClick();
        return settle();
    }

    /** Fires the link span over this text in a text view of the tree; false when there is none. */
    private static boolean link(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) v).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(text)) {
                    span.onClick(v);
                    return true;
                }
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (link(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A long press on the view (or the list row it stands in), as a click finds it. */
    private static Activity longClick(String idName) {
        View v = shown(view(idName, false), idName);
        for (View up = v; !up.isLongClickable() && up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof AdapterView && ((AdapterView<?>) up.getParent()).getOnItemLongClickListener() != null) {
                AdapterView<?> list = (AdapterView<?>) up.getParent();
                int position = list.getPositionForView(up);
                list.getOnItemLongClickListener().onItemLongClick(list, up, position, list.getItemIdAtPosition(position));
                return settle();
            }
            if (((View) up.getParent()).isLongClickable()) {
                v = (View) up.getParent();
            }
        }
        v.performLongClick();
        return settle();
    }

    /**
     * A finger on the view: down and up at its centre, or (pull) down near its top, drawn down to near its bottom and
     * up there, as a list takes a pull to refresh.
     */
    private static Activity touch(View v, boolean pull) {
        long now = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float[] ys = pull ? new float[] {1, v.getHeight() / 2f, v.getHeight() - 1} : new float[] {v.getHeight() / 2f, v.getHeight() / 2f};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + i * 100L, action, x, ys[i], 0);
            v.dispatchTouchEvent(event);
            event.recycle();
        }
        return settle();
    }

    /** The back key on the dialog or popup showing, else on the top screen. */
    private static Activity back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (dialog != null && dialog.isShowing()) {
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (popup != null && popup.isShowing()) {
            popup.dismiss();
        } else if (top() != null) {
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        return settle();
    }

    /** The top screen closes, and opens again with the intent it was opened with. */
    private static Activity reopen() {
        Intent intent = new Intent(top().getIntent());
        top().finish();
        settle();
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return settle();
    }

    /**
     * Types the text into the text field in focus, else the first one of the dialog showing, else of the top screen
     * (as the keyboard would: the field's text changes).
     */
    public static Activity type(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean inDialog = dialog != null && dialog.isShowing();
        View focus = inDialog ? dialog.getCurrentFocus() : top() != null ? top().getCurrentFocus() : null;
        EditText field = focus instanceof EditText ? (EditText) focus : inDialog ? find(dialog.getWindow().getDecorView(), EditText.class) : null;
        field = field != null || top() == null ? field : find(top().getWindow().getDecorView(), EditText.class);
        if (field == null) {
            throw new IllegalArgumentException("no text field");
        }
        field.setText(text);
        return settle();
    }

    /** The first view of this class in the tree, or null. */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findView(View v, String idName) {
        if (named(v, idName)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findView(((ViewGroup) v).getChildAt(i), idName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view has this text or id name. */
    private static boolean named(View v, String idName) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(idName)) {
            return true;
        }
        try {
            return v.getId() != View.NO_ID && v.getResources().getResourceEntryName(v.getId()).equals(idName);
        } catch (RuntimeException e) {
            // an id of no table
            return false;
        }
    }

    /** The view tree, one view a line: class, id name, and text where there is one. */
    public static String tree(View v) {
        StringBuilder sb = new StringBuilder();
        tree(v, "", sb);
        return sb.toString();
    }

    private static void tree(View v, String indent, StringBuilder sb) {
        sb.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(v.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                tree(g.getChildAt(i), indent + "  ", sb);
            }
        }
    }

    /** Draws the window of the activity, and a dialog showing over it, into a PNG file. */
    public static void png(Activity a, String file) throws IOException {
        png(a.getWindow().getDecorView(), file);
    }

    /** Draws the view into a PNG file. */
    public static void png(View root, String file) throws IOException {
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
