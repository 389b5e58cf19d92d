/*
 * Continuation object for ItemMerger.mergeSeries. When Kotlin's coroutine machinery resumes it,
 * invokeSuspend stores the resumed value in result and re-enters mergeSeries, passing null for the
 * first two arguments and this object as the continuation.
 */
package app.db.items;

import java.util.Iterator;
import java.util.List;

public final class SeriesDaoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public SeriesDao dao;
    public List items;
    public Iterator iterator;

    public SeriesDaoContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return ItemMerger.mergeSeries(null, null, this);
    }
}
