/*
 * Binds one DownloadEntity into the insert-or-replace statement of the downloads table.
 * createQuery supplies the SQL behind the statement that acquire() returns. DownloadInsertTask
 * then calls bind, runs executeInsert and releases the statement.
 */
package app.download;

import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl;

public final class DownloadInsertAdapter extends androidx.room.EntityInsertionAdapter {

    public final DownloadDao dao;

    public DownloadInsertAdapter(DownloadDao dao, DataBaseManger_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) writes NULL instead of 0 for the id, so an entity built with id 0 is stored
        // without an id of its own, while id 42 is stored as 42. OR REPLACE deletes an existing
        // row that conflicts on a unique key, instead of failing the insert.
        return "INSERT OR REPLACE INTO `downloads` (`id`,`contentId`,`accountKey`,`parentId`,`title`,`url`,`fileName`,`imageUrl`,`type`,`seriesTitle`,`bytesDownloaded`,`totalBytes`,`status`,`createdAt`,`updatedAt`,`canResume`,`systemDownloadId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Indexes 1 to 17 follow the column list in createQuery(). Adding a column means changing both places.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        // Any item that is not a DownloadEntity throws ClassCastException here, before anything is
        // bound.
        final DownloadEntity entity = (DownloadEntity) item;
        statement.bindLong(1, entity.getId());
        if (entity.getContentId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getContentId());
        }
        if (entity.getAccountKey() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getAccountKey());
        }
        if (entity.getParentId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getParentId());
        }
        if (entity.getTitle() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getTitle());
        }
        if (entity.getUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getUrl());
        }
        if (entity.getFileName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getFileName());
        }
        if (entity.getImageUrl() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getImageUrl());
        }
        final String _tmp;
        // The type column is never bound NULL. A null type makes this switch throw
        // NullPointerException and aborts the insert.
        switch (entity.getType()) {
            case MOVIE:
                _tmp = "MOVIE";
                break;
            case EPISODE:
                _tmp = "EPISODE";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.getType());
        }
        statement.bindString(9, _tmp);
        if (entity.getSeriesTitle() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getSeriesTitle());
        }
        statement.bindLong(11, entity.getBytesDownloaded());
        statement.bindLong(12, entity.getTotalBytes());
        final String _tmp_1;
        // Uses the same converter as the update tasks, so inserted and updated rows store
        // identical status text.
        _tmp_1 = DownloadDao.statusToString(dao, entity.getStatus());
        statement.bindString(13, _tmp_1);
        statement.bindLong(14, entity.getCreatedAt());
        statement.bindLong(15, entity.getUpdatedAt());
        final int _tmp_2;
        // Stored as 1 or 0. DownloadQueryTask reads any non-zero value back as true.
        _tmp_2 = entity.getCanResume() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        // A missing system download id is stored as NULL rather than 0, and reads back as null.
        if (entity.getSystemDownloadId() == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, entity.getSystemDownloadId());
        }
    }

}
