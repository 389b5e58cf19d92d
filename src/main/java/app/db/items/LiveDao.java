/*
 * Gives coroutine-based reads of the itemLive table. Each method acquires a RoomSQLiteQuery, wraps
 * it in a LiveQuery with a mapping type, and passes it to Room's coroutine executor, which runs it
 * and resumes the caller with the mapped rows. The constructor also builds an InsertionAdapter,
 * kept in insertAdapter, and two DownloadSqlStatement objects, keeping the second.
 */
package app.db.items;

import android.os.CancellationSignal;

import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl;

import java.util.Iterator;
import java.util.List;

import download.db.DownloadSqlStatement;
import download.db.InsertionAdapter;

public final class LiveDao {
    public final DataBaseManger_Impl database;
    public final InsertionAdapter insertAdapter;
    public final DownloadSqlStatement statement;

    public LiveDao(DataBaseManger_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(database, 2);
        new DownloadSqlStatement(database, 5);
        this.statement = new DownloadSqlStatement(database, 6);
    }

    public final Object getByStreamIds(List list, kotlin.coroutines.Continuation continuation) {
        // For three ids the SQL becomes SELECT * FROM itemLive WHERE streamID IN (?,?,?), and
        // acquire reserves three bind slots to match.
        StringBuilder sb = new StringBuilder("SELECT * FROM itemLive WHERE streamID IN (");
        int size = list.size();
        androidx.room.util.StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sb.toString(), size);
        // Binding starts at position 1, not 0. A null id binds SQL NULL, which an IN test never
        // matches.
        int i = 1;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            String str = (String) item;
            if (str == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, str);
            }
            i++;
        }
        // Type 3 maps the rows to StreamItem objects. The returned Object is either the finished
        // list or the coroutine suspension marker.
        return androidx.room.CoroutinesRoom.execute(
                this.database,
                false,
                new CancellationSignal(),
                new LiveQuery(this, statement, 3),
                continuation
        );
    }

    public final Object getAll(kotlin.coroutines.Continuation continuation) {
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM itemLive", 0);
        return androidx.room.CoroutinesRoom.execute(
                this.database,
                false,
                new CancellationSignal(),
                new LiveQuery(this, statement, 0),
                continuation
        );
    }
}
