/*
 * Reads history and bookmark rows that another app exposes through a content provider and copies
 * them into caller-supplied lists of Tag. Both static methods clear the passed list, query a path
 * under CONTENT_URI, walk the cursor from its first row and stop once the list holds the requested
 * count or the rows run out. History is ordered by visit count, highest first; bookmarks come in
 * whatever order the provider returns. Column names come from TableSchema.History and
 * TableSchema.Bookmark.
 */
package com.baidu.hao123sdk.common.db;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.baidu.hao123sdk.common.entity.Tag;
import com.baidu.hao123sdk.common.util.LogUtil;

import java.util.ArrayList;

public class DBManager {
    public static final String TAG = "DBManager";

    private static final String PATH_HISTORY = "share/history";
    private static final String PATH_BOOKMARK = "share/bookmark";
    private static final String CUSTOM_AUTHORITY = "com.baidu.browser.lite.framework";
    /**
     * Base for both paths, so PATH_HISTORY resolves to this URI followed by /share/history.
     */
    private static final Uri CONTENT_URI = Uri.parse("content://" + CUSTOM_AUTHORITY);

    public DBManager(final Context context) {

    }

    /**
     * 获取顿悟的历史记录
     * 
     * @param ctxt
     * @param visitedHisArray
     * @param visitTimes
     * @return
     */
    public static ArrayList<Tag> getBrowserHistory(final Context ctxt, final ArrayList<Tag> visitedHisArray,
            int visitTimes) {
        ContentResolver cr = ctxt.getContentResolver();
        String sortOrder = TableSchema.History.VISITS + " desc";
        Cursor cs = cr.query(Uri.withAppendedPath(CONTENT_URI, PATH_HISTORY), null, null, null, sortOrder);

        // Cleared before the cursor is checked, so a failed query returns the same list, now
        // empty.
        visitedHisArray.clear();
        if (cs != null) {
            if ((cs.getCount() > 0) && (cs.moveToFirst())) {
                // The size check runs after each add, so up to visitTimes rows are kept (at least
                // one). For example, visitTimes 5 gives 5 rows.
                do {
                    Tag ti = new Tag();
                    ti.title = cs.getString(cs.getColumnIndex(TableSchema.History.TITLE));
                    ti.url = cs.getString(cs.getColumnIndex(TableSchema.History.URL));
                    ti.visits = cs.getInt(cs.getColumnIndex(TableSchema.History.VISITS));
                    visitedHisArray.add(ti);
                    LogUtil.d(TAG, "title:" + ti.title + "  url:" + ti.url + "  visitor:" + ti.visits);

                } while (cs.moveToNext() && visitedHisArray.size() < visitTimes);
            }
            cs.close();
        }

        return visitedHisArray;
    }

    /**
     * 获取顿悟书签
     * 
     * @param ctxt
     * @param bookmarkArray
     * @param bookmarkNum
     * @return
     */
    public static ArrayList<Tag> getBrowserBookmark(final Context ctxt, final ArrayList<Tag> bookmarkArray,
            int bookmarkNum) {
        ContentResolver cr = ctxt.getContentResolver();
        bookmarkArray.clear();
        Cursor cs = cr.query(Uri.withAppendedPath(CONTENT_URI, PATH_BOOKMARK), null, null, null, null);

        if (cs != null) {
            if ((cs.getCount() > 0) && (cs.moveToFirst())) {
                do {
                    Tag ti = new Tag();
                    ti.title = cs.getString(cs.getColumnIndex(TableSchema.Bookmark.TITLE));
                    ti.url = cs.getString(cs.getColumnIndex(TableSchema.Bookmark.URL));
                    bookmarkArray.add(ti);

                } while (cs.moveToNext() && bookmarkArray.size() < bookmarkNum);

            }
            cs.close();
            return bookmarkArray;
        }

        // Returns null when the query yields no cursor, unlike getBrowserHistory, which returns
        // its emptied list; the passed list has already been cleared here.
        return null;
    }

}
