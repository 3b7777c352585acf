/*
 * Fills a score card view with component data and checks its title, suffixed counts, star count
 * and one progress bar per score. It then binds a scoring model and pushes two added-score events
 * and two JSON updates through that model, checking that the card follows each one. A JSON update
 * changes the card only when its id matches the data's tid.
 */
package com.baidu.tieba.pb.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.tieba.R;
import com.baidu.tieba.ScoringModel;
import com.baidu.tieba.pb.data.ScoringAddScoreData;
import com.baidu.tieba.pb.data.ScoringComponentData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScoringComponentViewTest {
    /**
     * Reads the text of the view with the given id under root; the cast fails if that view is not
     * a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theScoreCardShowsItsScoresAndTakesAnAddedScoreAndThePagesUpdate() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ScoringComponentView card = new ScoringComponentView(page, null, 0);
        card.applyStyle();
        ScoringComponentData data = new ScoringComponentData();
        data.tid = "88";
        data.title = "Rate this film";
        data.avgScore = "8.6";
        data.totalUserNum = 20;
        data.totalUserNumSuffix = " scored";
        // The star count follows myScore, so 6 here gives six stars.
        data.myScore = 6;
        data.myScoreSuffix = " mine";
        data.scoredText = "Scored";
        // Score-to-user counts: 5 users gave 10 and 15 gave 6, which add up to totalUserNum 20,
        // the value each bar uses as its max.
        data.scoreUserNum.put(10, 5L);
        data.scoreUserNum.put(6, 15L);
        card.setData(data);

        assertEquals("Rate this film", text(card, R.id.title));
        assertEquals("20 scored", text(card, R.id.total_user_num));
        assertEquals("6 mine", text(card, R.id.my_score));
        assertEquals(6, card.getStarCount());
        ViewGroup bars = card.findViewById(R.id.score);
        // There are five bars even though only two scores have counts; a score missing from the
        // map, such as 2, gets a bar at progress 0.
        assertEquals(5, bars.getChildCount());
        ProgressBar tens = card.getProgressBarMap().get(10);
        assertEquals(5, tens.getProgress());
        assertEquals(20, tens.getMax());
        assertEquals(0, card.getProgressBarMap().get(2).getProgress());

        ScoringModel model = new ScoringModel();
        // The card reacts to score events only through the bound model, so both binds must come
        // before the model calls below.
        card.bindModel(model);
        card.bindStarListeners();
        Map<Integer, Integer> counts = new HashMap<>();
        counts.put(2, 1);
        // The added-score info carries a new count map, a total of 21 and an average of "8.2". The
        // map replaces the old counts: score 10 is absent, so its bar drops from 5 to 0, and score
        // 2 rises to 1.
        model.onScoreAdded(new ScoringAddScoreData(new ScoringAddScoreData.Info(counts, 21, "8.2")), null);
        assertEquals("8.2", text(card, R.id.avg_score));
        assertEquals(0, tens.getProgress());
        assertEquals(1, card.getProgressBarMap().get(2).getProgress());
        // A null count map still lets the new total of 22 reach the user-count text.
        model.onScoreAdded(new ScoringAddScoreData(new ScoringAddScoreData.Info(null, 22, "8.3")), null);
        assertEquals("22 scored", text(card, R.id.total_user_num));

        // The id "other" does not match tid "88", so this update is ignored and the average stays
        // "8.3".
        model.onScoreJson(new JSONObject("{\"id\":\"other\",\"avg_score\":1}"));
        assertEquals("8.3", text(card, R.id.avg_score));
        // The id matches, so my_score 10 is shown as "10.0 mine", the star count becomes 10 and
        // bar 10 shows 12.
        model.onScoreJson(new JSONObject("{\"id\":\"88\",\"avg_score\":9.0,\"my_score\":10,\"total_user_num\":30,"
                + "\"score_user_num\":[{\"key\":10,\"value\":12}]}"));
        assertEquals("10.0 mine", text(card, R.id.my_score));
        assertEquals(12, tens.getProgress());
        assertEquals(10, card.getStarCount());
    }
}
