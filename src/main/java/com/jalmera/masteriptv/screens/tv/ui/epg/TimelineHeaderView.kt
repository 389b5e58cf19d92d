/*
 * Custom view that draws the EPG timeline ruler. It draws a tick every 30 minutes from the day
 * start: full height and labelled on the hour, shorter and fainter on the half hour. Its owner
 * sets dayStartUtcMs and pxPerMinute, and nothing is drawn while the start is 0.
 */
package com.jalmera.masteriptv.screens.tv.ui.epg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date

class TimelineHeaderView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    var dayStartUtcMs: Long = 0L
    var pxPerMinute: Int = 2

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = resources.displayMetrics.scaledDensity * 12f
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#22FFFFFF") // faint white lines
        strokeWidth = resources.displayMetrics.density * 1f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dayStartUtcMs == 0L) return

        val h = height.toFloat()

        // Draw vertical lines every 30 minutes + small labels
        val fmt = SimpleDateFormat("HH:mm")
        val step = 30 // minutes
        var minute = 0
        while (minute <= 24 * 60) {
            // At 2 px per minute, ticks fall 60 px apart and hours 120 px apart. Drawing stops at
            // 24:00 or past the right edge.
            val x = (minute * pxPerMinute).toFloat()
            if (x > width) break
            val isHour = minute % 60 == 0
            val tickH = if (isHour) h else h * 0.6f
            linePaint.alpha = if (isHour) 180 else 70
            canvas.drawLine(x, h - tickH, x, h, linePaint)

            if (isHour) {
                // Labels use the device's default time zone, so UTC-based ticks read as local
                // clock times.
                val t = dayStartUtcMs + minute * 60_000L
                canvas.drawText(fmt.format(Date(t)), x + 8f, h - 6f, textPaint)
            }
            minute += step
        }
    }
}
