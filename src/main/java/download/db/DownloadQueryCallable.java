/*
 * Runs a prepared query against the owner's DownloadDatabase_Impl and maps the cursor's rows to
 * DownloadItem objects. queryType picks the result shape. Types 0 and 1 return a list with one
 * item per row. Any other type returns only the first row as an item, or null when there are no
 * rows. Each column's index is looked up by name once, before any row is read. Types other than 0
 * call h() on the query as soon as the cursor is closed. Type 0 never does that inside call and
 * leaves it to finalize, so the same callable can run its query again on every call.
 */
package download.db;

import W1.v_2;

import android.database.Cursor;

import com.ketch.internal.database.DownloadDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import v7.u0_2;
import app.storage.e_2;

public final class DownloadQueryCallable implements Callable {
    /**
     * 0 builds a list and keeps the query for later runs, 1 builds a list and calls h() after one
     * run, and any other value reads a single item.
     */
    public final int queryType;
    public final AllSeriesLandCarBinding dao;
    public final v_2 statement;

    public DownloadQueryCallable(AllSeriesLandCarBinding dao, v_2 query, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public void finalize() throws Throwable {
        // Only type 0 calls h() here, because its call never does. Every other type already called
        // h() at the end of call and just runs the default finalize.
        switch (this.queryType) {
            case 0:
                this.statement.h();
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                v_2 query = this.statement;
                // The cursor comes from e_2.q, given the database, the query and false.
                Cursor cursor = e_2.q((DownloadDatabase_Impl) this.dao.database, query, false);
                try {
                    // Each column index is found by name once, outside the loop. Every row is then
                    // read by position, so the column order in the query does not matter.
                    int urlColumn = u0_2.f(cursor, "url");
                    int pathColumn = u0_2.f(cursor, "path");
                    int fileNameColumn = u0_2.f(cursor, "fileName");
                    int tagColumn = u0_2.f(cursor, "tag");
                    int idColumn = u0_2.f(cursor, "id");
                    int headersJsonColumn = u0_2.f(cursor, "headersJson");
                    int timeQueuedColumn = u0_2.f(cursor, "timeQueued");
                    int statusColumn = u0_2.f(cursor, "status");
                    int totalBytesColumn = u0_2.f(cursor, "totalBytes");
                    int downloadedBytesColumn = u0_2.f(cursor, "downloadedBytes");
                    int speedColumn = u0_2.f(cursor, "speedInBytePerMs");
                    int uuidColumn = u0_2.f(cursor, "uuid");
                    int lastModifiedColumn = u0_2.f(cursor, "lastModified");
                    int eTagColumn = u0_2.f(cursor, "eTag");
                    int userActionColumn = u0_2.f(cursor, "userAction");
                    int metaDataColumn = u0_2.f(cursor, "metaData");
                    int failureReasonColumn = u0_2.f(cursor, "failureReason");
                    // The list is presized to the cursor's row count. An empty result gives an
                    // empty list, never null.
                    ArrayList items = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits each row once
                    // and returns false after the last.
                    while (cursor.moveToNext()) {
                        String url = cursor.getString(urlColumn);
                        String path = cursor.getString(pathColumn);
                        String fileName = cursor.getString(fileNameColumn);
                        String tag = cursor.getString(tagColumn);
                        int id = cursor.getInt(idColumn);
                        String headersJson = cursor.getString(headersJsonColumn);
                        long timeQueued = cursor.getLong(timeQueuedColumn);
                        String status = cursor.getString(statusColumn);
                        long totalBytes = cursor.getLong(totalBytesColumn);
                        // The arguments follow the DownloadItem constructor order.
                        // speedInBytePerMs is read as a float, and the other numeric columns are
                        // read as int or long.
                        items.add(new DownloadItem(url, path, fileName, tag, id, headersJson, timeQueued, status, totalBytes, cursor.getLong(downloadedBytesColumn), cursor.getFloat(speedColumn), cursor.getString(uuidColumn), cursor.getLong(lastModifiedColumn), cursor.getString(eTagColumn), cursor.getString(userActionColumn), cursor.getString(metaDataColumn), cursor.getString(failureReasonColumn)));
                    }
                    return items;
                } finally {
                    // The cursor is closed even if a read throws. The query is left open here so a
                    // later call can run it again.
                    cursor.close();
                }
            }
            // The same mapping as type 0, for a query that is used only once.
            case 1: {
                v_2 query = this.statement;
                Cursor cursor = e_2.q((DownloadDatabase_Impl) this.dao.database, query, false);
                try {
                    int urlColumn = u0_2.f(cursor, "url");
                    int pathColumn = u0_2.f(cursor, "path");
                    int fileNameColumn = u0_2.f(cursor, "fileName");
                    int tagColumn = u0_2.f(cursor, "tag");
                    int idColumn = u0_2.f(cursor, "id");
                    int headersJsonColumn = u0_2.f(cursor, "headersJson");
                    int timeQueuedColumn = u0_2.f(cursor, "timeQueued");
                    int statusColumn = u0_2.f(cursor, "status");
                    int totalBytesColumn = u0_2.f(cursor, "totalBytes");
                    int downloadedBytesColumn = u0_2.f(cursor, "downloadedBytes");
                    int speedColumn = u0_2.f(cursor, "speedInBytePerMs");
                    int uuidColumn = u0_2.f(cursor, "uuid");
                    int lastModifiedColumn = u0_2.f(cursor, "lastModified");
                    int eTagColumn = u0_2.f(cursor, "eTag");
                    int userActionColumn = u0_2.f(cursor, "userAction");
                    int metaDataColumn = u0_2.f(cursor, "metaData");
                    int failureReasonColumn = u0_2.f(cursor, "failureReason");
                    ArrayList items = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String url = cursor.getString(urlColumn);
                        String path = cursor.getString(pathColumn);
                        String fileName = cursor.getString(fileNameColumn);
                        String tag = cursor.getString(tagColumn);
                        int id = cursor.getInt(idColumn);
                        String headersJson = cursor.getString(headersJsonColumn);
                        long timeQueued = cursor.getLong(timeQueuedColumn);
                        String status = cursor.getString(statusColumn);
                        long totalBytes = cursor.getLong(totalBytesColumn);
                        items.add(new DownloadItem(url, path, fileName, tag, id, headersJson, timeQueued, status, totalBytes, cursor.getLong(downloadedBytesColumn), cursor.getFloat(speedColumn), cursor.getString(uuidColumn), cursor.getLong(lastModifiedColumn), cursor.getString(eTagColumn), cursor.getString(userActionColumn), cursor.getString(metaDataColumn), cursor.getString(failureReasonColumn)));
                    }
                    return items;
                } finally {
                    cursor.close();
                    // h() runs after the cursor closes and even when a read failed, so each run of
                    // this type finishes with the query.
                    query.h();
                }
            }
            // Single-item lookup for any queryType other than 0 or 1.
            default: {
                v_2 query = this.statement;
                Cursor cursor = e_2.q((DownloadDatabase_Impl) this.dao.database, query, false);
                try {
                    int urlColumn = u0_2.f(cursor, "url");
                    int pathColumn = u0_2.f(cursor, "path");
                    int fileNameColumn = u0_2.f(cursor, "fileName");
                    int tagColumn = u0_2.f(cursor, "tag");
                    int idColumn = u0_2.f(cursor, "id");
                    int headersJsonColumn = u0_2.f(cursor, "headersJson");
                    int timeQueuedColumn = u0_2.f(cursor, "timeQueued");
                    int statusColumn = u0_2.f(cursor, "status");
                    int totalBytesColumn = u0_2.f(cursor, "totalBytes");
                    int downloadedBytesColumn = u0_2.f(cursor, "downloadedBytes");
                    int speedColumn = u0_2.f(cursor, "speedInBytePerMs");
                    int uuidColumn = u0_2.f(cursor, "uuid");
                    int lastModifiedColumn = u0_2.f(cursor, "lastModified");
                    int eTagColumn = u0_2.f(cursor, "eTag");
                    int userActionColumn = u0_2.f(cursor, "userAction");
                    int metaDataColumn = u0_2.f(cursor, "metaData");
                    int failureReasonColumn = u0_2.f(cursor, "failureReason");
                    // moveToFirst returns false on an empty result, which gives null. When there
                    // are several rows, only the first is mapped and the rest are ignored.
                    DownloadItem downloadItem = cursor.moveToFirst() ? new DownloadItem(cursor.getString(urlColumn), cursor.getString(pathColumn), cursor.getString(fileNameColumn), cursor.getString(tagColumn), cursor.getInt(idColumn), cursor.getString(headersJsonColumn), cursor.getLong(timeQueuedColumn), cursor.getString(statusColumn), cursor.getLong(totalBytesColumn), cursor.getLong(downloadedBytesColumn), cursor.getFloat(speedColumn), cursor.getString(uuidColumn), cursor.getLong(lastModifiedColumn), cursor.getString(eTagColumn), cursor.getString(userActionColumn), cursor.getString(metaDataColumn), cursor.getString(failureReasonColumn)) : null;
                    return downloadItem;
                } finally {
                    cursor.close();
                    // As in type 1, h() is called on the query once the cursor is closed.
                    query.h();
                }
            }
        }
    }
}
