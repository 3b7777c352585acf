package com.baidu.hao123sdk.module.floating;

import android.content.Context;

/**
 * What the host app does for the floating window: its forum data, its screens, and its floating-window setting.
 */
public interface TiebaInterface {
    /** The user's forums as JSON {login, myBa, more}, or null. */
    public String loadEnterForumData(Context context);

    public void jumpToSquare(Context context);

    public void jumpToSearch(Context context);

    public void jumpToLogin(Context context);

    public void jumpToFrs(Context context, String forumId, String forumName);

    public void jumpToEnterFourm(Context context);

    public void setFloating(Context context, boolean openFlag);
}
