/*
 * Shows the strong-guide dialog inside a plain fragment activity, with the reward data set before
 * it is shown. It then moves the main looper's clock to check the texts the dialog binds and its
 * countdown to closing itself. Each idle call runs only the posted work that is due by then, so
 * the countdown moves only when the test moves the clock.
 */
package com.baidu.nadcore.lp.reward.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.baidu.tieba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NadRewardStrongGuideDialogTest {
    @Test
    public void theGuideShowsTheRewardAndCountsDownToClosingItself() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NadRewardStrongGuideDialog dialog = new NadRewardStrongGuideDialog();
        NadRewardVideoDialog.RewardData reward = new NadRewardVideoDialog.RewardData();
        reward.setTitle("Watch on for coins");
        reward.setCoinNumber("300");
        reward.setBrandName("Shop");
        reward.setCloseText("关闭");
        reward.setCloseSeconds(3);
        reward.setButtonInfo("Keep watching");
        dialog.setRewardData(reward);
        dialog.show(page.getSupportFragmentManager(), "guide");
        // Runs the pending fragment transaction, so that requireView() below has a view.
        shadowOf(Looper.getMainLooper()).idle();

        View content = dialog.requireView();
        assertEquals("Watch on for coins", ((TextView) content.findViewById(R.id.title)).getText().toString());
        // The reward sets no download data, and the test expects the download area to be hidden.
        assertEquals(View.GONE, content.findViewById(R.id.download_container).getVisibility());
        assertEquals("Keep watching", ((TextView) ((android.view.ViewGroup) content.findViewById(R.id.btn_container)).getChildAt(0)).getText().toString());
        // Three close seconds were set, yet the label already shows 2; the number is followed by
        // the close text set above.
        assertEquals("2秒后关闭", ((TextView) content.findViewById(R.id.close_text)).getText().toString());
        // 1.1 s moves the count down by one step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("1秒后关闭", ((TextView) content.findViewById(R.id.close_text)).getText().toString());
        assertTrue(dialog.isAdded());
        // 2.5 s more, 3.6 s in all since the dialog was shown, passes the three close seconds,
        // after which the dialog must no longer be added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(dialog.isAdded());
    }
}
