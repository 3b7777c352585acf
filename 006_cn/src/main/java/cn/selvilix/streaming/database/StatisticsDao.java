/*
 * Data access for StatisticsInfo rows, built on BaseDao. Provides lookup and deletion by the url
 * column, fetching the earliest row by created_at, and a save that either inserts and stores the
 * new id or updates the existing row.
 */
package cn.selvilix.streaming.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class StatisticsDao extends BaseDao<StatisticsInfo>{

    public StatisticsDao(Context context) {
        super(context, StatisticsInfo.class);
    }

    public StatisticsInfo findByUrl(String url) {
        return findBy("url", url);
    }

    public StatisticsInfo findInfo() {
        // Rows are sorted by created_at ascending, so the earliest-created row comes first. The
        // cursor is closed here after fillItem reads it, and null is returned when the query gives
        // no cursor.
        Cursor cursor = query(null, null, null, null, "`created_at` ASC");
        StatisticsInfo item = null;
        if(cursor != null) {
            item = fillItem(cursor);
            cursor.close();
        }
        return item;
    }

    public int deleteByUrl(String url) {
        return deleteBy("url", url);
    }

    public StatisticsInfo save(StatisticsInfo statisticsInfo) {
        return save(statisticsInfo, null);
    }

    private StatisticsInfo save(StatisticsInfo statisticsInfo, SQLiteDatabase database) {
        if (statisticsInfo.isNewRecord()) {
            // As in the other DAOs, the generated id is stored so that repeated saves update the
            // same row.
            statisticsInfo.id = insert(statisticsInfo, database);
        } else {
            update(statisticsInfo);
        }
        return statisticsInfo;
    }
}
