/*
 * Continuation object for DownloadWorker.runDownload: each resumption records the value it
 * received and calls runDownload again with itself.
 */
package app.download;

import com.jalmera.masteriptv.download.DownloadWorker;

import app.io.ByteReader;
import app.io.ByteSink;
import app.io.ByteSource;

import java.io.FileNotFoundException;

public final class DownloadRunContinuation extends X8.c_2 {

    public final DownloadWorker owner;
    public Object input;
    public long lastReport;
    public long startTime;
    public long bytesRead;
    public Object response;
    public Object lastResult;
    public DownloadWorker worker;
    public Object resumeValue;
    public int state;
    public ByteSource source;
    public ByteReader reader;
    public Object output;
    public Object stream;
    public long bytesTotal;
    public String url;
    public ByteSink sink;
    public long startOffset;

    public DownloadRunContinuation(DownloadWorker worker, X8.c_2 continuation) {
        super(continuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object data) throws FileNotFoundException {
        resumeValue = data;
        // resumeValue is written before the top bit of state is set and runDownload is entered. A
        // FileNotFoundException from runDownload propagates to the caller unchanged.
        state |= 0x80000000;
        return owner.runDownload(this);
    }
}
