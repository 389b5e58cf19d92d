// Stand-in, not library code: androidx.media3:media3-exoplayer-rtsp is not served at 1.4.1 (the
// media3 version of the lock), so this holds only what the app calls and reads the stream as a
// progressive source over HTTP. It goes as soon as the real artifact is in libs/pom.xml.
package androidx.media3.exoplayer.rtsp

import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

class RtspMediaSource private constructor() {
    class Factory :
        MediaSource.Factory by ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory()) {
        fun setForceUseRtpTcp(forceUseRtpTcp: Boolean): Factory = this
    }
}
