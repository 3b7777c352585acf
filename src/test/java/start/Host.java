package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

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
    };

    /** Each plug-in's resource APK (tools/PluginTable.java), by its static-class list; the build fills in the paths. */
    private static final Properties RESOURCE_TABLES = new Properties();

    private static final List<Object> plugins = new ArrayList<>();
    private static List<String> report;

    private Host() {
    }

    /** Loads every part (a class's static block runs once); returns one line per entry. */
    public static synchronized List<String> loadParts() {
        report = new ArrayList<>();
        plugins.clear();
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
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
        }
        for (String name : APP_STATICS) {
            find(name);
        }
        return report;
    }

    /**
     * Adds the plug-in's resource APK to the application's AssetManager, so that its ids (0x7a, 0x7b) resolve beside
     * the app's 0x7f ones. Runs on every load, since a test may get a new AssetManager; addAssetPath adds a path to
     * one AssetManager only once.
     */
    private static void addResourceTable(String array) {
        if (RESOURCE_TABLES.isEmpty()) {
            try (InputStream in = Host.class.getResourceAsStream("plugin-tables.properties")) {
                RESOURCE_TABLES.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        String apk = RESOURCE_TABLES.getProperty(array);
        if (apk == null) {
            return;
        }
        if (RuntimeEnvironment.getApplication().getAssets().addAssetPath(apk) == 0) {
            throw new IllegalStateException("cannot load " + apk);
        }
        report.add("resources " + apk);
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

    /** Opens the activity of the given class, created, started and resumed. */
    public static Activity open(String screen) throws ClassNotFoundException {
        Class<? extends Activity> c = Class.forName(screen).asSubclass(Activity.class);
        return Robolectric.buildActivity(c).setup().get();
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

    /** Draws the window of the activity into a PNG file. */
    public static void png(Activity a, String file) throws IOException {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
