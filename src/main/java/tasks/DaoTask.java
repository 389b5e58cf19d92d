/*
 * Meant to be handed to anything that runs a Callable. call() takes the database and insertion
 * adapter off the given DAO, inserts the whole list and commits it as one unit.
 */
package tasks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import app.db.items.LiveDao;
import app.db.items.MovieDao;
import app.db.items.SeriesDao;

/**
 * Writes merged catalog rows in one transaction: 3 through LiveDao, 4 MovieDao, 5 SeriesDao.
 */
public final class DaoTask implements Callable<Object> {
    public final Object dao;
    public final int type;
    public final List items;

    public DaoTask(Object dao, int type, List items) {
        this.dao = dao;
        this.type = type;
        this.items = items;
    }

    @Override
    public final Object call() {
        RoomDatabase db;
        EntityInsertionAdapter adapter;
        switch (this.type) {
            case 3:
                db = ((LiveDao) this.dao).database;
                adapter = ((LiveDao) this.dao).insertAdapter;
                break;
            case 4:
                db = ((MovieDao) this.dao).database;
                adapter = ((MovieDao) this.dao).insertAdapter;
                break;
            // Any type other than 3 or 4 is cast to SeriesDao, not only 5. A dao of the wrong kind
            // fails here with ClassCastException, before any transaction opens.
            default:
                db = ((SeriesDao) this.dao).database;
                adapter = ((SeriesDao) this.dao).insertAdapter;
                break;
        }
        db.beginTransaction();
        try {
            adapter.insert((Iterable) this.items);
            db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // endTransaction runs even when insert throws. Because setTransactionSuccessful was
            // then never reached, Room rolls back every row of the list instead of keeping part of
            // it.
            db.endTransaction();
        }
    }
}
