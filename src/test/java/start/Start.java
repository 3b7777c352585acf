package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tieba.R;

import localserver.Cashier;
import localserver.GameTrialDevice;
import localserver.GameTrialService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: boots the app under Robolectric, loads the parts as the host does, and opens the screen
 * named by -Dscreen (an activity class; a config class, which opens its screen as the host does; or a fragment, shown
 * in a plain screen as the host's main screen holds it) with the extras -Dextras (key=value, comma-separated) in its
 * intent, sends the host's in-process commands -Dsend (comma-separated, with the screen as their data), follows a link
 * to the route -Droute with the JSON parameters -Dparams, runs the user's steps -Dclick in order (comma-separated, -Dtype
 * the first: see Host.step), lets the app's clock run -Dwait ms (the floating window's as the real one does), then
 * prints the intents sent to other apps, the requests the cashier's statistics beacon heard, the top screen's view
 * tree (and a dialog's, the floating windows', and the last toast) and writes -Dpng (default target/start.png: the top
 * floating window, or else the screen).
 * -Dscreen=floating turns the floating window on as the host does.
 * -Dpay=<pay type>,<props id>,<number>,<is_left>,<months> opens the pay screen instead of -Dscreen, as the host does when
 * the user buys those props. -Dtrial=<game id>,<forum id> opens the forum page, which starts that game's trial.
 * Run: mvn -q test-compile exec:java -Dscreen=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("app " + app.getClass().getName() + " \"" + app.getString(R.string.app_name) + "\"");
        for (String line : Host.loadParts()) {
            System.out.println(line);
        }
        String screen = System.getProperty("screen", "");
        String pay = System.getProperty("pay", "");
        String trial = System.getProperty("trial", "");
        if (screen.isEmpty() && pay.isEmpty() && trial.isEmpty()) {
            return;
        }
        Map<String, String> extras = new LinkedHashMap<>();
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                extras.put(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        Activity a = !trial.isEmpty() ? Host.gameTrial(Integer.parseInt(trial.split(",")[0]), Integer.parseInt(trial.split(",")[1]))
                : !pay.isEmpty() ? Host.pay(pay.split(",", -1))
                : screen.equals("floating") ? Host.openFloating() : Host.open(screen, extras);
        if (!System.getProperty("type", "").isEmpty()) {
            a = Host.type(System.getProperty("type"));
        }
        for (String cmd : System.getProperty("send", "").split(",")) {
            if (!cmd.isEmpty()) {
                MessageManager.getInstance().sendMessage(new CustomMessage<>(Integer.parseInt(cmd), a));
                a = Host.settle();
            }
        }
        if (!System.getProperty("route", "").isEmpty()) {
            a = Host.route(System.getProperty("route"), System.getProperty("params", "{}"));
        }
        boolean stopped = false;
        for (String step : Host.steps(System.getProperty("click", ""))) {
            try {
                a = Host.step(step);
            } catch (Host.Refused e) {
                System.out.println("stopped at " + step + ": " + e.getMessage());
                stopped = true;
                break;
            }
        }
        // the floating window's SDK works on threads of its own: its clock runs as the real one does
        a = screen.equals("floating") ? Host.run(Long.getLong("wait", 0)) : Host.pass(Long.getLong("wait", 0));
        for (Intent elsewhere : Host.elsewhere()) {
            System.out.println("to another app: " + elsewhere);
        }
        for (String heard : Cashier.statistics()) {
            System.out.println("statistics beacon heard: " + heard);
        }
        if (!trial.isEmpty()) {
            // the game trial's servers: the statistics the SDK sent, the touches the cloud device got
            GameTrialService.statistics().forEach(s -> System.out.println("trial statistics: " + s.substring(Math.max(0, s.indexOf("type=")))));
            GameTrialDevice.touches().forEach(t -> System.out.println("device touch: " + t.replace("\n", "\\n")));
        }
        if (a != null) {
            System.out.print(Host.tree(a.getWindow().getDecorView()));
        } else {
            System.out.println("no screen is left open");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.print("dialog:\n" + Host.tree(dialog.getWindow().getDecorView()));
        }
        List<View> windows = Host.windows();
        for (View window : windows) {
            System.out.print("floating window:\n" + Host.tree(window));
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        String png = System.getProperty("png", "target/start.png");
        if (!windows.isEmpty()) {
            Host.png(windows.get(windows.size() - 1), png);
        } else if (a != null) {
            Host.png(a, png);
        } else {
            return;
        }
        System.out.println("wrote " + png);
        if (stopped) {
            throw new IllegalStateException("the steps stopped");
        }
    }
}
