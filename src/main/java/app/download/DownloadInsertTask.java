package app.download;

import download.db.DownloadDeleteAdapter;

import java.util.concurrent.Callable;

/**
 * A switchingField of 0 inserts or replaces the entity and returns the Long from a(). Any other
 * value deletes the entity through deleteAdapter.
 */
public final class DownloadInsertTask implements Callable<Object> {

    public final int switchingField;
    public final DownloadDao dao;
    public final DownloadEntity entity;

    public DownloadInsertTask(DownloadDao dao, DownloadEntity entity, int switchingField) {
        this.switchingField = switchingField;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (switchingField) {

            case 0: {
                final W1.r_2 __db = dao.database;
                __db.c();
                try {
                    final DownloadInsertAdapter insertAdapter = dao.insertAdapter;
                    final b2.k_2 _stmt = insertAdapter.a();
                    final long _id;
                    // The statement goes to g in this inner finally, before o is called, even if k
                    // or a throws.
                    try {
                        insertAdapter.k(_stmt, entity);
                        _id = _stmt.a();
                    } finally {
                        insertAdapter.g(_stmt);
                    }
                    // The result is boxed so call returns a Long.
                    final Long _result = _id;
                    __db.o();
                    return _result;
                } finally {
                    __db.j();
                }
            }

            // Reached with 1 from deleteDownload. Returns R8.l_2.a rather than a row count.
            default: {
                final W1.r_2 __db = dao.database;
                __db.c();
                try {
                    final DownloadDeleteAdapter deleteAdapter = dao.deleteAdapter;
                    final b2.k_2 _stmt = deleteAdapter.a();
                    try {
                        deleteAdapter.k(_stmt, entity);
                        // g runs before o, so the statement is released whether or not b throws.
                        _stmt.b();
                    } finally {
                        deleteAdapter.g(_stmt);
                    }
                    __db.o();
                    return R8.l_2.a;
                } finally {
                    __db.j();
                }
            }

        }
    }

}
