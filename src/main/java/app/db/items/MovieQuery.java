/*
 * Maps the rows of a RoomSQLiteQuery when Room's coroutine executor invokes call(), and queryType
 * chooses the shape. Type 0 returns the first column of the first row as an Integer; 1 and every
 * other value build a list of LiveItem from named columns. Each branch closes its cursor and
 * releases the statement in a finally block, so an instance runs once. MovieDao.getAll creates it
 * with type 1.
 */
package app.db.items;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.LiveItem;
import androidx.room.util.CursorUtil;

public final class MovieQuery implements Callable {
    /**
     * Set by MovieDao. Only 0 selects the scalar read; any other value selects the list mapping.
     */
    public final int queryType;
    /**
     * Released back to Room's pool when call() finishes, whether it returns or throws.
     */
    public final androidx.room.RoomSQLiteQuery statement;
    public final MovieDao dao;

    public MovieQuery(MovieDao dao, androidx.room.RoomSQLiteQuery statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0:
                // Scalar mode: the SQL must put the wanted number in column 0, and rows after the
                // first are ignored.
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
                try {
                    Integer result;
                    // Returns null both when there are no rows and when the value is NULL; a first
                    // row holding 3 yields Integer 3.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(0)) {
                            result = null;
                        } else {
                            int value = cursor.getInt(0);
                            result = Integer.valueOf(value);
                        }
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            case 1:
                // Reuses the cursor variable from case 0, which stays in scope across the switch's
                // case labels.
                cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
                try {
                    // Column positions are looked up by name once per query, so SELECT * keeps
                    // working if the table's columns are reordered. A missing name throws
                    // IllegalArgumentException before any row is read.
                    int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int colStreamID = CursorUtil.getColumnIndexOrThrow(cursor, "streamID");
                    int colStreamIcon = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
                    int colRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int colCatId = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
                    int colFav = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
                    int colWatched = CursorUtil.getColumnIndexOrThrow(cursor, "watched");
                    int colCatName = CursorUtil.getColumnIndexOrThrow(cursor, "catName");
                    int colIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    // Capacity comes from getCount(), and an empty table returns an empty list.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                        // added and rating are read as text, not numbers, and a NULL stays null.
                        String added = cursor.isNull(colAdded) ? null : cursor.getString(colAdded);
                        String streamID = cursor.isNull(colStreamID) ? null : cursor.getString(colStreamID);
                        String streamIcon = cursor.isNull(colStreamIcon) ? null : cursor.getString(colStreamIcon);
                        String rating = cursor.isNull(colRating) ? null : cursor.getString(colRating);
                        String catId = cursor.isNull(colCatId) ? null : cursor.getString(colCatId);
                        // Any nonzero integer is true: a stored 1 gives true and 0 gives false.
                        boolean fav = cursor.getInt(colFav) != 0;
                        boolean watched = cursor.getInt(colWatched) != 0;
                        String catName = cursor.isNull(colCatName) ? null : cursor.getString(colCatName);
                        // Boxed, so a NULL index stays null instead of becoming 0.
                        Integer idx = cursor.isNull(colIndex) ? null : cursor.getInt(colIndex);
                        // Arguments go in the same order as the column lookups above, which is the
                        // order the LiveItem constructor requires.
                        result.add(new LiveItem(name, added, streamID, streamIcon, rating, catId, fav, watched, catName, idx));
                    }
                    return result;
                } finally {
                    // Runs on every exit, so the cursor is closed and the pooled statement
                    // returned even when a column lookup throws.
                    cursor.close();
                    this.statement.release();
                }
            default:
                // The default branch repeats case 1's mapping exactly, so an unexpected queryType
                // still yields a LiveItem list rather than an error.
                cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
                try {
                    int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int colAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int colStreamID = CursorUtil.getColumnIndexOrThrow(cursor, "streamID");
                    int colStreamIcon = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
                    int colRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int colCatId = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
                    int colFav = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
                    int colWatched = CursorUtil.getColumnIndexOrThrow(cursor, "watched");
                    int colCatName = CursorUtil.getColumnIndexOrThrow(cursor, "catName");
                    int colIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                        String added = cursor.isNull(colAdded) ? null : cursor.getString(colAdded);
                        String streamID = cursor.isNull(colStreamID) ? null : cursor.getString(colStreamID);
                        String streamIcon = cursor.isNull(colStreamIcon) ? null : cursor.getString(colStreamIcon);
                        String rating = cursor.isNull(colRating) ? null : cursor.getString(colRating);
                        String catId = cursor.isNull(colCatId) ? null : cursor.getString(colCatId);
                        boolean fav = cursor.getInt(colFav) != 0;
                        boolean watched = cursor.getInt(colWatched) != 0;
                        String catName = cursor.isNull(colCatName) ? null : cursor.getString(colCatName);
                        Integer idx = cursor.isNull(colIndex) ? null : cursor.getInt(colIndex);
                        result.add(new LiveItem(name, added, streamID, streamIcon, rating, catId, fav, watched, catName, idx));
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
        }
    }
}
