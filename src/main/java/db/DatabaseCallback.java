/*
 * Defines the version-19 schema of app_database for Room's open helper. CREATE holds the DDL for
 * eleven tables and the unique index on downloads, and TABLES names the same eleven tables.
 * createAllTables runs CREATE in order, and dropAllTables issues one DROP per name in TABLES.
 * onValidateSchema rebuilds CREATE in a scratch in-memory database and compares it with the opened
 * one, table by table. CREATE is public and static so that SchemaCallback can reuse its downloads
 * statements.
 */
package db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl;

/**
 * The schema of app_database at version 19: creates, drops and checks its tables for RoomOpenHelper.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * Every table that CREATE builds must be listed here. This list alone drives both dropping and
     * validation, so a table left out would survive a drop of all tables and go unchecked.
     */
    public static final String[] TABLES = {"movies", "series", "live", "movieCategories", "seriesCategories", "channelCategories", "cat", "itemLive", "itemMovie", "itemSeries", "downloads"};

    /**
     * The statements run in array order, and the unique index comes after the downloads table
     * because CREATE INDEX fails on a table that does not exist yet. The index stops two rows from
     * sharing both contentId and accountKey, and accountKey becomes 'legacy' when an insert leaves
     * it out.
     */
    public static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `movies` (`id` INTEGER NOT NULL, `num` TEXT, `name` TEXT, `stream_type` TEXT, `stream_id` INTEGER NOT NULL, `stream_icon` TEXT, `rating` TEXT, `rating_5based` TEXT, `added` TEXT, `category_id` TEXT, `favourite` INTEGER NOT NULL, `lastWatched` INTEGER NOT NULL, `container_extension` TEXT, `custom_sid` TEXT, `direct_source` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER NOT NULL, `name` TEXT, `series_id` INTEGER NOT NULL, `cover` TEXT, `rating` TEXT, `category_id` TEXT, `favourite` INTEGER NOT NULL, `lastWatched` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `live` (`id` INTEGER NOT NULL, `name` TEXT, `stream_id` INTEGER NOT NULL, `stream_icon` TEXT, `category_id` TEXT, `epg_channel_id` TEXT, `favourite` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `movieCategories` (`id` TEXT NOT NULL, `category_name` TEXT, `parent_id` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `seriesCategories` (`id` TEXT NOT NULL, `category_name` TEXT, `parent_id` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `channelCategories` (`id` TEXT NOT NULL, `category_name` TEXT, `parent_id` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `cat` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `childCount` TEXT NOT NULL, `subtitle` TEXT, `total` INTEGER, `position` INTEGER, `hidden` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `itemLive` (`name` TEXT NOT NULL, `streamID` TEXT NOT NULL, `streamIcon` TEXT NOT NULL, `catName` TEXT NOT NULL, `catId` TEXT NOT NULL, `fav` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `index` INTEGER, `tv_archive` INTEGER, `epg_channel_id` INTEGER, PRIMARY KEY(`streamID`))",
            "CREATE TABLE IF NOT EXISTS `itemMovie` (`name` TEXT NOT NULL, `added` TEXT NOT NULL, `streamID` TEXT NOT NULL, `streamIcon` TEXT NOT NULL, `rating` TEXT NOT NULL, `catId` TEXT NOT NULL, `fav` INTEGER NOT NULL, `watched` INTEGER NOT NULL, `catName` TEXT NOT NULL, `index` INTEGER, PRIMARY KEY(`streamID`))",
            "CREATE TABLE IF NOT EXISTS `itemSeries` (`name` TEXT NOT NULL, `seriesID` TEXT NOT NULL, `cover` TEXT NOT NULL, `rating` TEXT NOT NULL, `catId` TEXT NOT NULL, `added` TEXT NOT NULL, `index` INTEGER, `fav` INTEGER NOT NULL, `watched` INTEGER NOT NULL, PRIMARY KEY(`seriesID`))",
            "CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` TEXT NOT NULL, `accountKey` TEXT NOT NULL DEFAULT 'legacy', `parentId` TEXT, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `fileName` TEXT NOT NULL, `imageUrl` TEXT, `type` TEXT NOT NULL, `seriesTitle` TEXT, `bytesDownloaded` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `canResume` INTEGER NOT NULL, `systemDownloadId` INTEGER)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_downloads_contentId_accountKey` ON `downloads` (`contentId`, `accountKey`)",
    };

    public final DataBaseManger_Impl database;

    public DatabaseCallback(DataBaseManger_Impl database) {
        // Hands RoomOpenHelper 19 as the version this schema describes.
        super(19);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : CREATE) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // SQLite drops a table's indexes along with the table, so the downloads index needs no
            // DROP of its own.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's FTS content-sync triggers before any migration runs, so none of them fire
        // while tables change.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Compares each table of the opened database with the same table created from CREATE in a
     * scratch in-memory database.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // SQLiteDatabase.create(null) opens a throwaway in-memory database, so the expected schema
        // is built from CREATE without touching the real file.
        SQLiteDatabase scratch = SQLiteDatabase.create(null);
        SupportSQLiteDatabase expected = new FrameworkSQLiteDatabase(scratch);
        createAllTables(expected);
        try {
            // Stops at the first mismatch. TableInfo equality covers columns, primary key, foreign
            // keys and indices, so an edited CREATE with no matching migration fails here. A
            // drifted downloads table, for example, gives a message starting
            // "downloads(db.DatabaseCallback)" followed by both descriptions.
            for (String table : TABLES) {
                TableInfo want = TableInfo.read(expected, table);
                TableInfo found = TableInfo.read(db, table);
                if (!want.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, table + "(" + DatabaseCallback.class.getName() + ").\n Expected:\n" + want + "\n Found:\n" + found);
                }
            }
        } finally {
            // Closes the scratch database on both the mismatch return and the passing path.
            scratch.close();
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
