package app.animation

import android.view.View

/** Small view animations the TV cards and buttons share. */
object AnimationUtil {
    /** Animates [view] to the scale ([scaleX], [scaleY]) over [duration] ms. */
    @JvmStatic
    fun scaleView(view: View, scaleX: Float, scaleY: Float, duration: Long) {
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start()
    }
}
