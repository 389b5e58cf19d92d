package items;

import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl;

import download.db.DownloadSqlStatement;

/**
 * Holds the shared database and the DownloadSqlStatement built with 21 (seriesCategories).
 */
public final class UserDao {

    public final DataBaseManger_Impl db;
    public final DownloadSqlStatement statement;

    public UserDao(DataBaseManger_Impl database) {
        this.db = database;
        this.statement = new DownloadSqlStatement(database, 21);
    }
}
