/*
 * Forwards forum-data loading, screen jumps and the floating on/off flag from SDK code to an
 * externally supplied TiebaInterface. The host installs its implementation with init; until then a
 * built-in default only logs each call and returns null from loadEnterForumData. Callers reach a
 * lazily created singleton through instance, and each method logs, then forwards with the stored
 * application context if an interface is set.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.Context;

import com.baidu.hao123sdk.common.util.LogUtil;

public class TiebaManager {

    private static final String TAG = "TiebaManager";
    /**
     * Static, so it is shared by every TiebaManager, and each constructor call overwrites it,
     * including the one the singleton uses.
     */
    private static Context mContext;
    private static TiebaManager _instance = null;
    private static TiebaInterface _interface = new TiebaInterface() {

        @Override
        public String loadEnterForumData(Context context) {
            LogUtil.i(TAG, "loadEnterForumData");
            return null;
        }

        @Override
        public void jumpToSquare(Context context) {
            LogUtil.i(TAG, "jumpToSquare");
        }

        @Override
        public void jumpToSearch(Context context) {
            LogUtil.i(TAG, "jumpToSearch");
        }

        @Override
        public void jumpToLogin(Context context) {
            LogUtil.i(TAG, "jumpToLogin");
        }

        @Override
        public void jumpToFrs(Context context, String forumId, String forumName) {
            LogUtil.i(TAG, "jumpToFrs");
        }

        @Override
        public void jumpToEnterFourm(Context context) {
            LogUtil.i(TAG, "jumpToEnterFourm");
        }

        @Override
        public void setFloating(Context context, boolean openFlag) {
            LogUtil.i(TAG, "setFloating");
        }
    };

    public TiebaManager(Context context) {
        // Keeps the application context rather than the one passed in; a null context is stored as
        // null and forwarded to the interface as is.
        mContext = context != null ? context.getApplicationContext() : null;
    }

    /**
     * Lazy and unsynchronized: only the first call creates the instance, and contexts passed later
     * are ignored.
     */
    public static TiebaManager instance(Context context) {
        if (_instance == null) {
            _instance = new TiebaManager(context);
        }
        return _instance;
    }

    /**
     * Replaces the default logging implementation for all later calls; passing null turns every
     * method into a no-op and makes loadEnterForumData return null.
     */
    public static void init(TiebaInterface tiebaInterface) {
        _interface = tiebaInterface;
    }

    public String loadEnterForumData() {
        LogUtil.i(TAG, "TiebaManager=loadEnterForumData()=");
        if (_interface != null) {
            return _interface.loadEnterForumData(mContext);
        }
        return null;
    }

    public void jumpToSearch() {
        LogUtil.i(TAG, "TiebaManager=jumpToSearch()=");
        if (_interface != null) {
            _interface.jumpToSearch(mContext);
        }
    }

    public void jumpToFrs(String forumId, String forumName) {
        LogUtil.i(TAG, "TiebaManager=jumpToFrs()=" + forumName);
        if (_interface != null) {
            _interface.jumpToFrs(mContext, forumId, forumName);
        }
    }

    public void jumpToEnterFourm() {
        LogUtil.i(TAG, "TiebaManager=jumpToEnterFourm()=");
        if (_interface != null) {
            _interface.jumpToEnterFourm(mContext);
        }
    }

    public void jumpToLogin() {
        LogUtil.i(TAG, "TiebaManager=jumpToLogin()=");
        if (_interface != null) {
            _interface.jumpToLogin(mContext);
        }
    }

    public void jumpToSquare() {
        LogUtil.i(TAG, "TiebaManager=jumpToSquare()=");
        if (_interface != null) {
            _interface.jumpToSquare(mContext);
        }
    }

    public void setFloating(boolean openFlag) {
        LogUtil.i(TAG, "TiebaManager=setFloating()=openFlag=" + openFlag);
        if (_interface != null) {
            _interface.setFloating(mContext, openFlag);
        }
    }
}
