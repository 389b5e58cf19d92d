package app.playback

import android.content.Context
import android.os.Handler
import app.dispatch.PlayerOptions
import app.dispatch.RendererListener
import audio.AudioRenderer
import audio.AudioSink
import codecs.CodecSelector

class PlayerRendererFactory(context: Context) : PlayerOptions(context) {
    override fun buildRenderers(context: Context, extensionMode: Int, useDecoderFallback: Boolean, audioSink: AudioSink?, eventHandler: Handler?, eventListener: RendererListener?, out: ArrayList<Any>?) {
        // Only the audio renderer is added; extensionMode is not read. A null list throws.
        out!!.add(AudioRenderer(context, codecSelector as CodecSelector,
                useDecoderFallback, eventHandler, eventListener, audioSink, null))
    }
}
