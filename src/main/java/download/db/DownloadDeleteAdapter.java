/*
 * Builds either a delete or an update statement for one downloads row and binds an entity to it;
 * which one depends only on whether a dao was given. With no dao it deletes by id. With a dao it
 * rewrites every column of the row whose id matches.
 */
package download.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download.DownloadDao;
import app.download.DownloadEntity;

/**
 * Deletes (built with the database and 1) or updates (built with the dao) one downloads row by id.
 */
public final class DownloadDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final DownloadDao dao;

    public DownloadDeleteAdapter(RoomDatabase database, int type) {
        super(database);
        this.dao = null;
    }

    public DownloadDeleteAdapter(DownloadDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        if (dao == null) {
            return "DELETE FROM `downloads` WHERE `id` = ?";
        }
        // With OR ABORT, the statement fails if the new contentId and accountKey clash with
        // another row's pair under the unique index.
        return "UPDATE OR ABORT `downloads` SET `id` = ?,`contentId` = ?,`accountKey` = ?,`parentId` = ?,`title` = ?,`url` = ?,`fileName` = ?,`imageUrl` = ?,`type` = ?,`seriesTitle` = ?,`bytesDownloaded` = ?,`totalBytes` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ?,`canResume` = ?,`systemDownloadId` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        DownloadEntity entity = (DownloadEntity) item;
        if (dao == null) {
            statement.bindLong(1, entity.getId());
            return;
        }
        // The dao's insert adapter fills the SET placeholders, and the WHERE id goes in
        // placeholder 18, after the seventeen columns.
        dao.insertAdapter.bind(statement, entity);
        statement.bindLong(18, entity.getId());
    }
}
