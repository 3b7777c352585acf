/*
 * Wraps one process-wide SQLiteDatabase, opened through DBOpenHelper, behind a lazily built
 * singleton, and offers generic row operations plus a key-value store on the configuration table.
 * The instance and the database handle are static, so all callers share them, and the database
 * opens only when getInstance first constructs the instance. Writes and transaction calls take the
 * shared _writeLock, while selectData and getValue run without it. Most methods catch the
 * exceptions a missing or failing database raises and return 0, null or false, so a database that
 * failed to open shows up as empty results rather than a crash.
 */
package com.baidu.hao123sdk.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.baidu.hao123sdk.common.util.LogUtil;

/**
 * 数据库辅助类帮助类
 */
public class SqliteHelper implements IDao, IKeyValueDao {

    public static final String TAG = "SqliteHelper";

    private static SqliteHelper instance = null;
    private static Context mContext = null;
    private static SQLiteDatabase mSqliteDb = null;

    // 写操作锁，避免多线程同时写数据库
    private static final byte[] _writeLock = new byte[0];

    /**
     * 单例模式
     */
    private SqliteHelper(final Context ctx) {
        // Returns early when the static handle is already set, so constructing again never opens a
        // second connection.
        if (mSqliteDb != null) {
            return;
        }

        final DBOpenHelper databaseHelper = new DBOpenHelper(ctx, TableSchema.DATABASE_NAME, null,
                TableSchema.DATABASE_VERSION);

        try {
            // getReadableDatabase normally returns the same writable handle as
            // getWritableDatabase, falling back to read-only when writing is impossible; on
            // failure mSqliteDb stays null and most later calls land in their NullPointerException
            // handlers.
            mSqliteDb = databaseHelper.getReadableDatabase();
        } catch (final SQLiteException e) {
            LogUtil.i(TAG, TAG + "=SqliteHelper()=" + e);
        } catch (final NullPointerException e) {
            LogUtil.i(TAG, TAG + "=SqliteHelper()=" + e);
        }

    }

    /**
     * 获得SqliteHelper对象
     * 
     * @return
     */
    public static synchronized SqliteHelper getInstance(final Context ctx) {
        if (instance == null) {
            // Keeps the application context rather than the caller's context, which may be
            // shorter-lived, since the singleton lives as long as the process.
            mContext = ctx.getApplicationContext();
            instance = new SqliteHelper(mContext);
        }
        return instance;
    }

    /**
     * 插入数据库行
     * 
     * @param table
     *            表名称
     * @param values
     *            字段和值的键值对
     * @return
     */
    @Override
    public long insertData(final String table, final ContentValues values) {
        // SQLiteDatabase.insert returns the new row id or -1 when the row is rejected; 0 here
        // means an exception was caught, for example when mSqliteDb is null.
        long result = 0;
        synchronized (_writeLock) {
            try {
                result = mSqliteDb.insert(table, null, values);
            } catch (final SQLiteException e) {
                LogUtil.i(TAG, TAG + "=insertData()=" + e);
            } catch (final NullPointerException e) {
                LogUtil.i(TAG, TAG + "=insertData()=" + e);
            }
        }

        return result;
    }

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
    @Override
    public int updateData(final String table, final ContentValues values, final String whereClause,
            final String[] whereArgs) {
        int result = 0;
        synchronized (_writeLock) {
            try {
                // Returns the number of rows changed, so 0 means either no row matched whereClause
                // or the update failed.
                result = mSqliteDb.update(table, values, whereClause, whereArgs);
            } catch (final SQLiteException e) {
                LogUtil.i(TAG, TAG + "=updateData()=" + e);
            } catch (final NullPointerException e) {
                LogUtil.i(TAG, TAG + "=updateData()=" + e);
            }
        }
        return result;
    }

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
    @Override
    public int deleteData(final String table, final String whereClause, final String[] whereArgs) {
        int result = 0;
        synchronized (_writeLock) {
            try {
                // A null whereClause deletes every row in the table.
                result = mSqliteDb.delete(table, whereClause, whereArgs);
            } catch (final SQLiteException e) {
                LogUtil.i(TAG, TAG + "=deleteData()=" + e);
            } catch (final NullPointerException e) {
                LogUtil.i(TAG, TAG + "=deleteData()=" + e);
            }
        }
        return result;
    }

    /**
     * 查询数据库行
     * 
     * @param sql
     *            语句
     * @param args
     * @return
     */
    @Override
    public Cursor selectData(final String sql, final String[] args) {
        // Runs without _writeLock; the caller owns the returned cursor and must close it, and must
        // expect null when the query fails.
        Cursor cs = null;
        try {
            cs = mSqliteDb.rawQuery(sql, args);
        } catch (final SQLiteException e) {
            LogUtil.i(TAG, TAG + "=selectData()=" + e);
        } catch (final NullPointerException e) {
            LogUtil.i(TAG, TAG + "=selectData()=" + e);
        }
        return cs;
    }

    @Override
    public void execSQL(final String sql) {
        // Any exception, including one from a bad SQL statement, is only logged at verbose level,
        // so callers cannot tell whether the statement ran.
        try {
            synchronized (_writeLock) {
                mSqliteDb.execSQL(sql);
            }
        } catch (final Exception e) {

            LogUtil.v(TAG, e.toString());
        }
    }

    /**
     * 开始启动数据库事务
     * 
     * 为提高执行效率，可通过begin,end方法执行事务，并使用SetTransActionSuccessful方法控制事务是否提交。 用法:
     * beginTransAction(); try { ... setTransActionSucessful();
     * 
     * } finally { endTransAction(); }
     */
    public void beginTransaction() {
        // _writeLock is released as soon as the transaction has begun, so it does not keep other
        // threads' write methods out for the transaction's span.
        synchronized (_writeLock) {
            mSqliteDb.beginTransaction();
        }
    }

    /**
     * 结束数据库的事务
     */
    public void endTransaction() {
        // Commits if setTransactionSuccessful ran since beginTransaction, otherwise rolls back.
        synchronized (_writeLock) {
            mSqliteDb.endTransaction();
        }
    }

    public void setTransactionSuccessful() {
        synchronized (_writeLock) {
            mSqliteDb.setTransactionSuccessful();
        }
    }

    /**
     * 如果界面存在disk I/O, 并确认数据库对象不被其它线程使用，则可以调用关闭数据库的方法。 **/
    @SuppressWarnings("unused")        
    private void close() {
        if (mSqliteDb != null && mSqliteDb.isOpen()) {
            mSqliteDb.close();
            mSqliteDb = null;
        }
    }

    /**
     * 输出属性值
     * 
     * @param key
     * @return
     */
    @Override
    public String getValue(final String key) {
        String value = null;
        try {
            // Binds key as a parameter; if several rows share the key the first returned row's
            // value is used, and no row, a failed query or a null handle all give null.
            final String[] args = { key };
            final String sql = "SELECT " + TableSchema.KeyValue.VALUE_NAME + " FROM " + TableSchema.KeyValue.TABLE_NAME
                    + " WHERE " + TableSchema.KeyValue.KEY_NAME + " = ? ";
            final Cursor cp = mSqliteDb.rawQuery(sql, args);
            if (cp != null) {
                if (cp.getCount() > 0) {
                    cp.moveToFirst();
                    value = cp.getString(0);
                }
                cp.close();
                return value;
            }
        } catch (final Exception e) {
            // 捕捉异常
        }
        return null;
    }

    /**
     * 输出属性值
     * 
     * @param key
     * @param defaultStr
     * @return
     */
    @Override
    public String getValue(final String key, final String defaultStr) {
        final String r = getValue(key);
        // A key stored through setValue with a null value holds "", so getValue("k", "d") returns
        // "" for it; "d" comes back only when the key is missing or the read fails.
        return r != null ? r : defaultStr;
    }

    /**
     * 设置属性值
     * 
     * @param key
     * @param value
     */
    @Override
    public void setValue(final String key, String value) {
        if (null == key) {
            throw new IllegalArgumentException("the argument key can not be null");
        }
        // Null becomes an empty string because the status column is declared NOT NULL.
        if (null == value) {
            value = "";
        }
        try {
            // The existence check and the write run together under _writeLock, so two threads
            // adding the same new key cannot both insert.
            synchronized (_writeLock) {
                if (keyExist(key)) {
                    updateValue(key, value);
                } else {
                    insertValue(key, value);
                }
            }
        } catch (final Exception e) {
            // Failures are printed and swallowed, so the caller gets no sign that the value was
            // not stored.
            e.printStackTrace();
        }
    }

    /**
     * 判断属性值是否存在
     * 
     * @param key
     * @return
     */
    private boolean keyExist(final String key) {
        // True when at least one row has the key; any exception yields false, which makes setValue
        // try an insert.
        boolean r = false;
        try {
            final String[] args = { key };
            final String sql = "SELECT * FROM " + TableSchema.KeyValue.TABLE_NAME + " WHERE "
                    + TableSchema.KeyValue.KEY_NAME + " = ? ";
            final Cursor cp = mSqliteDb.rawQuery(sql, args);
            if (cp != null && cp.getCount() > 0) {
                r = true;
            }
            cp.close();
        } catch (final Exception e) {
            r = false;
        }
        return r;
    }

    /**
     * 写入DB
     * 
     * @param key
     * @param value
     * @return
     */
    private long insertValue(final String key, final String value) {
        final ContentValues v = new ContentValues();
        v.put(TableSchema.KeyValue.KEY_NAME, key);
        v.put(TableSchema.KeyValue.VALUE_NAME, value);
        long result = 0;
        // Re-entering _writeLock is fine when setValue already holds it, because Java monitors are
        // re-entrant.
        synchronized (_writeLock) {
            result = mSqliteDb.insert(TableSchema.KeyValue.TABLE_NAME, null, v);
        }
        return result;
    }

    /**
     * 更新属性值
     * 
     * @param key
     * @param value
     * @return
     */
    private int updateValue(final String key, final String value) {
        final ContentValues v = new ContentValues();
        v.put(TableSchema.KeyValue.VALUE_NAME, value);
        v.put(TableSchema.KeyValue.KEY_NAME, key);

        int result = 0;
        synchronized (_writeLock) {
            // Updates every row whose field equals key, so if duplicates exist, all get the new
            // value; for example two rows keyed "a" both change and the result is 2.
            result = mSqliteDb.update(TableSchema.KeyValue.TABLE_NAME, v, TableSchema.KeyValue.KEY_NAME + " = ?",
                    new String[] { key });
        }
        return result;
    }

}
