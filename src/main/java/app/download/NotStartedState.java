/*
 * A DownloadState that carries no data and is shared through INSTANCE.
 */
package app.download;

import state.DownloadState;

/**
 * Singleton "not started" state.
 */
public final class NotStartedState extends DownloadState {

    public static final NotStartedState INSTANCE = new NotStartedState();

    @Override
    public final boolean equals(Object obj) {
        // Any NotStartedState counts as equal and hashCode is a fixed number, so equal objects
        // always hash alike.
        return this == obj || obj instanceof NotStartedState;
    }

    @Override
    public final int hashCode() {
        return -438729631;
    }

    @Override
    public final String toString() {
        return "NotStarted";
    }
}
