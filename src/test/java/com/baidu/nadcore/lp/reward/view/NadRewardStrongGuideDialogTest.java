package com.baidu.nadcore.lp.reward.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.baidu.tieba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/**
 * The reward video's strong guide dialog (J20): the reward's texts, the brand row only with a brand and its avatar,
 * and the close hint counting down until the dialog closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class NadRewardStrongGuideDialogTest {
    @Test
    public void showsTheRewardAndClosesWhenTheCountdownEnds() {
        Host.loadParts();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NadRewardStrongGuideDialog dialog = new NadRewardStrongGuideDialog();
        NadRewardVideoDialog.RewardData data = new NadRewardVideoDialog.RewardData();
        data.setTitle("Watch to the end");
        data.setCoinNumber("+30");
        data.setBrandName("A game");
        data.setCloseText("then it closes");
        data.setCloseSeconds(5);
        dialog.setRewardData(data);
        dialog.show(activity.getSupportFragmentManager(), "reward");
        Host.settle();
        View content = dialog.getDialogContent();
        assertEquals("Watch to the end", ((TextView) content.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, content.findViewById(R.id.coin_content).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.download_container).getVisibility());
        TextView close = content.findViewById(R.id.close_text);
        assertEquals("5 s then it closes", close.getText().toString());

        Host.waitFor(2100);
        assertNotEquals("5 s then it closes", close.getText().toString());
        assertTrue(dialog.isAdded());
        Host.waitFor(3000);
        assertFalse(dialog.isAdded());
    }
}
