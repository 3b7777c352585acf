package start;

import android.app.Activity;
import android.app.Application;

import com.baidu.tieba.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: boots the app under Robolectric, loads the parts as the host does, and opens the screen
 * named by -Dscreen (an activity class): prints its view tree and writes -Dpng (default target/start.png).
 * Run: mvn -q test-compile exec:java -Dscreen=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("app " + app.getClass().getName() + " \"" + app.getString(R.string.app_name) + "\"");
        for (String line : Host.loadParts()) {
            System.out.println(line);
        }
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) {
            return;
        }
        Activity a = Host.open(screen);
        System.out.print(Host.tree(a.getWindow().getDecorView()));
        String png = System.getProperty("png", "target/start.png");
        Host.png(a, png);
        System.out.println("wrote " + png);
    }
}
