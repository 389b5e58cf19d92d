package app.db.items;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.LiveItem;
import v7.u0_2;

/**
 * Runs a prepared query on the movie items. Rows are mapped to app.model.LiveItem objects.
 */
public final class MovieQuery implements Callable {
    public final int queryType;
    public final W1.v_2 statement;
    public final MovieDao dao;

    public MovieQuery(MovieDao dao, W1.v_2 statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0:
                Cursor cursor = x2.e_2.q(this.dao.database, this.statement, false);
                try {
                    Integer result;
                    // Null both for an empty result and for a NULL first column. Only the first
                    // row is read.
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
                    // Always runs, so the cursor is closed before statement.h() is called, even if
                    // reading fails.
                    cursor.close();
                    this.statement.h();
                }
            case 1:
                cursor = x2.e_2.q(this.dao.database, this.statement, false);
                try {
                    int colName = u0_2.f(cursor, "name");
                    int colAdded = u0_2.f(cursor, "added");
                    int colStreamID = u0_2.f(cursor, "streamID");
                    int colStreamIcon = u0_2.f(cursor, "streamIcon");
                    int colRating = u0_2.f(cursor, "rating");
                    int colCatId = u0_2.f(cursor, "catId");
                    int colFav = u0_2.f(cursor, "fav");
                    int colWatched = u0_2.f(cursor, "watched");
                    int colCatName = u0_2.f(cursor, "catName");
                    int colIndex = u0_2.f(cursor, "index");
                    // Presized to the row count, so zero rows give an empty list, not null.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                        String added = cursor.isNull(colAdded) ? null : cursor.getString(colAdded);
                        String streamID = cursor.isNull(colStreamID) ? null : cursor.getString(colStreamID);
                        String streamIcon = cursor.isNull(colStreamIcon) ? null : cursor.getString(colStreamIcon);
                        String rating = cursor.isNull(colRating) ? null : cursor.getString(colRating);
                        String catId = cursor.isNull(colCatId) ? null : cursor.getString(colCatId);
                        // Any nonzero value counts as true for fav and watched.
                        boolean fav = cursor.getInt(colFav) != 0;
                        boolean watched = cursor.getInt(colWatched) != 0;
                        String catName = cursor.isNull(colCatName) ? null : cursor.getString(colCatName);
                        // A NULL index stays null rather than becoming 0.
                        Integer idx = cursor.isNull(colIndex) ? null : cursor.getInt(colIndex);
                        result.add(new LiveItem(name, added, streamID, streamIcon, rating, catId, fav, watched, catName, idx));
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.statement.h();
                }
            // Every queryType other than 0 and 1 reaches this copy of the case 1 mapping.
            default:
                cursor = x2.e_2.q(this.dao.database, this.statement, false);
                try {
                    int colName = u0_2.f(cursor, "name");
                    int colAdded = u0_2.f(cursor, "added");
                    int colStreamID = u0_2.f(cursor, "streamID");
                    int colStreamIcon = u0_2.f(cursor, "streamIcon");
                    int colRating = u0_2.f(cursor, "rating");
                    int colCatId = u0_2.f(cursor, "catId");
                    int colFav = u0_2.f(cursor, "fav");
                    int colWatched = u0_2.f(cursor, "watched");
                    int colCatName = u0_2.f(cursor, "catName");
                    int colIndex = u0_2.f(cursor, "index");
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
                    this.statement.h();
                }
        }
    }
}
