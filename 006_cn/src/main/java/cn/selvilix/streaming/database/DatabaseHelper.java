/*
 * Keeps one process-wide SQLite helper and builds tables from a registry of BaseInfo subclasses.
 * init registers the table classes first and only then constructs the helper, because the
 * constructor opens the database, which can run onCreate or onUpgrade, and both iterate the
 * registry. Each table's schema comes from reflecting over the class's public fields that carry
 * DatabaseField. fini clears the registry and closes the database, after which getInstance returns
 * null until init runs again.
 */
package cn.selvilix.streaming.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import cn.selvilix.streaming.data.PlayStatisticalData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private final static String TAG = DatabaseHelper.class.getSimpleName();
    private final static boolean DEBUG = false;
    private final static int DATABASE_VERSION = 1;
    private final static String DATABASE_NAME = "selvilix.db";

    /**
     * Null before init and after fini.
     */
    private static DatabaseHelper sInstance = null;
    /**
     * Must be filled before the constructor runs, since opening the database may create tables
     * straight from this list.
     */
    private static List<Class<? extends BaseInfo>> sTables = new ArrayList<Class<? extends BaseInfo>>();

    private SQLiteDatabase mDatabase = null;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening here calls onCreate on a new database file, or onUpgrade when DATABASE_VERSION
        // is higher than the stored version.
        mDatabase = getWritableDatabase();
    }

    public static void init(Context context) {
        registerDatabaseTable(StatisticsInfo.class);
        registerDatabaseTable(PlayStatisticalData.class);
        sInstance = new DatabaseHelper(context);
    }

    public static void fini() {
        if (sTables.size() > 0) {
            sTables.clear();
        }

        if (sInstance != null) {
            sInstance.close();
            sInstance = null;
        }
    }

    public static DatabaseHelper getInstance() {
        return sInstance;
    }

    @Override
    public void close() {
        mDatabase.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Because every statement is CREATE TABLE IF NOT EXISTS, tables that already exist keep
        // their old columns. Only registered classes that have no table yet get one.
        createTables(db);
    }

    private void upgrade(SQLiteDatabase db, int version) {

    }

    private static void registerDatabaseTable(Class<? extends BaseInfo> table) {
        // The contains check means a class registered twice is still created only once.
        if (!sTables.contains(table)) {
            sTables.add(table);
        }
    }

    private void dropTable(SQLiteDatabase db, Class<? extends BaseInfo> table) {
        dropTable(db, BaseInfo.getTableName(table));
    }

    private void dropTable(SQLiteDatabase db, String table) {
        db.execSQL("DROP TABLE IF EXISTS " + table);
    }

    private void createTable(SQLiteDatabase db, Class<? extends BaseInfo> table) {
        StringBuffer sb = new StringBuffer();

        sb.append("CREATE TABLE IF NOT EXISTS " + BaseInfo.getTableName(table) + " ( ");

        // getFields returns only public fields, inherited ones included, so non-public annotated
        // fields never become columns.
        Field[] fields = table.getFields();
        if (fields != null && fields.length > 0) {
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (field != null) {
                    DatabaseField coloumn = field.getAnnotation(DatabaseField.class);
                    if (coloumn != null) {
                        // For StatisticsInfo.uploaded this appends "`uploaded` INTEGER NOT NULL ,"
                        // and for url it appends "`url` TEXT NOT NULL ,". Backticks quote the
                        // name.
                        sb.append("`" + getColumnName(field, coloumn) + "` "
                                + coloumn.type().toString() + " ");
                        if (!coloumn.isNull()) {
                            sb.append("NOT NULL ");
                        }

                        if (coloumn.isPrimaryKey()) {
                            sb.append("PRIMARY KEY ");
                        }

                        if (coloumn.isAutoIncrement()) {
                            sb.append("autoincrement");
                        }
                        sb.append(",");
                    }
                }
            }
        }
        // Drops the comma left after the last column before the list is closed.
        sb.deleteCharAt(sb.length() - 1);
        sb.append(" )");
        db.execSQL(sb.toString());
    }

    private void createTables(SQLiteDatabase db) {
        for(Class<? extends BaseInfo> table : sTables) {
            createTable(db, table);
        }
    }

    /**
     * Uses the annotation's name, or the Java field name when that is empty. For example, url
     * gives "url" and the unnamed uploaded field gives "uploaded".
     */
    public static String getColumnName(Field field, DatabaseField coloumn) {
        String name = coloumn.name();
        if (TextUtils.isEmpty(name)) {
            name = field.getName();
        }
        return name;
    }
}
