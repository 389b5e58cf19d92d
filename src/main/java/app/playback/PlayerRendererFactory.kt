/*
 * Renderer factory for Media3 ExoPlayer that replaces the audio renderer step: the audio list gets
 * exactly one MediaCodecAudioRenderer, built from the selector, fallback flag, handler, listener
 * and sink it is given. Video and the other renderer kinds are still built by
 * DefaultRenderersFactory.
 */
package app.playback

import android.content.Context
import android.os.Handler
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector

class PlayerRendererFactory(context: Context) : DefaultRenderersFactory(context) {
    /**
     * The base factory calls this while assembling the player's renderers. Whatever is added to
     * out joins that list, so no extension audio decoders are added.
     */
    override fun buildAudioRenderers(context: Context, extensionMode: Int, codecSelector: MediaCodecSelector, useDecoderFallback: Boolean, audioSink: AudioSink, eventHandler: Handler, eventListener: AudioRendererEventListener, out: ArrayList<Renderer>) {
        // Only the audio renderer is added; extensionMode is not read.
        out.add(MediaCodecAudioRenderer(context, codecSelector as MediaCodecSelector,
                useDecoderFallback, eventHandler, eventListener, audioSink))
    }
}
