/*
 * Data access for the downloads table. Read methods bind a RoomSQLiteQuery and hand it to
 * DownloadQueryTask. Write methods wrap their values in a Callable task. Both kinds go to
 * CoroutinesRoom.execute with this DAO's database: writes pass true for a transaction, reads pass
 * false. The insert adapter, the delete adapter and the three statement fields are built once in
 * the constructor and shared by the write tasks, which acquire and release them on each call. The
 * static converters turn DownloadStatus into its column text and back, and type text into
 * EpisodeKind.
 */
package app.download;

import android.os.CancellationSignal;

import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl;

import download.db.DownloadDeleteAdapter;
import download.db.DownloadSqlStatement;

/**
 * Data access for downloads.
 */
public final class DownloadDao {

    public final DataBaseManger_Impl database;
    public final DownloadInsertAdapter insertAdapter;
    public final DownloadDeleteAdapter deleteAdapter;
    public final DownloadSqlStatement updateStatusStatement;
    public final DownloadSqlStatement updateProgressStatement;
    public final DownloadSqlStatement updateDetailsStatement;

    /**
     * Every task reaches these objects through its dao reference. updateStatusStatement backs
     * StatusUpdateTask, updateProgressStatement backs ProgressUpdateTask, and
     * updateDetailsStatement backs DetailsUpdateTask.
     */
    public DownloadDao(DataBaseManger_Impl database) {
        this.database = database;
        this.insertAdapter = new DownloadInsertAdapter(this, database);
        this.deleteAdapter = new DownloadDeleteAdapter(database, 1);
        new DownloadDeleteAdapter(this, database);
        this.updateStatusStatement = new DownloadSqlStatement(database, 25);
        this.updateProgressStatement = new DownloadSqlStatement(database, 26);
        this.updateDetailsStatement = new DownloadSqlStatement(database, 27);
        new DownloadSqlStatement(database, 28);
    }

    /**
     * Selector 1 sends DownloadInsertTask to its delete branch. That branch binds the entity
     * through deleteAdapter inside a transaction and completes with Unit.
     */
    public final Object deleteDownload(final DownloadEntity download, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new DownloadInsertTask(this, download, 1), (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * A null accountKey is bound as SQL NULL, and accountKey=NULL is never true, so it yields an
     * empty list rather than rows with no account. From here on DownloadQueryTask owns the query:
     * selector 0 maps every row into a list and releases the query afterwards.
     */
    public final Object getDownloadsByAccount(String accountKey, final kotlin.coroutines.Continuation<? super java.util.List<DownloadEntity>> continuation) {
        final String sql = "SELECT * FROM downloads WHERE accountKey=? ORDER BY createdAt DESC";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        if (accountKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountKey);
        }
        // Passed to Room along with the query so that the running read can be cancelled together
        // with the calling coroutine.
        final CancellationSignal __cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, __cancellationSignal, new DownloadQueryTask(this, _statement, 0), (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * Selector 2 falls into DownloadQueryTask's default branch. It maps only the first row and
     * completes with null when no row has this contentId. A null contentId matches no row.
     */
    public final Object getDownloadByContentId(String contentId, final kotlin.coroutines.Continuation<? super DownloadEntity> continuation) {
        final String sql = "SELECT * FROM downloads WHERE contentId=? LIMIT 1";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }
        final CancellationSignal __cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, __cancellationSignal, new DownloadQueryTask(this, _statement, 2), (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * Both contentId and accountKey must match. Parameter 1 is contentId and parameter 2 is
     * accountKey, in placeholder order. Selector 1 returns the first matching row or null.
     */
    public final Object getDownloadByContentIdAndAccount(final String contentId, String accountKey, final kotlin.coroutines.Continuation<? super DownloadEntity> continuation) {
        final String sql = "SELECT * FROM downloads WHERE contentId=? AND accountKey=? LIMIT 1";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }
        _argIndex = 2;
        if (accountKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountKey);
        }
        final CancellationSignal __cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, __cancellationSignal, new DownloadQueryTask(this, _statement, 1), (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * Inserts or replaces the row (one row per contentId); yields the row id.
     */
    public final Object insertDownload(final DownloadEntity download, final kotlin.coroutines.Continuation<? super Long> continuation) {
        // Selector 0 runs the insert branch, which binds all 17 columns through insertAdapter and
        // completes with the Long from executeInsert.
        return androidx.room.CoroutinesRoom.execute(database, true, new DownloadInsertTask(this, download, 0), (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * Every row of one account, newest first, read once.
     */
    public final Object getAllDownloadsOnce(String accountKey, final kotlin.coroutines.Continuation<? super java.util.List<DownloadEntity>> continuation) {
        // Same SQL and selector as getDownloadsByAccount, so both return the same list for the
        // same key.
        final String sql = "SELECT * FROM downloads WHERE accountKey=? ORDER BY createdAt DESC";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        if (accountKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountKey);
        }
        final CancellationSignal __cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, __cancellationSignal, new DownloadQueryTask(this, _statement, 0), (kotlin.coroutines.Continuation) continuation);
    }

    public final Object updateStatus(String contentId, DownloadStatus status, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The update time is read here, when the method is called, not later when Room runs the
        // task.
        return androidx.room.CoroutinesRoom.execute(database, true, new StatusUpdateTask(this, status, System.currentTimeMillis(), contentId), (kotlin.coroutines.Continuation) continuation);
    }

    public final Object updateProgress(String contentId, long downloadedBytes, long totalBytes, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Binds downloadedBytes, totalBytes and the current time for the given contentId.
        // ProgressUpdateTask binds no status.
        return androidx.room.CoroutinesRoom.execute(database, true, new ProgressUpdateTask(this, downloadedBytes, totalBytes, System.currentTimeMillis(), contentId), (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * Status and both byte counts of one account's row; DetailsUpdateTask binds contentId at 5 and
     * accountKey at 6.
     */
    public final Object updateProgress(String contentId, String accountKey, DownloadStatus status, long downloadedBytes, long totalBytes, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Argument order here must follow the DetailsUpdateTask constructor, whose fifth and sixth
        // slots end up as statement parameters 5 and 6.
        return androidx.room.CoroutinesRoom.execute(database, true, new DetailsUpdateTask(this, status, downloadedBytes, totalBytes, System.currentTimeMillis(), contentId, accountKey), (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * Yields the constant's name as text, for example PAUSED becomes "PAUSED". These strings are
     * what the status column stores. A null status makes the switch throw NullPointerException,
     * and a constant not listed throws IllegalArgumentException.
     */
    public static String statusToString(DownloadDao dao, DownloadStatus status) {
        String statusString = switch (status) {
            case QUEUED -> "QUEUED";
            case RUNNING -> "RUNNING";
            case PAUSED -> "PAUSED";
            case CANCELED -> "CANCELED";
            case COMPLETED -> "COMPLETED";
            case FAILED -> "FAILED";
            default -> throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
        };
        return statusString;
    }

    /**
     * Inverse of statusToString. Matching is exact and case-sensitive, so "paused" throws
     * IllegalArgumentException and a null string throws NullPointerException. Renaming a value
     * here breaks reading rows already stored.
     */
    public static DownloadStatus stringToStatus(DownloadDao dao, String statusString) {
        DownloadStatus status = switch (statusString) {
            case "QUEUED" -> DownloadStatus.QUEUED;
            case "RUNNING" -> DownloadStatus.RUNNING;
            case "PAUSED" -> DownloadStatus.PAUSED;
            case "CANCELED" -> DownloadStatus.CANCELED;
            case "COMPLETED" -> DownloadStatus.COMPLETED;
            case "FAILED" -> DownloadStatus.FAILED;
            default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + statusString);
        };
        return status;
    }

    /**
     * Reads the text that DownloadInsertAdapter.bind writes, which is only "MOVIE" or "EPISODE".
     * Other text, such as "movie", throws IllegalArgumentException.
     */
    public static EpisodeKind stringToType(DownloadDao dao, String typeString) {
        EpisodeKind type = switch (typeString) {
            case "MOVIE" -> EpisodeKind.MOVIE;
            case "EPISODE" -> EpisodeKind.EPISODE;
            default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + typeString);
        };
        return type;
    }
}
