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

import cn.peldarel.baobao.sdk.BBSdk;
import cn.selvilix.streaming.DianyunSdk;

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
import java.util.Properties;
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
        // The device plays every media file; Robolectric's player knows none by itself.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(length(source), 0));
        // Frames come at their time: the app's clock moves only when the host lets it (waitFor), not with each frame.
        ShadowChoreographer.setPaused(true);
        startServer();
        startDevice();
        for (String array : PLUGIN_STATIC_ARRAYS) {
            Class<?> c = find(array);
            if (c == null) {
                continue;
            }
            addResourceTable(array);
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
     * Resources from there); runs on every load, so each test's application gets the plug-in's Resources anew.
     */
    private static void installPlugin(String entry, Object instance) {
        String table = RESOURCE_TABLES.getProperty(entry);
        if (table != null) {
            String[] nameAndApk = table.split(" ", 2);
            PluginCenter.getInstance().install(new Plugin(nameAndApk[0], nameAndApk[1], instance));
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
     * its activity class. Waits for the screens it starts and the server's replies; returns the top screen.
     */
    public static Activity open(String screen) throws ReflectiveOperationException {
        close();
        Class<?> c = Class.forName(screen);
        if (IntentConfig.class.isAssignableFrom(c)) {
            Object config = c.getConstructor(Context.class).newInstance(RuntimeEnvironment.getApplication());
            MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, config));
        } else {
            STACK.push(Robolectric.buildActivity(c.asSubclass(Activity.class)).setup());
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
            if ((MessageManager.getInstance().isBusy() || AsyncHttpClient.isBusy() || BBSdk.isBusy()) && System.currentTimeMillis() < deadline) {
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

    /** Waits (10 s at most) while requests are on their way, the app's clock standing, their replies handed on. */
    private static void awaitReplies() {
        for (long deadline = System.currentTimeMillis() + 10000; MessageManager.getInstance().isBusy() && System.currentTimeMillis() < deadline; ) {
            LockSupport.parkNanos(1000000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Clicks the view with this id name (or, for a view with no id such as a dialog's button, this text) in the top
     * screen, or else in the dialog or the popup showing; returns the top screen. A view that takes no clicks
     * passes the click to the nearest view above it that does, or to the list row it stands in.
     */
    public static Activity click(String idName) {
        View v = top() == null ? null : findView(top().getWindow().getDecorView(), idName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (v == null && dialog != null && dialog.isShowing()) {
            v = findView(dialog.getWindow().getDecorView(), idName);
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (v == null && popup != null && popup.isShowing()) {
            v = findView(popup.getContentView(), idName);
        }
        for (View window : windows()) {
            v = v != null ? v : findView(window, idName);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view #" + idName);
        }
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

    /** Types the text into the top screen's first text field (as the keyboard would: the field's text changes). */
    public static Activity type(String text) {
        EditText field = find(top().getWindow().getDecorView(), EditText.class);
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
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(idName)) {
            return v;
        }
        if (v.getId() != View.NO_ID) {
            try {
                if (v.getResources().getResourceEntryName(v.getId()).equals(idName)) {
                    return v;
                }
            } catch (RuntimeException e) {
                // an id of no table
            }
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
