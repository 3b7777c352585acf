package com.baidu.tieba;

import com.baidu.tieba.pb.data.ScoringAddScoreData;

import org.json.JSONObject;

/**
 * Stand-in for the host's model of a thread's score card: it tells its listeners a score the user added (or the
 * failure) and the scores its web page reports (JSON: id, avg_score, my_score, total_user_num, score_user_num).
 */
public class ScoringModel {
    public interface AddScoreListener {
        void onScoreAdded(ScoringAddScoreData scoreData);

        void onFailure(Throwable e);
    }

    public interface ScoreUpdateListener {
        void onScoreJsonReceived(JSONObject scoreData);
    }

    private AddScoreListener addScoreListener;
    private ScoreUpdateListener scoreUpdateListener;

    public void setAddScoreListener(AddScoreListener listener) {
        addScoreListener = listener;
    }

    public void setScoreUpdateListener(ScoreUpdateListener listener) {
        scoreUpdateListener = listener;
    }

    /** A score the server took (or the failure, when data is null). */
    public void onScoreAdded(ScoringAddScoreData data, Throwable failure) {
        if (addScoreListener != null) {
            if (data != null) {
                addScoreListener.onScoreAdded(data);
            } else {
                addScoreListener.onFailure(failure);
            }
        }
    }

    /** Scores the thread's web page reported. */
    public void onScoreJson(JSONObject json) {
        if (scoreUpdateListener != null) {
            scoreUpdateListener.onScoreJsonReceived(json);
        }
    }
}
