/*
 * Stores the given DataBaseManger_Impl and a DownloadSqlStatement constructed on it. The
 * constructor also builds an InsertionAdapter on the same database.
 */
package app.db.items;

import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl;

import download.db.DownloadSqlStatement;
import download.db.InsertionAdapter;

public final class ProfileDao {

    public final DataBaseManger_Impl database;
    public final DownloadSqlStatement statement;

    public ProfileDao(DataBaseManger_Impl database) {
        this.database = database;
        new InsertionAdapter(database, 7);
        this.statement = new DownloadSqlStatement(database, 17);
    }
}
