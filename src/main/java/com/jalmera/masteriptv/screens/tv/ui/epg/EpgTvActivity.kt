/*
 * Draws a demo EPG grid of twelve generated channels on a horizontal timeline measured in pixels
 * per minute from today's UTC midnight. initViews fixes the scale and day start, shares both with
 * the TimelineHeaderView and fills the SectionAdapter's rows. It then keeps a vertical now-line
 * placed by moving its left margin: immediately, after the first layout pass and every minute.
 * Tapping a channel opens EpgTvListActivity for its streamId.
 */
package com.jalmera.masteriptv.screens.tv.ui.epg

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SectionAdapter
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpgDataModel
import app.databinding2.EpgTvBinding
import epgmodels.EpgHeaderModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.model.StreamItem

class EpgTvActivity : BaseActivity<ViewDataBinding>() {

    lateinit var channelList: RecyclerView
    private lateinit var nowLine: View
    private lateinit var header: TimelineHeaderView
    private lateinit var adapter: SectionAdapter

    // Zoom: pixels per minute
    var pxPerMinute = 0
    var dayStartMs = 0L
    /**
     * The minute ticker that moves the now-line. It is cancelled before each relaunch, so a
     * repeated initViews leaves one loop, not two.
     */
    private var loadJob: Job? = null

    override fun loadData() {
    }

    override fun bindListeners() {
    }

    override fun observeData() {}

    override fun layoutRes(): Int = R.layout.epg_tv

    override fun initViews() {

        channelList = (binding as EpgTvBinding).channelList
        nowLine = (binding as EpgTvBinding).nowLine
        header = (binding as EpgTvBinding).timelineHeader
        // Two pixels per dp per minute, truncated: density 1.5 gives 3 px, so one hour spans 180
        // px.
        pxPerMinute = (resources.displayMetrics.density * 2f).toInt()

        // Define start of day (UTC-based)
        val now = System.currentTimeMillis()
        // Clearing the time fields in a UTC calendar gives UTC midnight, e.g. 15:20 UTC becomes
        // 00:00 UTC that date.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        dayStartMs = cal.timeInMillis
        header.dayStartUtcMs = dayStartMs
        header.pxPerMinute = pxPerMinute

        // The third callback does nothing. The fourth opens EpgTvListActivity with the channel's
        // streamId under the "id" extra that screen reads.
        adapter = SectionAdapter(
            pxPerMinute,
            RecyclerView.RecycledViewPool(),
            { },
            { channel: StreamItem ->
                startActivity(
                    Intent(this, EpgTvListActivity::class.java).putExtra("id", channel.streamId)
                )
            }
        )
        channelList.layoutManager = LinearLayoutManager(this)
        channelList.itemAnimator = null
        channelList.adapter = adapter

        updateNowLine()
        (binding as EpgTvBinding).root.post {
            updateNowLine()
        }

        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            while (isActive) {
                delay(60_000)
                updateNowLine()
            }
        }

        // -------- 1) Fake channels --------
        val fakeChannels = (1..12).map { i ->
            StreamItem("Channel $i", "ch$i", "", "General", "1", false, false, 0, 0, 0)
        }

        // -------- 2) Fake programs (per channel) --------
        val fakeRows = fakeChannels.map { chan ->
            val startMs = dayStartMs + 9L * 60 * 60 * 1000L // 09:00
            // Every channel gets the same schedule: twelve 45-minute slots from 09:00 UTC, so the
            // last ends at 18:00 UTC (9 + 12 × 0.75 h).
            val programs = (0 until 12).map { idx ->
                val pStart = startMs + idx * 45L * 60 * 1000L          // +0,+45,... minutes
                val pEnd = pStart + 45L * 60 * 1000L                   // 45-minute slots
                // start and end text use SimpleDateFormat's default time zone, while the
                // timestamps hold UTC epoch seconds.
                EpgDataModel(
                    id = "${chan.streamId}_p$idx",
                    epg_id = "epg_${chan.streamId}_$idx",
                    title = "Program ${idx + 1}",
                    lang = "en",
                    start = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(pStart)),
                    end = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(pEnd)),
                    description = "Demo program ${idx + 1}",
                    channel_id = chan.streamId,
                    start_timestamp = (pStart / 1000).toString(),
                    stop_timestamp = (pEnd / 1000).toString())
            }
            EpgHeaderModel(chan, programs)
        }

        // The adapter's context property is used as its mutable row list: cleared, refilled and
        // redrawn in full by notifyDataSetChanged.
        val rows = adapter.context as ArrayList<EpgHeaderModel>
        rows.clear()
        rows.addAll(fakeRows)
        adapter.notifyDataSetChanged()
    }

    fun updateNowLine() {
        // At 10:30 UTC with 3 px per minute the line sits at 630 × 3 = 1890 px. The cast requires
        // nowLine's parent to be a FrameLayout.
        val x = ((System.currentTimeMillis() - dayStartMs) / 60000.0 * pxPerMinute).toInt()
        (nowLine.layoutParams as FrameLayout.LayoutParams).leftMargin = x
        nowLine.requestLayout()
        header.invalidate()
    }

}
