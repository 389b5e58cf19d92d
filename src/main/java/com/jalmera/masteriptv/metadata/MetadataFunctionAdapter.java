/*
 * Wraps one of three lookups behind a single ValueCallback; kind picks the lookup and target is
 * passed to it alongside the call argument.
 */
package com.jalmera.masteriptv.metadata;

import query.TitleQuery;

import functions.ValueCallback;

public final class MetadataFunctionAdapter implements ValueCallback {
    public final int kind;
    public final Object target;

    public MetadataFunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Dispatches to the function body selected by kind
    @Override
    public final Object invoke(Object argument) {
        int i = this.kind;
        if (i == 0) {
            return MetadataRepository.bestSeriesMatch((LocalTitleIndex) this.target, (MetadataPersonCredit) argument);
        }
        if (i == 1) {
            return MetadataRepository.bestMovieMatch((LocalTitleIndex) this.target, (MetadataPersonCredit) argument);
        }
        // Every kind other than 0 or 1 ends up here, so target must then be a TitleQuery; a target
        // of the wrong type fails with ClassCastException.
        return LocalTitleIndex.matchesAnyToken((TitleQuery) this.target, (LocalTitleIndex.Entry) argument);
    }
}
