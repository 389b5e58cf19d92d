/*
 * Gives coroutine-based reads of the itemSeries table. getAll wraps a SELECT * query in a
 * SeriesQuery with type 1 and hands it to Room's coroutine executor, which resumes the caller with
 * a list of SeriesItem. The constructor also builds an InsertionAdapter, kept in insertAdapter,
 * and three DownloadSqlStatement objects, keeping only the third.
 */
package app.db.items;

import android.os.CancellationSignal;

import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl;

import download.db.DownloadSqlStatement;
import download.db.InsertionAdapter;

public final class SeriesDao {

    public final DataBaseManger_Impl database;
    public final InsertionAdapter insertAdapter;
    public final DownloadSqlStatement statement;

    public SeriesDao(DataBaseManger_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(database, 4);
        new DownloadSqlStatement(database, 10);
        new DownloadSqlStatement(database, 11);
        this.statement = new DownloadSqlStatement(database, 12);
    }

    public final Object getAll(kotlin.coroutines.Continuation continuation) {
        // Zero bind slots, since the SQL has no placeholders.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM itemSeries", 0);
        return androidx.room.CoroutinesRoom.execute(
                this.database,
                false,
                new CancellationSignal(),
                new SeriesQuery(this, statement, 1),
                continuation
        );
    }
}
