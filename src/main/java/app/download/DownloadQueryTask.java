/*
 * Runs one read query from DownloadDao and maps rows of the downloads table to DownloadEntity
 * objects. switchingField chooses the shape of the result: 0 returns a List of every row in cursor
 * order, and 1 or any other value returns the first row or null. Every branch looks up all 17
 * column indexes by name and converts type and status text through DownloadDao's static
 * converters. Every branch then closes the cursor and releases the query it was given, so each
 * task supports a single call().
 */
package app.download;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

public final class DownloadQueryTask implements Callable<Object> {

    /**
     * Read only by call(). Every value other than 0 or 1 behaves like 1.
     */
    public final int switchingField;
    public final DownloadDao dao;
    /**
     * Already bound by DownloadDao. This task owns the query and releases it after its one use.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public DownloadQueryTask(DownloadDao dao, androidx.room.RoomSQLiteQuery query, int switchingField) {
        this.switchingField = switchingField;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // DownloadDao passes 0 for both account listings, 1 for getDownloadByContentIdAndAccount
        // and 2 for getDownloadByContentId. Value 2 has no case of its own and lands in default.
        switch (switchingField) {

            case 0: {
                // The SQL runs only when call() runs, which for DownloadDao happens inside
                // CoroutinesRoom.execute, not when the task is built.
                final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, query, false);
                try {
                    // Indexes are found by column name, not position, so SELECT * may return the
                    // columns in any order. A missing column throws here, before any row is read,
                    // and the finally block still closes the cursor.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                    final int _cursorIndexOfAccountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "accountKey");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesTitle");
                    final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
                    final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfCanResume = CursorUtil.getColumnIndexOrThrow(_cursor, "canResume");
                    final int _cursorIndexOfSystemDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDownloadId");
                    // getCount sizes the list to the row count up front. An account with no
                    // downloads yields an empty list, never null.
                    final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
                    // moveToNext starts before the first row, so each row is visited once in the
                    // SQL's ORDER BY createdAt DESC order. For createdAt values 300, 200 and 100,
                    // the list holds them in that order.
                    while (_cursor.moveToNext()) {
                        final DownloadEntity _item;
                        // id, the byte counts and the timestamps are primitives read without a
                        // NULL check, unlike the nullable text columns.
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpContentId;
                        // Each nullable text column is tested with isNull first, so SQL NULL
                        // becomes a Java null rather than relying on what getString returns for
                        // it.
                        if (_cursor.isNull(_cursorIndexOfContentId)) {
                            _tmpContentId = null;
                        } else {
                            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        }
                        final String _tmpAccountKey;
                        if (_cursor.isNull(_cursorIndexOfAccountKey)) {
                            _tmpAccountKey = null;
                        } else {
                            _tmpAccountKey = _cursor.getString(_cursorIndexOfAccountKey);
                        }
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final EpisodeKind _tmpType;
                        final String _tmp;
                        // type is read without a NULL check. stringToType switches on the text, so
                        // NULL throws NullPointerException and unknown text such as "SHOW" throws
                        // IllegalArgumentException, failing the whole list.
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = DownloadDao.stringToType(dao, _tmp);
                        final String _tmpSeriesTitle;
                        if (_cursor.isNull(_cursorIndexOfSeriesTitle)) {
                            _tmpSeriesTitle = null;
                        } else {
                            _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
                        }
                        // Byte counts come back exactly as stored. Nothing here checks that
                        // bytesDownloaded is at most totalBytes or that totalBytes is above 0, so
                        // code that derives a percentage has to handle a totalBytes of 0 itself.
                        final long _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
                        final long _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                        final DownloadStatus _tmpStatus;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                        // Text such as "FAILED" maps back to DownloadStatus.FAILED. The column
                        // must hold one of the six names statusToString writes.
                        _tmpStatus = DownloadDao.stringToStatus(dao, _tmp_1);
                        final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        // updatedAt is whatever the last write bound. DownloadDao's update methods
                        // take it from System.currentTimeMillis, while inserts take it from the
                        // entity.
                        final long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final boolean _tmpCanResume;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanResume);
                        // Any non-zero integer counts as true: 1 and 2 both give true and only 0
                        // gives false, matching the 1 or 0 that DownloadInsertAdapter stores.
                        _tmpCanResume = _tmp_2 != 0;
                        final Long _tmpSystemDownloadId;
                        // Kept as a boxed Long so a NULL column survives as null instead of
                        // turning into 0.
                        if (_cursor.isNull(_cursorIndexOfSystemDownloadId)) {
                            _tmpSystemDownloadId = null;
                        } else {
                            _tmpSystemDownloadId = _cursor.getLong(_cursorIndexOfSystemDownloadId);
                        }
                        // Arguments follow the same 17-column order as DownloadInsertAdapter's
                        // column list. Swapping two arguments of the same type, such as createdAt
                        // and updatedAt, would still compile but mix up the values.
                        _item = new DownloadEntity(_tmpId,_tmpContentId,_tmpAccountKey,_tmpParentId,_tmpTitle,_tmpUrl,_tmpFileName,_tmpImageUrl,_tmpType,_tmpSeriesTitle,_tmpBytesDownloaded,_tmpTotalBytes,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCanResume,_tmpSystemDownloadId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, on success and on any
                    // exception thrown while mapping.
                    _cursor.close();
                    query.release();
                }
            }

            case 1: {
                final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, query, false);
                try {
                    // If the table lacks any of these 17 columns, even one this caller ignores,
                    // the lookup throws and no entity is returned.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                    final int _cursorIndexOfAccountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "accountKey");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesTitle");
                    final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
                    final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfCanResume = CursorUtil.getColumnIndexOrThrow(_cursor, "canResume");
                    final int _cursorIndexOfSystemDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDownloadId");
                    final DownloadEntity _result;
                    // moveToFirst is false for an empty result, which leads to the null branch.
                    // The SQL's LIMIT 1 already caps the result at one row.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpContentId;
                        if (_cursor.isNull(_cursorIndexOfContentId)) {
                            _tmpContentId = null;
                        } else {
                            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        }
                        final String _tmpAccountKey;
                        if (_cursor.isNull(_cursorIndexOfAccountKey)) {
                            _tmpAccountKey = null;
                        } else {
                            _tmpAccountKey = _cursor.getString(_cursorIndexOfAccountKey);
                        }
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final EpisodeKind _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        // Uses the same converters as the list branch: a NULL or unknown type or
                        // status throws, and the caller gets that exception rather than null.
                        _tmpType = DownloadDao.stringToType(dao, _tmp);
                        final String _tmpSeriesTitle;
                        if (_cursor.isNull(_cursorIndexOfSeriesTitle)) {
                            _tmpSeriesTitle = null;
                        } else {
                            _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
                        }
                        final long _tmpBytesDownloaded;
                        _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
                        final long _tmpTotalBytes;
                        _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                        final DownloadStatus _tmpStatus;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                        _tmpStatus = DownloadDao.stringToStatus(dao, _tmp_1);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final boolean _tmpCanResume;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanResume);
                        _tmpCanResume = _tmp_2 != 0;
                        final Long _tmpSystemDownloadId;
                        if (_cursor.isNull(_cursorIndexOfSystemDownloadId)) {
                            _tmpSystemDownloadId = null;
                        } else {
                            _tmpSystemDownloadId = _cursor.getLong(_cursorIndexOfSystemDownloadId);
                        }
                        _result = new DownloadEntity(_tmpId,_tmpContentId,_tmpAccountKey,_tmpParentId,_tmpTitle,_tmpUrl,_tmpFileName,_tmpImageUrl,_tmpType,_tmpSeriesTitle,_tmpBytesDownloaded,_tmpTotalBytes,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCanResume,_tmpSystemDownloadId);
                    } else {
                        // null means no row matched, for example a contentId with no stored
                        // download paired with the given account.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Released only after the row has been copied into plain values, so the
                    // returned entity holds no reference to the cursor.
                    _cursor.close();
                    query.release();
                }
            }

            // Reached with 2 from getDownloadByContentId and with any value other than 0 or 1. It
            // matches case 1 line for line, so a change to the row mapping has to be made in all
            // three branches.
            default: {
                // The query arrives already bound with contentId; no branch of this task binds
                // parameters itself.
                final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, query, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                    final int _cursorIndexOfAccountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "accountKey");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesTitle");
                    final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
                    final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfCanResume = CursorUtil.getColumnIndexOrThrow(_cursor, "canResume");
                    final int _cursorIndexOfSystemDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDownloadId");
                    final DownloadEntity _result;
                    // When several rows share a contentId, the SQL has no ORDER BY, so LIMIT 1 and
                    // moveToFirst return whichever row SQLite yields first.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpContentId;
                        if (_cursor.isNull(_cursorIndexOfContentId)) {
                            _tmpContentId = null;
                        } else {
                            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        }
                        final String _tmpAccountKey;
                        if (_cursor.isNull(_cursorIndexOfAccountKey)) {
                            _tmpAccountKey = null;
                        } else {
                            _tmpAccountKey = _cursor.getString(_cursorIndexOfAccountKey);
                        }
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final EpisodeKind _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = DownloadDao.stringToType(dao, _tmp);
                        final String _tmpSeriesTitle;
                        if (_cursor.isNull(_cursorIndexOfSeriesTitle)) {
                            _tmpSeriesTitle = null;
                        } else {
                            _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
                        }
                        final long _tmpBytesDownloaded;
                        _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
                        final long _tmpTotalBytes;
                        _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                        final DownloadStatus _tmpStatus;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                        // A status such as lowercase "running" throws IllegalArgumentException
                        // after the cursor is open; the finally block still closes it.
                        _tmpStatus = DownloadDao.stringToStatus(dao, _tmp_1);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final boolean _tmpCanResume;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanResume);
                        _tmpCanResume = _tmp_2 != 0;
                        final Long _tmpSystemDownloadId;
                        if (_cursor.isNull(_cursorIndexOfSystemDownloadId)) {
                            _tmpSystemDownloadId = null;
                        } else {
                            _tmpSystemDownloadId = _cursor.getLong(_cursorIndexOfSystemDownloadId);
                        }
                        _result = new DownloadEntity(_tmpId,_tmpContentId,_tmpAccountKey,_tmpParentId,_tmpTitle,_tmpUrl,_tmpFileName,_tmpImageUrl,_tmpType,_tmpSeriesTitle,_tmpBytesDownloaded,_tmpTotalBytes,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpCanResume,_tmpSystemDownloadId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing the RoomSQLiteQuery hands it back to Room's pool, which is why
                    // DownloadDao never touches the query after passing it to this task.
                    query.release();
                }
            }

        }
    }

}
