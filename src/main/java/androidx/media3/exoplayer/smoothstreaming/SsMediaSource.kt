// Stand-in, not library code: androidx.media3:media3-exoplayer-smoothstreaming:1.4.1 is served but not yet in the lock
// (tools/android-deps.txt), so this holds only what the app calls and reads the stream as a
// progressive source. It goes as soon as the real artifact is in libs/pom.xml.
package androidx.media3.exoplayer.smoothstreaming

import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

class SsMediaSource private constructor() {
    class Factory(dataSourceFactory: DataSource.Factory) :
        MediaSource.Factory by ProgressiveMediaSource.Factory(dataSourceFactory)
}
