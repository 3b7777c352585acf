/*
 * Holds the names the database code shares: the database file name and version, a provider
 * authority, and one nested class per table or view listing its table and column names.
 * SqliteHelper and DBOpenHelper use the database name, version and KeyValue, while DBManager takes
 * its History and Bookmark column names from here to read another provider's cursors. Each nested
 * class implements BaseColumns, which gives it the _ID constant.
 */
package com.baidu.hao123sdk.common.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 完整数据库表格的设置类
 * 
 * 该类定义了数据库表和字段名称
 */
public class TableSchema {

    public static final String DATABASE_NAME = "hao123";
    /**
     * Raising this makes SQLiteOpenHelper call DBOpenHelper.onUpgrade on the next open, which
     * drops the configuration table.
     */
    public static final int DATABASE_VERSION = 1;
    /**
     * ContentProvider的authority
     */
    public final static String AUTHORITY = "com.baidu.hao123.provider";
    /**
     * A different authority from the base URI DBManager queries.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * 配置数据库表
     * */
    public static final class KeyValue implements BaseColumns {
        public static final String TABLE_NAME = "configuration";
        public static final String KEY_NAME = "field";
        public static final String VALUE_NAME = "status";

        /**
         * With _ID as "_id", this is the same SQL DBOpenHelper runs; field has no UNIQUE
         * constraint, so SqliteHelper.setValue's check before writing is what keeps one row per
         * key.
         */
        public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " + _ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_NAME + " TEXT NOT NULL," + VALUE_NAME
                + " TEXT NOT NULL )";
    }

    /**
     * 存放网页及WEB应用页面的历史访问记录
     */
    public static final class History implements BaseColumns {
        public static final String TABLE_NAME = "view_webview_history";

        public static final String TITLE = "title";
        public static final String URL = "url";
        public static final String TIMES = "last_visit";
        /**
         * DBManager sorts history by this column, highest first, and copies it into Tag.visits.
         */
        public static final String VISITS = "visits";
    }

    /**
     * 存放最常访问的记录
     */
    public static final class MostVisit implements BaseColumns {
        public static final String TABLE_NAME = "view_most_visit";

        public static final String TITLE = "title";
        public static final String URL = "url";
        public static final String TIMES = "visit_count";
    }

    /**
     * 存放书签记录
     */
    public static final class Bookmark implements BaseColumns {
        public static final String TABLE_NAME = "view_bookmark";
        public static final String TABLE_NAME_OLD = "bookmarks";

        public static final String TITLE = "title";
        public static final String URL = "url";
        public static final String ICONURL = "icon_url";
    }

    /**
     * 消息弹窗数据库定义
     */
    public static final class PopMessage implements BaseColumns {
        public static final String TABLE_NAME = "pop_message";
        public static final String MSG_CONTENT = "content";
        public static final String MSG_TYPE = "type";
        /**
         * Matches the NOT NULL key column in the pop_message table DBOpenHelper creates; issue and
         * isread default to 0 there.
         */
        public static final String MSG_KEY = "key";
        public static final String MSG_START_TIME = "start_time";
        public static final String MSG_END_TIME = "end_time";
        public static final String MSG_ISSUE = "issue"; // 是否已经显示过
        public static final String MSG_ISREAD = "isread"; // 是否已读
    }

    /**
     * 已安装的apk列表
     * 
     */
    public static final class ApkInstalled implements BaseColumns {
        public static final String TABLE_NAME = "view_apk_installed";
        public static final String appName = "title";
        public static final String packageName = "apk_name";
        public static final String versionName = "version_name";
        public static final String versionCode = "version_code";
        public static final String isNeedUpdateAndUrl = "isNeedUpdateAndUrl";
        public static final String iconUrl = "icon";
        /**
         * apk_name is the primary key, so there is one row per package; isNeedUpdateAndUrl is the
         * only column that may be null. The lower-case constants hold column names, e.g. appName
         * is "title".
         */
        public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " + appName
                + " TEXT NOT NULL," + packageName + " TEXT UNIQUE NOT NULL PRIMARY KEY," + versionName
                + " TEXT NOT NULL," + versionCode + " INTEGER NOT NULL," + isNeedUpdateAndUrl + " TEXT,"
                + iconUrl + " TEXT NOT NULL )";

    }

    /**
     * 个人搜索历史记录
     */
    public static final class SearchHistory implements BaseColumns {
        public static final String TABLE_NAME = "view_search_history";
        public static final String KEYWORD = "keyword";
    }

}
