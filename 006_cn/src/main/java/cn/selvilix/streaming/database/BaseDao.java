/*
 * Maps objects of one BaseInfo subclass to the rows of its table by reflection. values turns the
 * annotated public fields into ContentValues for insert and update, and read builds a fresh
 * instance from a cursor row. Both name columns through DatabaseHelper.getColumnName, so what is
 * written is read back under the same names. Every call works on the writable database of
 * DatabaseHelper's single instance, except an insert that is handed a database of its own.
 */
package cn.selvilix.streaming.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the rows of one table (the class's public @DatabaseField fields) in the SDK's database.
 */
public class BaseDao<T extends BaseInfo> {
    private final Class<T> mClass;
    private final String mTable;

    public BaseDao(Context context, Class<T> clazz) {
        mClass = clazz;
        // The table name is the class's simple name, so two row classes with the same simple name
        // in different packages share one table.
        mTable = BaseInfo.getTableName(clazz);
    }

    private SQLiteDatabase database() {
        return DatabaseHelper.getInstance().getWritableDatabase();
    }

    public long insert(T item) {
        return insert(item, null);
    }

    /** Inserts the row (in the database given, or the SDK's); a new row is stamped with the time it was made. */
    public long insert(T item, SQLiteDatabase database) {
        // A createdAt of 0 means "not set": a time already set is kept as it is, and a zero one is
        // stamped with the current time.
        if (item.createdAt == 0) {
            item.createdAt = System.currentTimeMillis();
        }
        // A non-null database is used as given. SQLiteDatabase.insert returns -1 when the row
        // can't be written, so the item then gets id -1, which isNewRecord still treats as new.
        item.id = (database != null ? database : database()).insert(mTable, null, values(item));
        return item.id;
    }

    public int update(T item) {
        // Matches the row by item.id and returns how many rows changed. An item never inserted has
        // id 0, matches no row and gives 0.
        return database().update(mTable, values(item), "`_id` = ?", new String[] {String.valueOf(item.id)});
    }

    public int deleteBy(String column, String value) {
        // The column name is put into the clause between backquotes and only the value is bound,
        // so column must be a real column name of this table.
        return database().delete(mTable, "`" + column + "` = ?", new String[] {value});
    }

    public T findBy(String column, String value) {
        // Only the first matching row is read, and null comes back when none matches.
        Cursor cursor = query(null, "`" + column + "` = ?", new String[] {value}, null, null);
        try {
            return fillItem(cursor);
        } finally {
            cursor.close();
        }
    }

    public List<T> findAll() {
        List<T> items = new ArrayList<>();
        Cursor cursor = query(null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                items.add(read(cursor));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    public Cursor query(String[] columns, String selection, String[] selectionArgs, String groupBy, String orderBy) {
        // There is no HAVING clause, and a null columns array selects every column.
        return database().query(mTable, columns, selection, selectionArgs, groupBy, null, orderBy);
    }

    /** The cursor's first row, or null when it has none. */
    public T fillItem(Cursor cursor) {
        // moveToFirst returns false on an empty cursor, which gives the null.
        return cursor.moveToFirst() ? read(cursor) : null;
    }

    private T read(Cursor cursor) {
        try {
            // Each row class needs a public no-argument constructor; without one the reflective
            // error comes out as an IllegalStateException.
            T item = mClass.getConstructor().newInstance();
            for (Field field : mClass.getFields()) {
                DatabaseField column = field.getAnnotation(DatabaseField.class);
                // A field without the annotation, a column the cursor lacks (a narrower
                // projection) and an SQL NULL all leave the field at its default value.
                int index = column == null ? -1 : cursor.getColumnIndex(DatabaseHelper.getColumnName(field, column));
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                // Only String and long fields get their own branch; any other annotated field is
                // set with setInt, so it must be able to take an int.
                if (field.getType() == String.class) {
                    field.set(item, cursor.getString(index));
                } else if (field.getType() == long.class) {
                    field.setLong(item, cursor.getLong(index));
                } else {
                    field.setInt(item, cursor.getInt(index));
                }
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private ContentValues values(T item) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : mClass.getFields()) {
                DatabaseField column = field.getAnnotation(DatabaseField.class);
                // The auto-increment _id is never written, so an insert lets SQLite assign it and
                // an update can't change it.
                if (column == null || column.isAutoIncrement()) {
                    continue;
                }
                Object value = field.get(item);
                String name = DatabaseHelper.getColumnName(field, column);
                if (value == null) {
                    // a text not yet known (the device's ip before the play starts) is empty in a NOT NULL column
                    if (column.isNull()) {
                        values.putNull(name);
                    } else {
                        values.put(name, "");
                    }
                } else if (value instanceof Number) {
                    // Every number is stored as a long, so an int field of 5 is written as 5L.
                    values.put(name, ((Number) value).longValue());
                } else {
                    // Any other value, such as a boolean, is stored as its toString text.
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
