/*
 * Resumes Syncer.sync: stores the value in result, sets the top bit of label and calls sync with
 * null and this object.
 */
package app.download;

import app.sync.Syncer;

public final class SyncContinuation extends X8.c_2 {

    public final Syncer owner;
    public Object result;
    public int label;

    public SyncContinuation(Syncer syncer, V8.d_2 continuation) {
        super(continuation);
        this.owner = syncer;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        result = data;
        label |= 0x80000000;
        return owner.sync(null, this);
    }
}
