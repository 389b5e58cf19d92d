/*
 * On resumption, stores the value and re-enters DownloadController.migrateLegacyFiles with the
 * controller captured at construction.
 */
package app.download;

import java.util.Iterator;

/**
 * Continuation of {@link DownloadController#migrateLegacyFiles}.
 */
public final class RepositoryContinuation extends X8.c_2 {

    public final DownloadController owner;
    public Iterator iterator;
    public String accountKey;
    public String contentId;
    public Iterator pendingIterator;
    public Object result;
    public int state;
    public DownloadController repository;
    public DownloadEntity download;

    public RepositoryContinuation(DownloadController repository, X8.c_2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        result = data;
        state |= 0x80000000;
        // migrateLegacyFiles is static, so it receives the controller first, null second and this
        // object last, after the top bit of state has been set.
        return DownloadController.migrateLegacyFiles(owner, null, this);
    }
}
