/*
 * Resumes MovieRequestBuilder.build: stores the value in result, sets the top bit of label and
 * calls build with null and this object.
 */
package app.download;

import app.network.MovieRequestBuilder;

public final class SourceContinuation extends X8.c_2 {

    public final MovieRequestBuilder owner;
    public Object result;
    public int label;

    public SourceContinuation(MovieRequestBuilder source, V8.d_2 continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        result = data;
        label |= 0x80000000;
        return owner.build(null, this);
    }
}
