/*
 * Stores the given DataBaseManger_Impl and builds an InsertionAdapter and three
 * DownloadSqlStatement objects on it. The first statement is the one kept in statement, and two
 * more are constructed after it.
 */
package app.db.items;

import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl;

import download.db.DownloadSqlStatement;
import download.db.InsertionAdapter;

public final class ProgressDao {

    public final DataBaseManger_Impl database;
    public final DownloadSqlStatement statement;

    public ProgressDao(DataBaseManger_Impl database) {
        this.database = database;

        new InsertionAdapter(database, 6);

        this.statement = new DownloadSqlStatement(database, 14);

        new DownloadSqlStatement(database, 15);
        new DownloadSqlStatement(database, 16);
    }
}
