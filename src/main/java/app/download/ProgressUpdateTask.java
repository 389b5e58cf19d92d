package app.download;

import java.util.concurrent.Callable;

/**
 * Writes both byte counts and updatedAt for one contentId. Status is left as it is.
 */
public final class ProgressUpdateTask implements Callable<Object> {

    public final DownloadDao dao;
    public final long bytesDownloaded;
    public final long totalBytes;
    public final long updatedAt;
    public final String contentId;

    public ProgressUpdateTask(DownloadDao dao, long bytesDownloaded, long totalBytes, long updatedAt, String contentId) {
        this.dao = dao;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.updatedAt = updatedAt;
        this.contentId = contentId;
    }

    @Override
    public final Object call() {
        final W1.r_2 _db = dao.database;
        final b2.k_2 _stmt = dao.updateProgressStatement.a();
        // Positions 1 to 4 are bytesDownloaded, totalBytes, updatedAt and contentId. A null
        // contentId binds NULL.
        int _argIndex = 1;
        _stmt.A(_argIndex, bytesDownloaded);
        _argIndex = 2;
        _stmt.A(_argIndex, totalBytes);
        _argIndex = 3;
        _stmt.A(_argIndex, updatedAt);
        _argIndex = 4;
        if (contentId == null) {
            _stmt.p(_argIndex);
        } else {
            _stmt.l(_argIndex, contentId);
        }
        // Uses the same order as the other update tasks: j always runs before g, and o runs only
        // after b succeeds.
        try {
            _db.c();
            try {
                _stmt.b();
                _db.o();
                return R8.l_2.a;
            } finally {
                _db.j();
            }
        } finally {
            dao.updateProgressStatement.g(_stmt);
        }
    }

}
