package com.jalmera.masteriptv.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import com.google.android.material.appbar.AppBarLayout

/**
 * On every [MotionEvent.ACTION_DOWN], stops the [RecyclerView]'s scrolling and hands the app bar's
 * [AppBarLayout.Behavior] a copy of the event placed on the app bar's bottom edge, followed by the
 * same copy as a cancel.
 */
class DetailsCoordinatorLayout(context : Context, attrs : AttributeSet?) : CoordinatorLayout(context, attrs) {

    override fun dispatchTouchEvent(event : MotionEvent) : Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Stops any fling, so a touch anywhere halts the episode list at once.
            findViewById<RecyclerView>(R.id.episodes_list)?.stopScroll()
            val appBar = findViewById<AppBarLayout>(R.id.app_bar)
            val behavior = (appBar?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior
            if (appBar != null && behavior != null) {
                // Works on a copy, so the original event reaches super unchanged. The copy is
                // recycled once both calls are done.
                val spoof = MotionEvent.obtain(event)
                // Places the copy at the horizontal centre, 1px above the app bar's bottom edge.
                // For left 0, width 1080 and bottom 600, that is (540, 599).
                spoof.setLocation(appBar.left + appBar.width / 2f, appBar.bottom - 1f)
                behavior.onInterceptTouchEvent(this, appBar, spoof)
                // The cancel follows the down, so the behavior is not left holding an open
                // gesture.
                spoof.action = MotionEvent.ACTION_CANCEL
                behavior.onTouchEvent(this, appBar, spoof)
                spoof.recycle()
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
