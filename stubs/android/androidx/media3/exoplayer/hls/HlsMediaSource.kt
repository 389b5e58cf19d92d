// Stand-in, not library code: androidx.media3:media3-exoplayer-hls is not served at 1.4.1 (the
// media3 version of the lock), so this holds only what the app calls and reads the stream as a
// progressive source. It goes as soon as the real artifact is in libs/pom.xml.
package androidx.media3.exoplayer.hls

import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

class HlsMediaSource private constructor() {
    class Factory(dataSourceFactory: DataSource.Factory) :
        MediaSource.Factory by ProgressiveMediaSource.Factory(dataSourceFactory) {
        fun setAllowChunklessPreparation(allowChunklessPreparation: Boolean): Factory = this
    }
}
