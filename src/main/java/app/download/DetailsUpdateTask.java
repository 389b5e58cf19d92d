/*
 * Writes status, both byte counts and an update time to a download row, using DownloadDao's shared
 * updateDetailsStatement. The constructor only captures values. call() binds them as parameters 1
 * to 6, runs the statement in one transaction and hands the statement back to the DAO.
 * DownloadDao.updateProgress builds the task with the current time and gives it to
 * CoroutinesRoom.execute.
 */
package app.download;

import java.util.concurrent.Callable;

public final class DetailsUpdateTask implements Callable<Object> {

    public final DownloadDao dao;
    public final DownloadStatus status;
    public final long bytesDownloaded;
    public final long totalBytes;
    public final long updatedAt;
    /**
     * Despite the names, DownloadDao.updateProgress fills this field with the content id and the
     * contentId field below with the account key, so check the caller before relying on either
     * name.
     */
    public final String fileName;
    public final String contentId;

    public DetailsUpdateTask(DownloadDao dao, DownloadStatus status, long bytesDownloaded, long totalBytes, long updatedAt, String fileName, String contentId) {
        this.dao = dao;
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.updatedAt = updatedAt;
        this.fileName = fileName;
        this.contentId = contentId;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase _db = dao.database;
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.updateDetailsStatement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, DownloadDao.statusToString(dao, status));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bytesDownloaded);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, totalBytes);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 5;
        if (fileName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fileName);
        }
        _argIndex = 6;
        if (contentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, contentId);
        }
        // Binding is finished before the transaction opens. The row count from executeUpdateDelete
        // is discarded, so an update that matches no row still completes with Unit.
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
            // Runs after endTransaction, so the shared statement returns to the DAO whether the
            // update committed or threw.
            dao.updateDetailsStatement.release(_stmt);
        }
    }

}
