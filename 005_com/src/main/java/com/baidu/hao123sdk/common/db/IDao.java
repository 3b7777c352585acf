package com.baidu.hao123sdk.common.db;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * DaoImpl接口类
 */
public interface IDao {
    /**
     * 插入数据库行
     * 
     * @param table
     *            表名称
     * @param values
     *            字段和值的键值对
     * @return
     */
    public long insertData(String table, ContentValues values);

    /**
     * 更新数据库行
     * 
     * @param table
     *            表名称
     * @param values
     *            字段和值的键值对
     * @param whereClause
     *            语句
     * @param whereArgs
     *            数组
     * @return
     */
    public int updateData(String table, ContentValues values, String whereClause, String[] whereArgs);

    /**
     * 删除数据库行
     * 
     * @param table
     *            表名称
     * @param whereClause
     *            语句
     * @param whereArgs
     *            数组
     * @return
     */
    public int deleteData(String table, String whereClause, String[] whereArgs);

    /**
     * 查询数据库行
     * 
     * @param sql
     *            语句
     * @param args
     * @return
     */
    public Cursor selectData(String sql, String[] args);

    /**
     * Meant for statements that return no rows. It gives no result back, and SqliteHelper logs and
     * drops any exception.
     */
    public void execSQL(String sql);

}
