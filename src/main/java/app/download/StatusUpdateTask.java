/*
 * Writes a new status and update time for one contentId, using DownloadDao's shared
 * updateStatusStatement inside one transaction. DownloadDao.updateStatus supplies the current
 * time.
 */
package app.download;

import java.util.concurrent.Callable;

public final class StatusUpdateTask implements Callable<Object> {

    public final DownloadDao dao;
    public final DownloadStatus status;
    public final long updatedAt;
    public final String contentId;

    public StatusUpdateTask(DownloadDao dao, DownloadStatus status, long updatedAt, String contentId) {
        this.dao = dao;
        this.status = status;
        this.updatedAt = updatedAt;
        this.contentId = contentId;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase _db = dao.database;
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.updateStatusStatement.acquire();
        int _argIndex = 1;
        // The status is stored as statusToString text, the same form DownloadInsertAdapter writes,
        // so stringToStatus can read it back.
        _stmt.bindString(_argIndex, DownloadDao.statusToString(dao, status));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        if (contentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, contentId);
        }
        // The outer finally returns the statement to the DAO even if the update throws. A missing
        // row still completes with Unit.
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
            dao.updateStatusStatement.release(_stmt);
        }
    }

}
