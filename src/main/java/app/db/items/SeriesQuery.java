/*
 * Maps the rows of a RoomSQLiteQuery when Room's coroutine executor invokes call(), and queryType
 * chooses the shape. Type 0 returns the first column of the first row as an Integer; 1 and every
 * other value build a list of SeriesItem from named columns. Each branch closes its cursor and
 * releases the statement in a finally block, so an instance runs once. SeriesDao.getAll creates it
 * with type 1.
 */
package app.db.items;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.SeriesItem;
import androidx.room.util.CursorUtil;

public final class SeriesQuery implements Callable {

    /**
     * Set by SeriesDao. Only 0 selects the scalar read; any other value selects the list mapping.
     */
    public final int queryType;

    /**
     * Released back to Room's pool when call() finishes, whether it returns or throws.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public final SeriesDao dao;

    public SeriesQuery(SeriesDao dao, androidx.room.RoomSQLiteQuery statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {

            case 0: {

                SeriesDao seriesDao = this.dao;

                // Each case is braced, so each declares its own seriesDao and cursor.
                Cursor cursor = androidx.room.util.DBUtil.query(seriesDao.database, this.statement, false);

                try {

                    // Starts as null, and only a non-NULL first column in a first row replaces it.
                    // An empty result and a NULL both come back as null, while a stored 5 comes
                    // back as 5.
                    Integer result = null;

                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            result = cursor.getInt(0);
                        }
                    }

                    return result;

                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }

            case 1: {
                SeriesDao seriesDao = this.dao;

                Cursor cursor = androidx.room.util.DBUtil.query(seriesDao.database, this.statement, false);

                try {

                    // Resolved by name once, before the loop. A missing column throws
                    // IllegalArgumentException before any row is mapped.
                    int idxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");

                    int idxSeriesID = CursorUtil.getColumnIndexOrThrow(cursor, "seriesID");

                    int idxCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");

                    int idxRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");

                    int idxCatId = CursorUtil.getColumnIndexOrThrow(cursor, "catId");

                    int idxAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");

                    int idxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");

                    int idxFav = CursorUtil.getColumnIndexOrThrow(cursor, "fav");

                    int idxWatched = CursorUtil.getColumnIndexOrThrow(cursor, "watched");

                    // Sized from getCount(); zero rows give an empty list.
                    ArrayList result = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {

                        String name = cursor.isNull(idxName) ? null : cursor.getString(idxName);

                        String seriesID = cursor.isNull(idxSeriesID) ? null : cursor.getString(idxSeriesID);

                        // cover, rating and added are all read as text.
                        String cover = cursor.isNull(idxCover) ? null : cursor.getString(idxCover);

                        String rating = cursor.isNull(idxRating) ? null : cursor.getString(idxRating);

                        String catId = cursor.isNull(idxCatId) ? null : cursor.getString(idxCatId);

                        String added = cursor.isNull(idxAdded) ? null : cursor.getString(idxAdded);

                        // Boxed, so a NULL index stays null rather than 0.
                        Integer index = cursor.isNull(idxIndex) ? null : cursor.getInt(idxIndex);

                        // Nonzero means true: 1 gives true and 0 gives false.
                        boolean fav = cursor.getInt(idxFav) != 0;

                        boolean watched = cursor.getInt(idxWatched) != 0;

                        // The six leading String arguments are positional, so swapping two of them
                        // would still compile but would silently misplace data. index comes before
                        // the two flags.
                        result.add(new SeriesItem(name, seriesID, cover, rating, catId, added, index, fav, watched));
                    }

                    return result;

                } finally {
                    // Runs on every exit, so the cursor is closed and the pooled statement
                    // returned even when a lookup throws.
                    cursor.close();
                    this.statement.release();
                }
            }

            default: {
                // The default branch repeats case 1's mapping exactly, so an unexpected queryType
                // still yields a SeriesItem list.
                SeriesDao seriesDao = this.dao;

                Cursor cursor = androidx.room.util.DBUtil.query(seriesDao.database, this.statement, false);

                try {

                    int idxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");

                    int idxSeriesID = CursorUtil.getColumnIndexOrThrow(cursor, "seriesID");

                    int idxCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");

                    int idxRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");

                    int idxCatId = CursorUtil.getColumnIndexOrThrow(cursor, "catId");

                    int idxAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");

                    int idxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");

                    int idxFav = CursorUtil.getColumnIndexOrThrow(cursor, "fav");

                    int idxWatched = CursorUtil.getColumnIndexOrThrow(cursor, "watched");

                    ArrayList result = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {

                        String name = cursor.isNull(idxName) ? null : cursor.getString(idxName);

                        String seriesID = cursor.isNull(idxSeriesID) ? null : cursor.getString(idxSeriesID);

                        String cover = cursor.isNull(idxCover) ? null : cursor.getString(idxCover);

                        String rating = cursor.isNull(idxRating) ? null : cursor.getString(idxRating);

                        String catId = cursor.isNull(idxCatId) ? null : cursor.getString(idxCatId);

                        String added = cursor.isNull(idxAdded) ? null : cursor.getString(idxAdded);

                        Integer index = cursor.isNull(idxIndex) ? null : cursor.getInt(idxIndex);

                        boolean fav = cursor.getInt(idxFav) != 0;

                        boolean watched = cursor.getInt(idxWatched) != 0;

                        result.add(new SeriesItem(name, seriesID, cover, rating, catId, added, index, fav, watched));
                    }

                    return result;

                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }
}
