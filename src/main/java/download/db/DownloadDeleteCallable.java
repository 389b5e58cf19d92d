/*
 * Runs the owner's shared DownloadSqlStatement once, with downloadId bound to its first parameter,
 * and returns l_2.a. The statement is taken with a(). The database's c() runs first, b() executes
 * the statement, and o() follows only if b() does not throw. j() sits in a finally block, and the
 * statement is handed back through g() in an outer finally.
 */
package download.db;

import J6.p_2;

import R8.l_2;

import W1.r_2;

import b2.k_2;

import com.ketch.internal.database.DownloadDatabase_Impl;

import java.util.concurrent.Callable;

public final class DownloadDeleteCallable implements Callable {
    public final int downloadId;
    public final AllSeriesLandCarBinding owner;

    public DownloadDeleteCallable(AllSeriesLandCarBinding owner, int downloadId) {
        this.owner = owner;
        this.downloadId = downloadId;
    }

    @Override
    public final Object call() {
        p_2 sharedStatement = (DownloadSqlStatement) this.owner.downloadStatement;
        r_2 roomDatabase = (DownloadDatabase_Impl) this.owner.database;
        k_2 statement = sharedStatement.a();
        // Parameters are numbered from 1, so downloadId fills the first placeholder.
        statement.A(1, this.downloadId);
        try {
            roomDatabase.c();
            try {
                statement.b();
                roomDatabase.o();
                return l_2.a;
            } finally {
                // j() runs whether b() or o() threw or not.
                roomDatabase.j();
            }
        } finally {
            // Because this finally wraps the c() call too, the statement is returned even if c()
            // throws.
            sharedStatement.g(statement);
        }
    }
}
