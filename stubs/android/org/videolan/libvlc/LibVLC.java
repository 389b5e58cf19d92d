// Stand-in for libVLC's LibVLC (org.videolan.android:libvlc-all), whose native library can't load
// here: the real constructor calls System.exit on a JVM. It keeps the options it is given and
// loads nothing; only the members the app calls.
package org.videolan.libvlc;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class LibVLC {
    public final List<String> options;

    public LibVLC(Context context, List<String> options) {
        this.options = new ArrayList<>(options);
    }

    public void release() {}
}
