package app.keys

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory

/** The renderers the advanced player is rebuilt with: media3's DefaultRenderersFactory. */
object PlayerFactory {
    @JvmStatic
    fun createRenderersFactory(context: Context): DefaultRenderersFactory = DefaultRenderersFactory(context)
}
