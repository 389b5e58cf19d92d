// Stand-in for libVLC's Media: the URI to play (the options added to it change nothing here);
// decodes nothing. Only the members the app calls.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() { return uri; }

    public void addOption(String option) {}

    public void setHWDecoderEnabled(boolean enabled, boolean force) {}

    public void release() {}
}
