/*
 * Defines version 1 of AppDb, whose only table is downloads. It reuses the downloads statements
 * from DatabaseCallback.CREATE, so both databases declare that table the same way. Creating,
 * dropping and validating all work on that one table, and onOpen hands the opened database to the
 * AppDb object.
 */
package dbcallback;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.jalmera.masteriptv.download.AppDb_Impl;

import db.DatabaseCallback;

/**
 * The schema of AppDb (version 1): its one table, downloads, as app_database declares it.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public final AppDb_Impl database;

    public SchemaCallback(AppDb_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : DatabaseCallback.CREATE) {
            // Both the downloads CREATE TABLE and its unique index contain the quoted name, so
            // both run, table first in array order; no other statement in CREATE mentions it.
            if (sql.contains("`downloads`")) {
                db.execSQL(sql);
            }
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `downloads`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected table in a scratch in-memory database and compares it, columns and
        // index included, with the real one.
        SQLiteDatabase scratch = SQLiteDatabase.create(null);
        try {
            createAllTables(new FrameworkSQLiteDatabase(scratch));
            TableInfo want = TableInfo.read(new FrameworkSQLiteDatabase(scratch), "downloads");
            TableInfo found = TableInfo.read(db, "downloads");
            if (!want.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, "downloads(app.download.DownloadEntity).\n Expected:\n" + want + "\n Found:\n" + found);
            }
        } finally {
            scratch.close();
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
