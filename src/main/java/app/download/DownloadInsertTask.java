/*
 * Runs one DownloadEntity write for DownloadDao inside a database transaction. switchingField
 * chooses the operation: 0 inserts or replaces through insertAdapter and completes with the row id
 * as a Long, and any other value deletes through deleteAdapter. DownloadDao.insertDownload and
 * deleteDownload build the task and pass it to CoroutinesRoom.execute.
 */
package app.download;

import download.db.DownloadDeleteAdapter;

import java.util.concurrent.Callable;

public final class DownloadInsertTask implements Callable<Object> {

    public final int switchingField;
    public final DownloadDao dao;
    public final DownloadEntity entity;

    public DownloadInsertTask(DownloadDao dao, DownloadEntity entity, int switchingField) {
        this.switchingField = switchingField;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (switchingField) {

            case 0: {
                final androidx.room.RoomDatabase __db = dao.database;
                __db.beginTransaction();
                try {
                    final DownloadInsertAdapter insertAdapter = dao.insertAdapter;
                    // The inner finally releases the statement even when binding throws. Such a
                    // throw skips setTransactionSuccessful, so endTransaction rolls the write
                    // back.
                    final androidx.sqlite.db.SupportSQLiteStatement _stmt = insertAdapter.acquire();
                    final long _id;
                    try {
                        insertAdapter.bind(_stmt, entity);
                        // executeInsert gives the inserted row's id, or -1 if no row was inserted.
                        // Boxing it as Long lets both branches return Object.
                        _id = _stmt.executeInsert();
                    } finally {
                        insertAdapter.release(_stmt);
                    }
                    final Long _result = _id;
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }

            // Reached with 1 from deleteDownload. Returns kotlin.Unit.INSTANCE rather than a row count.
            default: {
                final androidx.room.RoomDatabase __db = dao.database;
                __db.beginTransaction();
                try {
                    final DownloadDeleteAdapter deleteAdapter = dao.deleteAdapter;
                    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                    try {
                        deleteAdapter.bind(_stmt, entity);
                        _stmt.executeUpdateDelete();
                    } finally {
                        deleteAdapter.release(_stmt);
                    }
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }

        }
    }

}
