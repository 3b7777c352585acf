package com.baidu.tieba.pb.data;

import com.baidu.adp.BdUniqueId;
import com.baidu.tieba.ListItem;
import com.baidu.tieba.feedlog.data.LogParam;

import java.util.List;
import java.util.Map;

import tbclient.PbContent;

/**
 * Stand-in for the host's data of a thread's score card (an item of the thread page's list): title, icon, tag,
 * the user's score, the average, users per score (2, 4, … 10) and the texts around them.
 */
public class ScoringComponentData implements ListItem {
    public static final BdUniqueId TYPE_PB_SCORING_COMPONENT = BdUniqueId.gen();

    public String tid = "";
    public String itemId = "";
    public String title = "";
    public String subTitle;
    public String iconUrl = "";
    public String shareIconUrl;
    public String tagText;
    public List<PbContent> tagContent;
    public int myScore;
    public int totalUserNum;
    public String avgScore = "--";
    public Map<Integer, Long> scoreUserNum = new java.util.HashMap<>();
    public String totalUserNumSuffix = "";
    public String myScoreSuffix = "";
    public String scoredText = "";
    public String unscoredText = "";
    public boolean noScore = true;
    public LogParam logData = new LogParam(new java.util.HashMap<>());

    @Override
    public BdUniqueId getType() {
        return TYPE_PB_SCORING_COMPONENT;
    }

    public boolean isValid() {
        return tid != null && !tid.isEmpty();
    }

    public String getTid() {
        return tid;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public String getTagText() {
        return tagText;
    }

    public List<PbContent> getTagContent() {
        return tagContent;
    }

    public int getMyScore() {
        return myScore;
    }

    public int getTotalUserNum() {
        return totalUserNum;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public Map<Integer, Long> getScoreUserNum() {
        return scoreUserNum;
    }

    public String getTotalUserNumSuffix() {
        return totalUserNumSuffix;
    }

    public String getMyScoreSuffix() {
        return myScoreSuffix;
    }

    public String getScoredText() {
        return scoredText;
    }

    public String getUnscoredText() {
        return unscoredText;
    }

    public void setNoScore(boolean noScore) {
        this.noScore = noScore;
    }

    public LogParam getLogData() {
        return logData;
    }
}
