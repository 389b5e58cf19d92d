/*
 * Gives coroutine-based reads of the itemMovie table. getAll wraps a SELECT * query in a
 * MovieQuery with type 1 and hands it to Room's coroutine executor, which resumes the caller with
 * a list of LiveItem. The constructor also builds an InsertionAdapter, kept in insertAdapter, and
 * three DownloadSqlStatement objects, keeping the third.
 */
package app.db.items;

import android.os.CancellationSignal;

import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl;

import download.db.DownloadSqlStatement;
import download.db.InsertionAdapter;

public final class MovieDao {
    public final DataBaseManger_Impl database;
    public final InsertionAdapter insertAdapter;
    public final DownloadSqlStatement statement;

    public MovieDao(DataBaseManger_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(database, 3);
        new DownloadSqlStatement(database, 7);
        new DownloadSqlStatement(database, 8);
        this.statement = new DownloadSqlStatement(database, 9);
    }

    public final Object getAll(kotlin.coroutines.Continuation continuation) {
        // Zero bind slots, since the SQL has no placeholders.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM itemMovie", 0);
        return androidx.room.CoroutinesRoom.execute(
                this.database,
                false,
                new CancellationSignal(),
                new MovieQuery(this, statement, 1),
                continuation
        );
    }
}
