/*
 * Concrete Room database for AppDb, built around a single table, downloads. createOpenHelper
 * connects the configured SQLite factory to a RoomOpenHelper whose SchemaCallback points back at
 * this instance. onOpened then stores the opened database and starts invalidation tracking. No
 * auto-migrations are declared, and DownloadDao is registered with an empty list of required type
 * converters.
 */
package com.jalmera.masteriptv.download;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dbcallback.SchemaCallback;



import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.download.DownloadDao;

public final class AppDb_Impl extends AppDb {

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Opens the database through the configured factory; both hash strings go to
        // RoomOpenHelper unchanged, next to a SchemaCallback bound to this database.
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(config.context, config.name, new RoomOpenHelper(config, new SchemaCallback(this), "7fc5001d752c341bc5503c5f015a67ee", "818d3356c1e99e39edc346f8a0d520b2"), false, false));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Change tracking covers only the downloads table; both maps are empty, so no shadow
        // tables or view-to-table links are registered.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "downloads");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Returns an empty, mutable list, so Room has no auto-migrations to run whatever specs are
        // passed in.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    /** What Room's generated delegate does on open: keeps the database and starts change tracking. */
    public final void onOpened(SupportSQLiteDatabase db) {
        // The database must be stored before the tracker is initialised, because tracking is set
        // up against that same connection.
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread unless the configuration allows main-thread
        // queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `downloads`");
            setTransactionSuccessful();
        } finally {
            // The transaction is always closed, even when the DELETE throws, before the WAL
            // checkpoint runs.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
