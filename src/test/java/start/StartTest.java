/*
 * Boots the app under Robolectric. It checks that the app name resolves from the app's resource
 * table and that Host.loadParts reports loading the CookeryGod plug-in's class array.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void bootsTheAppWithItsResourceTableAndLoadsThePlugIns() {
        TbadkCoreApplication app = TbadkCoreApplication.getInst();
        assertEquals("Forum", app.getString(R.string.app_name));
        assertTrue(Host.loadParts().contains("loaded com.baidu.tieba.pluginCookeryGod.PluginStaticClassesArray"));
    }
}
