/*
 * Lays out a VerticalBlocksTVRecycler with three 40-pixel rows in a 100 by 400 frame and attaches
 * both selection callbacks. It then moves focus between the first two rows and compares what each
 * callback heard.
 */
package com.dorrovel.utils.custom_views

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listeners.BlockSelectedCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The item callback hears every focus move; the block callback only a move to another position. */
@RunWith(RobolectricTestRunner::class)
class VerticalBlocksTVRecyclerTest {

    @Test
    fun blockCallbackFiresOnlyWhenThePositionChanges() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = VerticalBlocksTVRecycler(activity, null)
        list.layoutManager = LinearLayoutManager(activity)
        // Three focusable rows, each 100 wide and 40 high, so the children sit at tops 0, 40 and
        // 80.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { isFocusable = true; layoutParams = RecyclerView.LayoutParams(100, 40) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        activity.setContentView(list)
        // Measuring and laying out by hand creates the child views before getChildAt is used.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 400)

        val blocks = mutableListOf<Int>()
        val items = mutableListOf<Int>()
        list.recyclerBlockSelectedListener = object : BlockSelectedCallback {
            override fun onBlockSelected(position: Int, y: Int, view: View) { blocks += position }
        }
        list.recyclerItemSelectedListener = { items += it }

        list.getChildAt(1).requestFocus()
        list.getChildAt(0).requestFocus()
        // Clearing focus and then requesting it again on the same row moves focus once more
        // without changing the position.
        list.getChildAt(0).clearFocus()
        list.getChildAt(0).requestFocus()

        // The block callback heard row 1 and then row 0 only. The item callback heard all three
        // moves, with values 40, 0 and 0, the tops of the rows focused.
        assertEquals(listOf(1, 0), blocks)
        assertEquals(listOf(40, 0, 0), items)
    }
}
