/*
 * Writes one DownloadItem and returns l_2.a. The writer depends on queryType: type 0 uses the
 * owner's insertionAdapter, and any other value uses the owner's itemInsertion binding. Both paths
 * call the database's c() first, call o() only after the write returns without throwing, and call
 * j() in a finally block.
 */
package download.db;

import R8.l_2;

import W1.r_2;

import b2.k_2;

import com.ketch.internal.database.DownloadDatabase_Impl;

import java.util.concurrent.Callable;

public final class DownloadWriteCallable implements Callable {
    public final int queryType;
    public final AllSeriesLandCarBinding owner;
    public final DownloadItem entity;

    public DownloadWriteCallable(AllSeriesLandCarBinding owner, DownloadItem entity, int queryType) {
        this.queryType = queryType;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                // The write goes through the insertionAdapter's m, given the entity.
                r_2 roomDatabase = (DownloadDatabase_Impl) this.owner.database;
                roomDatabase.c();
                try {
                    ((InsertionAdapter) this.owner.insertionAdapter).m(this.entity);
                    roomDatabase.o();
                    return l_2.a;
                } finally {
                    // j() runs even when m throws, in which case o() has been skipped.
                    roomDatabase.j();
                }
            }
            default: {
                r_2 roomDatabase = (DownloadDatabase_Impl) this.owner.database;
                roomDatabase.c();
                try {
                    AllMoviesLandCarBinding allMoviesLandCarBinding = (AllMoviesLandCarBinding) this.owner.itemInsertion;
                    DownloadItem downloadItem = this.entity;
                    // The statement is taken from the binding, filled by k from the item, and run
                    // by b(). It is handed back through g in a finally block, so it is returned
                    // even if the write throws.
                    k_2 statement = allMoviesLandCarBinding.a();
                    try {
                        allMoviesLandCarBinding.k(statement, downloadItem);
                        statement.b();
                    } finally {
                        allMoviesLandCarBinding.g(statement);
                    }
                    // o() is reached only after the statement has run and been handed back without
                    // an exception.
                    roomDatabase.o();
                } finally {
                    roomDatabase.j();
                }
                return l_2.a;
            }
        }
    }
}
