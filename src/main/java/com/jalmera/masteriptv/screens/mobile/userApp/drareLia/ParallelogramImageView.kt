/*
 * Draws an ImageView clipped to a parallelogram whose slant equals 22% of its width. For a
 * 200px-wide view the top edge runs from x=44 to x=200, and the bottom edge from x=0 to x=156.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.drareLia

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ParallelogramImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs) {

    val path = Path()

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()

        val skew = w * 0.22f

        path.reset()
        path.moveTo(skew, 0f)
        path.lineTo(w, 0f)
        path.lineTo(w - skew, h)
        path.lineTo(0f, h)
        path.close()

        // save and restore keep the clip from affecting later drawing on the same canvas.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
