package com.baidu.tieba;

import java.util.HashMap;
import java.util.Map;

import tbclient.ChatContent;
import tbclient.User;

/**
 * Stand-in for the host's data of an AI-bot card: the bot's user record and stats, its chat button, the text and
 * portrait shown, the kind of card (0: chat text, 1: portrait), the scheme it opens, the page's parameters
 * (page_from, thread_id) and whether its show was reported.
 */
public class AgentData {
    /** The bot's stats: its avatar, how many users chatted with it, its rating (0..1). */
    public static class BotUser {
        public String bot_avatar;
        public Long dialogue_user_num = 0L;
        public Double rate = 0.0;
    }

    public User botInfo;
    public BotUser botUser;
    public ChatContent chatContent;
    public String contentText;
    public String description;
    public String portraitUrl;
    public String targetScheme = "";
    public int cardType;
    public Map<String, Object> params = new HashMap<>();
    public Map<String, Object> extInfo = new HashMap<>();
    private boolean showStatSent;

    public User getBotInfo() {
        return botInfo;
    }

    public BotUser getBotUser() {
        return botUser;
    }

    public ChatContent getChatContent() {
        return chatContent;
    }

    public String getContentText() {
        return contentText;
    }

    public String getDescription() {
        return description;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public String getTargetScheme() {
        return targetScheme;
    }

    public int getCardType() {
        return cardType;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }

    public boolean isShowStatSent() {
        return showStatSent;
    }

    public void setShowStatSent(boolean showStatSent) {
        this.showStatSent = showStatSent;
    }
}
