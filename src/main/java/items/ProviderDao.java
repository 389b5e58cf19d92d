package items;

import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl;

import download.db.DownloadSqlStatement;

/**
 * Holds the shared database and the statements over the series table; the one built with 24 is kept.
 */
public final class ProviderDao {

    public final DataBaseManger_Impl db;
    public final DownloadSqlStatement statement;

    public ProviderDao(DataBaseManger_Impl database) {
        this.db = database;
        new DownloadSqlStatement(database, 22);
        new DownloadSqlStatement(database, 23);
        this.statement = new DownloadSqlStatement(database, 24);
    }
}
