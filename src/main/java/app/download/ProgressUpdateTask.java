/*
 * Writes the downloaded and total byte counts and the update time for one contentId, using
 * DownloadDao's shared updateProgressStatement inside one transaction. DownloadDao.updateProgress
 * builds the task with the current time.
 */
package app.download;

import java.util.concurrent.Callable;

public final class ProgressUpdateTask implements Callable<Object> {

    public final DownloadDao dao;
    public final long bytesDownloaded;
    public final long totalBytes;
    public final long updatedAt;
    public final String contentId;

    public ProgressUpdateTask(DownloadDao dao, long bytesDownloaded, long totalBytes, long updatedAt, String contentId) {
        this.dao = dao;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.updatedAt = updatedAt;
        this.contentId = contentId;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase _db = dao.database;
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.updateProgressStatement.acquire();
        int _argIndex = 1;
        // Parameters 1 to 4 must follow the placeholder order of the SQL behind
        // updateProgressStatement.
        _stmt.bindLong(_argIndex, bytesDownloaded);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, totalBytes);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 4;
        if (contentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, contentId);
        }
        // The row count is dropped, so updating an unknown contentId still completes with Unit.
        // The outer finally returns the statement even if the transaction throws.
        try {
            _db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                _db.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                _db.endTransaction();
            }
        } finally {
            dao.updateProgressStatement.release(_stmt);
        }
    }

}
