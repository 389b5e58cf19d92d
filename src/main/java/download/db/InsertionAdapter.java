/*
 * Writes catalog rows into one of three tables, chosen once by entityType. createQuery returns the
 * INSERT OR REPLACE statement for that table, and bind fills its placeholders from the matching
 * model in the same column order. Two helpers turn nulls into SQL NULL. Because the statements
 * replace on conflict, inserting an item whose streamID or seriesID is already stored overwrites
 * that row instead of failing.
 */
package download.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.LiveItem;
import app.model.SeriesItem;
import app.model.StreamItem;

/**
 * Inserts or replaces catalog rows: entityType 2 writes StreamItem rows to itemLive, 3 LiveItem
 * rows to itemMovie and 4 SeriesItem rows to itemSeries.
 */
public final class InsertionAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction; only 2, 3 and 4 have a statement.
     */
    public final int entityType;

    public InsertionAdapter(RoomDatabase database, int entityType) {
        super(database);
        this.entityType = entityType;
    }

    @Override
    public final String createQuery() {
        switch (this.entityType) {
            case 2:
                return "INSERT OR REPLACE INTO `itemLive` (`name`,`streamID`,`streamIcon`,`catName`,`catId`,`fav`,`selected`,`index`,`tv_archive`,`epg_channel_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `itemMovie` (`name`,`added`,`streamID`,`streamIcon`,`rating`,`catId`,`fav`,`watched`,`catName`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `itemSeries` (`name`,`seriesID`,`cover`,`rating`,`catId`,`added`,`index`,`fav`,`watched`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                // Any other type fails here, when the statement is first built and before any row
                // is bound.
                throw new IllegalStateException("No insert for entity type " + this.entityType);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        switch (this.entityType) {
            // Placeholders follow the column list of case 2 above. Booleans are stored as 1 or 0,
            // so a favourite item that is not selected binds 1 at position 6 and 0 at position 7.
            case 2: {
                StreamItem entity = (StreamItem) item;
                bindText(statement, 1, entity.getName());
                bindText(statement, 2, entity.getStreamId());
                bindText(statement, 3, entity.getStreamIcon());
                bindText(statement, 4, entity.getCatName());
                bindText(statement, 5, entity.getCatId());
                statement.bindLong(6, entity.getFav() ? 1 : 0);
                statement.bindLong(7, entity.getSelected() ? 1 : 0);
                bindNumber(statement, 8, entity.getIndex());
                bindNumber(statement, 9, entity.getTvArchive());
                bindNumber(statement, 10, entity.getEpgChannelId());
                break;
            }
            // Here catName comes ninth and index tenth, matching the itemMovie column list rather
            // than the itemLive order.
            case 3: {
                LiveItem entity = (LiveItem) item;
                bindText(statement, 1, entity.getName());
                bindText(statement, 2, entity.getAdded());
                bindText(statement, 3, entity.getStreamId());
                bindText(statement, 4, entity.getStreamIcon());
                bindText(statement, 5, entity.getRating());
                bindText(statement, 6, entity.getCatId());
                statement.bindLong(7, entity.getFav() ? 1 : 0);
                statement.bindLong(8, entity.getWatched() ? 1 : 0);
                bindText(statement, 9, entity.getCatName());
                bindNumber(statement, 10, entity.getIndex());
                break;
            }
            // Serves type 4, where index sits at position 7, before fav and watched. An unknown
            // type never reaches this branch, because createQuery has already thrown.
            default: {
                SeriesItem entity = (SeriesItem) item;
                bindText(statement, 1, entity.getName());
                bindText(statement, 2, entity.getSeriesId());
                bindText(statement, 3, entity.getCover());
                bindText(statement, 4, entity.getRating());
                bindText(statement, 5, entity.getCatId());
                bindText(statement, 6, entity.getAdded());
                bindNumber(statement, 7, entity.getIndex());
                statement.bindLong(8, entity.getFav() ? 1 : 0);
                statement.bindLong(9, entity.getWatched() ? 1 : 0);
                break;
            }
        }
    }

    /**
     * A null binds SQL NULL. The text columns these inserts write are all NOT NULL with no
     * default, so SQLite rejects such a row rather than storing the null.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * A null Integer is stored as NULL, not 0; the index, tv_archive and epg_channel_id columns
     * allow it.
     */
    private static void bindNumber(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
