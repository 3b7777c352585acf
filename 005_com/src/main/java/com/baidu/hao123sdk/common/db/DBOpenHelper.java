/*
 * Creates the local SQLite tables through SQLiteOpenHelper: onCreate builds the configuration and
 * pop_message tables, and onUpgrade drops configuration and reruns onCreate. Each CREATE has its
 * own try, so a failure in one still lets the other run.
 */
package com.baidu.hao123sdk.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.baidu.hao123sdk.common.util.LogUtil;

/**
 * 数据库打开关闭类，用于创建相关表格。
 * 
 */
public class DBOpenHelper extends SQLiteOpenHelper {
    public static final String TAG = "DBOpenHelper";

    private Context mContext;

    /**
     * @param context
     * @param name
     * @param factory
     * @param version
     */
    public DBOpenHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory,
            final int version) {
        super(context, name, factory, version);
        mContext = context;
        LogUtil.d(TAG, "run ========= make DBOpenHelper object");
    }

    /**
     * 创建表
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {

        LogUtil.d(TAG, "run ========= DBOpenHelper onCreate");
        // 创建配置表
        try {
            // Same columns as TableSchema.KeyValue.CREATE_TABLE, written out again here, so the
            // two must be kept in step.
            db.execSQL("CREATE TABLE IF NOT EXISTS configuration (_id INTEGER PRIMARY KEY AUTOINCREMENT, field TEXT NOT NULL, status TEXT NOT NULL );");
        } catch (Exception e) {
            // 捕捉异常
        }

        // 创建消息表
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS pop_message (content TEXT, type TEXT, key TEXT NOT NULL, start_time TEXT, end_time TEXT, issue  INTEGER DEFAULT 0, isread  INTEGER DEFAULT 0 );");
        } catch (Exception e) {
            // 捕捉异常
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        LogUtil.d(TAG, "run ========= DBOpenHelper onUpgrade");
        // Only the configuration table is dropped, so an upgrade clears stored settings while
        // pop_message keeps its rows because its CREATE uses IF NOT EXISTS.
        db.execSQL("DROP TABLE IF EXISTS " + TableSchema.KeyValue.TABLE_NAME);
        onCreate(db);
    }

    @Override
    public void onOpen(final SQLiteDatabase db) {
        db.getVersion();
    }
}
