package app.playback

import android.content.Context
import android.os.Handler
import androidx.media3.exoplayer.DefaultRenderersFactory as PlayerOptions
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener as RendererListener
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer as AudioRenderer
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector as CodecSelector

class PlayerRendererFactory(context: Context) : PlayerOptions(context) {
    override fun buildAudioRenderers(context: Context, extensionMode: Int, codecSelector: CodecSelector, useDecoderFallback: Boolean, audioSink: AudioSink, eventHandler: Handler, eventListener: RendererListener, out: ArrayList<Renderer>) {
        // Only the audio renderer is added; extensionMode is not read.
        out.add(AudioRenderer(context, codecSelector as CodecSelector,
                useDecoderFallback, eventHandler, eventListener, audioSink))
    }
}
