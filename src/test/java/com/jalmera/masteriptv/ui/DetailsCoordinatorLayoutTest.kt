/*
 * Robolectric test that DetailsCoordinatorLayout stops a scrolling RecyclerView with the
 * episodes_list id when a touch-down lands outside that list. The screen is built by hand: 100
 * rows of 50 px in a list 300 px tall, inside a 100×600 layout. The test starts a smooth scroll,
 * confirms the list is SETTLING, dispatches ACTION_DOWN at y=500 and expects IDLE.
 */
package com.jalmera.masteriptv.ui

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A touch anywhere on the details screen halts the episode list's fling at once. */
@RunWith(RobolectricTestRunner::class)
class DetailsCoordinatorLayoutTest {

    @Test
    fun touchDownStopsTheEpisodeList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = DetailsCoordinatorLayout(activity, null)
        val list = RecyclerView(activity).apply {
            // The app's episodes_list resource id is the one the test expects the layout to find.
            id = R.id.episodes_list
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // 100 rows of 50 px make 5000 px of content, well beyond the 2000 px scroll, so
                // the scroll cannot end by reaching the bottom before the touch.
                override fun getItemCount() = 100
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 50) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        screen.addView(list, CoordinatorLayout.LayoutParams(100, 300))
        activity.setContentView(screen)
        // Measured and laid out by hand so the list has real bounds of 0..300 before it scrolls.
        screen.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 100, 600)

        list.smoothScrollBy(0, 2000)
        // A precondition check, because IDLE afterwards proves nothing unless a scroll was running
        // first.
        assertEquals(RecyclerView.SCROLL_STATE_SETTLING, list.scrollState)
        // Below the list, so the list itself never sees the touch.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 500f, 0))
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.scrollState)
    }
}
