package app.download;

import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl;

/**
 * Binds a DownloadEntity to the INSERT OR REPLACE on the downloads table.
 */
public final class DownloadInsertAdapter extends W1.i {

    public final DownloadDao dao;

    public DownloadInsertAdapter(DownloadDao dao, DataBaseManger_Impl database) {
        super(database);
        this.dao = dao;
    }

    /**
     * nullif(?, 0) stores an id of 0 as NULL, and any other id is written as given. An existing
     * row that conflicts with the new one is replaced.
     */
    @Override
    public final String d() {
        return "INSERT OR REPLACE INTO `downloads` (`id`,`contentId`,`accountKey`,`parentId`,`title`,`url`,`fileName`,`imageUrl`,`type`,`seriesTitle`,`bytesDownloaded`,`totalBytes`,`status`,`createdAt`,`updatedAt`,`canResume`,`systemDownloadId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Indexes 1 to 17 follow the column list in d(). Adding a column means changing both places.
     */
    @Override
    public final void k(b2.k_2 statement, Object item) {
        final DownloadEntity entity = (DownloadEntity) item;
        statement.A(1, entity.id);
        if (entity.contentId == null) {
            statement.p(2);
        } else {
            statement.l(2, entity.contentId);
        }
        if (entity.accountKey == null) {
            statement.p(3);
        } else {
            statement.l(3, entity.accountKey);
        }
        if (entity.parentId == null) {
            statement.p(4);
        } else {
            statement.l(4, entity.parentId);
        }
        if (entity.title == null) {
            statement.p(5);
        } else {
            statement.l(5, entity.title);
        }
        if (entity.url == null) {
            statement.p(6);
        } else {
            statement.l(6, entity.url);
        }
        if (entity.fileName == null) {
            statement.p(7);
        } else {
            statement.l(7, entity.fileName);
        }
        if (entity.imageUrl == null) {
            statement.p(8);
        } else {
            statement.l(8, entity.imageUrl);
        }
        // Only MOVIE and EPISODE can be stored. Any other value throws here after indexes 1 to 8
        // are already bound, and a null type throws NullPointerException from the switch.
        final String _tmp;
        switch (entity.type) {
            case MOVIE:
                _tmp = "MOVIE";
                break;
            case EPISODE:
                _tmp = "EPISODE";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.type);
        }
        statement.l(9, _tmp);
        if (entity.seriesTitle == null) {
            statement.p(10);
        } else {
            statement.l(10, entity.seriesTitle);
        }
        statement.A(11, entity.bytesDownloaded);
        statement.A(12, entity.totalBytes);
        final String _tmp_1;
        // The status text must be one that stringToStatus accepts, or the row cannot be read back.
        _tmp_1 = DownloadDao.statusToString(dao, entity.status);
        statement.l(13, _tmp_1);
        statement.A(14, entity.createdAt);
        statement.A(15, entity.updatedAt);
        // canResume is stored as 1 or 0.
        final int _tmp_2;
        _tmp_2 = entity.canResume ? 1 : 0;
        statement.A(16, _tmp_2);
        // A null systemDownloadId is stored as NULL, not as 0.
        if (entity.systemDownloadId == null) {
            statement.p(17);
        } else {
            statement.A(17, entity.systemDownloadId);
        }
    }

}
