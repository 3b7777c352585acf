/*
 * Checks that after Host.loadParts the app's own Application resolves the strings and layouts of
 * two plug-ins beside the app's resources. The test uses plug-in strings, a plug-in layout whose
 * row text takes an app color, and an app string.
 */
package start;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.tieba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plug-ins' tables (0x7b, 0x7a), renumbered by tools/PluginTable.java and added as Host loads each plug-in. */
@RunWith(RobolectricTestRunner.class)
public class PluginTablesTest {
    @Test
    public void pluginResourcesResolveBesideTheAppsOnceLoaded() {
        // Must run first, since the plug-in resource ids resolve only once their tables are added.
        Host.loadParts();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Ranking", app.getString(com.baidu.tieba.pluginCookeryGod.R.string.rank_title));
        View row = LayoutInflater.from(app).inflate(com.baidu.tieba.pluginCookeryGod.R.layout.rank_list_item, null);
        TextView name = row.findViewById(com.baidu.tieba.pluginCookeryGod.R.id.rank_item_name);
        // The plug-in layout's text colour resolves from the app's table.
        assertEquals(app.getColor(R.color.cp_cont_b), name.getCurrentTextColor());
        assertEquals("Interview live", app.getString(com.baidu.tieba.pluginInterviewLive.R.string.interviewlivetitle));
        assertEquals("Answer:", app.getString(R.string.answer));
    }
}
