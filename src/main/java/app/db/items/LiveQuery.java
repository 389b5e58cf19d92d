/*
 * Maps the rows of a RoomSQLiteQuery into Java objects when Room's coroutine executor invokes
 * call(), and queryType chooses the mapping. Types 0, 1 and 3 build a list of StreamItem, 2 builds
 * a list of strings from the first column, and any other value returns the first column of the
 * first row as an Integer. Every branch opens a cursor on the LiveDao's database and, in a finally
 * block, closes it and releases the statement, so each instance runs its query once. LiveDao
 * creates instances with types 0 and 3.
 */
package app.db.items;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.StreamItem;
import androidx.room.util.CursorUtil;

// Runs a prepared query on the live items table; queryType selects how the rows are mapped.
public final class LiveQuery implements Callable {
    /**
     * Chosen by the creating DAO method and must suit the shape of the SQL in statement. Types 0,
     * 1 and 3 look up named columns, while the others read column 0.
     */
    public final int queryType;
    /**
     * Owned by this instance once passed in. call() releases it back to Room's query pool, so the
     * same statement must not be used again afterwards.
     */
    public final androidx.room.RoomSQLiteQuery statement;
    /**
     * Supplies only the database handle used to open the cursor.
     */
    public final LiveDao dao;

    public LiveQuery(LiveDao dao, androidx.room.RoomSQLiteQuery statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Every case returns from inside its try block, so no case falls through to the next even
        // though there are no break statements.
        switch (this.queryType) {
            case 0:
                LiveDao liveDao = this.dao;
                Cursor cursor = androidx.room.util.DBUtil.query(liveDao.database, this.statement, false);
                try {
                    // Column positions are resolved by name once, before the loop, so SELECT *
                    // works whatever the table's column order is. A missing column throws
                    // IllegalArgumentException before any row is read.
                    int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colStreamID = CursorUtil.getColumnIndexOrThrow(cursor, "streamID");
                    int colStreamIcon = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
                    int colCatName = CursorUtil.getColumnIndexOrThrow(cursor, "catName");
                    int colCatId = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
                    int colFav = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
                    int colSelected = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
                    int colIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    int colTvArchive = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int colEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    // Pre-sizing to getCount() avoids regrowth. Zero rows give an empty list,
                    // never null.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Text columns keep SQL NULL as Java null rather than turning it into an
                        // empty string.
                        String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                        String streamID = cursor.isNull(colStreamID) ? null : cursor.getString(colStreamID);
                        String streamIcon = cursor.isNull(colStreamIcon) ? null : cursor.getString(colStreamIcon);
                        String catName = cursor.isNull(colCatName) ? null : cursor.getString(colCatName);
                        String catId = cursor.isNull(colCatId) ? null : cursor.getString(colCatId);
                        // Flags are stored as integers, and any nonzero value reads as true: 0
                        // gives false, while 1 or 2 give true.
                        boolean fav = cursor.getInt(colFav) != 0;
                        boolean selected = cursor.getInt(colSelected) != 0;
                        // Numeric columns are boxed so that NULL survives as a null Integer; a
                        // stored 7 becomes Integer 7.
                        Integer idx = cursor.isNull(colIndex) ? null : Integer.valueOf(cursor.getInt(colIndex));
                        Integer tvArchive = cursor.isNull(colTvArchive) ? null : Integer.valueOf(cursor.getInt(colTvArchive));
                        Integer epgChannelId = cursor.isNull(colEpgChannelId) ? null : Integer.valueOf(cursor.getInt(colEpgChannelId));
                        // Arguments must follow the StreamItem constructor's order, which takes
                        // catName before catId and puts the three Integers last.
                        result.add(new StreamItem(name, streamID, streamIcon, catName, catId, fav, selected, idx, tvArchive, epgChannelId));
                    }
                    return result;
                } finally {
                    // Runs after the return value is computed and also when mapping throws, so the
                    // cursor is closed and the pooled query released on every path.
                    cursor.close();
                    this.statement.release();
                }
            case 1:
                // Same mapping as case 0. It reuses the cursor variable declared there, which
                // stays in scope across the switch's case labels, and assigns it a fresh cursor.
                cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
                try {
                    int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colStreamID = CursorUtil.getColumnIndexOrThrow(cursor, "streamID");
                    int colStreamIcon = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
                    int colCatName = CursorUtil.getColumnIndexOrThrow(cursor, "catName");
                    int colCatId = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
                    int colFav = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
                    int colSelected = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
                    int colIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    int colTvArchive = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int colEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                        String streamID = cursor.isNull(colStreamID) ? null : cursor.getString(colStreamID);
                        String streamIcon = cursor.isNull(colStreamIcon) ? null : cursor.getString(colStreamIcon);
                        String catName = cursor.isNull(colCatName) ? null : cursor.getString(colCatName);
                        String catId = cursor.isNull(colCatId) ? null : cursor.getString(colCatId);
                        boolean fav = cursor.getInt(colFav) != 0;
                        boolean selected = cursor.getInt(colSelected) != 0;
                        Integer idx = cursor.isNull(colIndex) ? null : Integer.valueOf(cursor.getInt(colIndex));
                        Integer tvArchive = cursor.isNull(colTvArchive) ? null : Integer.valueOf(cursor.getInt(colTvArchive));
                        Integer epgChannelId = cursor.isNull(colEpgChannelId) ? null : Integer.valueOf(cursor.getInt(colEpgChannelId));
                        result.add(new StreamItem(name, streamID, streamIcon, catName, catId, fav, selected, idx, tvArchive, epgChannelId));
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            case 2:
                LiveDao liveDao2 = this.dao;
                Cursor cursor2 = androidx.room.util.DBUtil.query(liveDao2.database, this.statement, false);
                try {
                    // Reads only column 0, so the SQL for this type must select a single text
                    // column. Each row adds one element, including null for a NULL value.
                    ArrayList result = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String value = cursor2.isNull(0) ? null : cursor2.getString(0);
                        result.add(value);
                    }
                    return result;
                } finally {
                    cursor2.close();
                    this.statement.release();
                }
            case 3:
                LiveDao liveDao3 = this.dao;
                // Type 3 is what LiveDao.getByStreamIds uses, and its mapping matches case 0. With
                // no ORDER BY, rows need not come back in the order the ids were bound.
                Cursor cursor3 = androidx.room.util.DBUtil.query(liveDao3.database, this.statement, false);
                try {
                    int colName = CursorUtil.getColumnIndexOrThrow(cursor3, "name");
                    int colStreamID = CursorUtil.getColumnIndexOrThrow(cursor3, "streamID");
                    int colStreamIcon = CursorUtil.getColumnIndexOrThrow(cursor3, "streamIcon");
                    int colCatName = CursorUtil.getColumnIndexOrThrow(cursor3, "catName");
                    int colCatId = CursorUtil.getColumnIndexOrThrow(cursor3, "catId");
                    int colFav = CursorUtil.getColumnIndexOrThrow(cursor3, "fav");
                    int colSelected = CursorUtil.getColumnIndexOrThrow(cursor3, "selected");
                    int colIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "index");
                    int colTvArchive = CursorUtil.getColumnIndexOrThrow(cursor3, "tv_archive");
                    int colEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor3, "epg_channel_id");
                    ArrayList result = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        String name = cursor3.isNull(colName) ? null : cursor3.getString(colName);
                        String streamID = cursor3.isNull(colStreamID) ? null : cursor3.getString(colStreamID);
                        String streamIcon = cursor3.isNull(colStreamIcon) ? null : cursor3.getString(colStreamIcon);
                        String catName = cursor3.isNull(colCatName) ? null : cursor3.getString(colCatName);
                        String catId = cursor3.isNull(colCatId) ? null : cursor3.getString(colCatId);
                        boolean fav = cursor3.getInt(colFav) != 0;
                        boolean selected = cursor3.getInt(colSelected) != 0;
                        Integer idx = cursor3.isNull(colIndex) ? null : Integer.valueOf(cursor3.getInt(colIndex));
                        Integer tvArchive = cursor3.isNull(colTvArchive) ? null : Integer.valueOf(cursor3.getInt(colTvArchive));
                        Integer epgChannelId = cursor3.isNull(colEpgChannelId) ? null : Integer.valueOf(cursor3.getInt(colEpgChannelId));
                        result.add(new StreamItem(name, streamID, streamIcon, catName, catId, fav, selected, idx, tvArchive, epgChannelId));
                    }
                    return result;
                } finally {
                    cursor3.close();
                    this.statement.release();
                }
            default:
                // Fallback for any other queryType, reusing cursor3. It reads one Integer from the
                // first row's first column and ignores any further rows or columns.
                cursor3 = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
                try {
                    Integer count;
                    // An empty result and a NULL value both yield null, so the caller can't tell
                    // them apart. A first row holding 42 yields Integer 42.
                    if (cursor3.moveToFirst()) {
                        if (cursor3.isNull(0)) {
                            count = null;
                        } else {
                            int value = cursor3.getInt(0);
                            count = Integer.valueOf(value);
                        }
                    } else {
                        count = null;
                    }
                    return count;
                } finally {
                    cursor3.close();
                    this.statement.release();
                }
        }
    }
}
