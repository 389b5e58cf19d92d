/*
 * Stores the given DataBaseManger_Impl and constructs an InsertionAdapter and then three
 * DownloadSqlStatement objects on it, in that order. Only the last statement is kept in the public
 * statement field.
 */
package app.db.items;

import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl;

import download.db.DownloadSqlStatement;
import download.db.InsertionAdapter;

public final class EpgDao {

    public final DataBaseManger_Impl database;
    public final DownloadSqlStatement statement;

    public EpgDao(DataBaseManger_Impl database) {
        this.database = database;
        new InsertionAdapter(database, 8);

        new DownloadSqlStatement(database, 18);

        new DownloadSqlStatement(database, 19);

        this.statement = new DownloadSqlStatement(database, 20);
    }
}
