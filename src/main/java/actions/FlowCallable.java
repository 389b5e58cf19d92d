/*
 * Runs the shared update or delete statement a DAO holds inside one Room transaction and returns
 * Unit. The type picks which DAO class the held object is read as, giving its database and
 * statement; call then acquires the statement, runs it, commits, and releases it whatever happens.
 */
package actions;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.db.items.ActivityDao;
import app.db.items.EpgDao;
import app.db.items.ProfileDao;
import app.db.items.ProgressDao;
import items.ProviderDao;
import items.UserDao;

/**
 * Runs the statement a DAO keeps, in a transaction: 8 ActivityDao, 9 ProgressDao, 10 ProfileDao,
 * 11 EpgDao, 12 UserDao (CategoryStore), 13 ProviderDao (ChannelStore).
 */
public final class FlowCallable implements Callable<Object> {
    public final int type;
    public final Object dao;

    public FlowCallable(int type, Object dao) {
        this.type = type;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        RoomDatabase db;
        SharedSQLiteStatement shared;
        // Type 11, and any type not listed, takes the default branch and reads the object as an
        // EpgDao.
        switch (this.type) {
            case 8:
                db = ((ActivityDao) this.dao).database;
                shared = ((ActivityDao) this.dao).statement;
                break;
            case 9:
                db = ((ProgressDao) this.dao).database;
                shared = ((ProgressDao) this.dao).statement;
                break;
            case 10:
                db = ((ProfileDao) this.dao).database;
                shared = ((ProfileDao) this.dao).statement;
                break;
            case 12:
                db = ((UserDao) this.dao).db;
                shared = ((UserDao) this.dao).statement;
                break;
            case 13:
                db = ((ProviderDao) this.dao).db;
                shared = ((ProviderDao) this.dao).statement;
                break;
            default:
                db = ((EpgDao) this.dao).database;
                shared = ((EpgDao) this.dao).statement;
                break;
        }
        // The acquired statement is released in the outer finally, so it goes back to its owner
        // even when the transaction throws.
        SupportSQLiteStatement statement = shared.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only when the statement ran without throwing; otherwise endTransaction
                // rolls the change back.
                db.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }
}
