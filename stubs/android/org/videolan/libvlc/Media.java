// Stand-in for libVLC's Media: the URI to play and the options added to it (read by the stand-in
// MediaPlayer); decodes nothing. Only the members the app calls.
package org.videolan.libvlc;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class Media {
    private final Uri uri;
    public final List<String> options = new ArrayList<>();

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() { return uri; }

    public void addOption(String option) { options.add(option); }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {}

    public void release() {}
}
