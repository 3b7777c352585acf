/*
 * Data access for PlayStatisticalData rows, built on BaseDao. save inserts a record that
 * isNewRecord reports as new and stores the returned id on the object; otherwise it updates the
 * existing row. delete removes the row whose _id equals the object's id.
 */
package cn.selvilix.streaming.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.selvilix.streaming.data.PlayStatisticalData;

public class PlayDao extends BaseDao<PlayStatisticalData> {

    public PlayDao(Context context) {
        super(context, PlayStatisticalData.class);
    }

    public PlayStatisticalData save(PlayStatisticalData playStatisticalData) {
        return save(playStatisticalData, null);
    }

    private PlayStatisticalData save(PlayStatisticalData playStatisticalData, SQLiteDatabase database) {
        if (playStatisticalData.isNewRecord()) {
            // Writing the returned id back onto the object means a later save of the same object
            // goes to update instead of inserting again.
            playStatisticalData.id = insert(playStatisticalData, database);
        } else {
            update(playStatisticalData);
        }
        return playStatisticalData;
    }

    public int delete(PlayStatisticalData playStatisticalData) {
        int result = -1;
        // Returns -1 without touching the table when the object is null. Otherwise it matches the
        // id as text against the _id column.
        if (playStatisticalData != null && !TextUtils.isEmpty(String.valueOf(playStatisticalData.id))) {
            result = deleteBy("_id", String.valueOf(playStatisticalData.id));
        }
        return result;
    }
}
