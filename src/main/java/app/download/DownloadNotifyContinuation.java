/*
 * When resumed, stores the result and calls DownloadWorker.showPausedNotification again on the
 * worker captured at construction.
 */
package app.download;

import android.app.NotificationManager;

import com.jalmera.masteriptv.download.DownloadWorker;

/**
 * Coroutine continuation state for {@link DownloadWorker#showPausedNotification}.
 */
public final class DownloadNotifyContinuation extends X8.c_2 {

    public final DownloadWorker owner;
    public Object result;
    public int state;
    public DownloadWorker worker;
    public String url;
    public String fileName;
    public NotificationManager notificationManager;

    public DownloadNotifyContinuation(DownloadWorker worker, X8.c_2 continuation) {
        super(continuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state and keeps the lower bits. It then passes null for both leading
        // arguments, so this object is the call's only non-null input.
        state |= 0x80000000;
        return owner.showPausedNotification(null, null, this);
    }
}
