/*
 * Shows a channel's programme guide grouped by date. fetchData asks the view model for the stream
 * named by the "id" extra, and the epgInfo observer passes the results to CatchUpEpgHandler.
 * initViews sets up a date list (SectionAdapter) and a programme list (MultiTypeAdapter).
 * showEpgForDate cuts epgEntries down to one local calendar day and scrolls to the programme on
 * air now.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.catchup

import app.ui.click.ActionClickListener
import app.adapters.MultiTypeAdapter
import app.adapters.SectionAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseActivity
import catchup.CatchUpHandler
import app.catchup.CatchUpEpgHandler
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpgDataModel
import com.google.android.gms.internal.cast.m_2
import app.databinding2.ListScreenBinding
import dispatch.ObserverAdapter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class CatchUpDetailsActivity : BaseActivity<ListScreenBinding>() {

    companion object {
        private const val INITIAL_INDEX = 0
    }

    lateinit var dateAdapter: SectionAdapter
    lateinit var epgAdapter: MultiTypeAdapter
    var epgEntries = emptyList<EpgDataModel>()

    // === DATA FETCHING ===
    override fun fetchData() {
        // A missing extra does not throw: calling toString on null gives the text "null", which is
        // then passed on as the id.
        val streamId = intent.getStringExtra("id").toString()
        viewModel.loadSeriesById(streamId)
    }

    // === LISTENERS ===
    override fun setupListeners() {
        binding.iconView.setOnClickListener(
            ActionClickListener(10, this)
        )
    }

    // === LIVE DATA OBSERVING ===
    override fun observeViewModel() {
        viewModel.epgInfo.observe(
            this,
            ObserverAdapter(9, CatchUpEpgHandler(this, 1))
        )
    }

    // === LAYOUT ===
    override fun getLayoutId(): Int = R.layout.activity_catch_up_details

    // === INITIAL VIEW SETUP ===
    override fun initViews() {
        // Basic UI setup
        binding.container.setBackgroundColor(m_2.n(settings()))
        binding.actionIcon.backgroundTintList = ContextCompat.getColorStateList(this, R.color.redFF4B5C)

        // Date section
        dateAdapter = SectionAdapter(settings(), CatchUpEpgHandler(this, 0))
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = dateAdapter

        epgAdapter = MultiTypeAdapter(settings(), CatchUpHandler(this, 2))
        binding.gridView.layoutManager = LinearLayoutManager(this)
        binding.gridView.adapter = epgAdapter

        // Channel info
        e_2.o(binding.thumbView, intent.getStringExtra("channelImage") ?: "")
        // A missing channel name shows as an empty title.
        binding.titleText.text = intent.getStringExtra("channelName") ?: ""
    }

    // === EPG DATA HANDLING ===
    fun showEpgForDate(date: LocalDate) {
        // Start timestamps are read as epoch seconds and converted in the device time zone; an
        // entry whose start is missing or not numeric gets a null date and is dropped.
        val filtered = epgEntries.filter {
            val start = it.start_timestamp?.toLongOrNull()
            val entryDate = start?.let { ts -> Instant.ofEpochSecond(ts).atZone(ZoneId.systemDefault()).toLocalDate() }
            entryDate == date
        }

        // Converted to seconds so it can be compared with the EPG timestamps.
        val now = System.currentTimeMillis() / 1000
        // Finds the first entry whose inclusive start..stop range holds now, e.g. now 1000 with
        // start 900 and stop 1100 matches; a missing stop becomes 0, which gives an empty range
        // for any positive start.
        val nowIndex = filtered.indexOfFirst {
            val start = it.start_timestamp?.toLongOrNull() ?: 0L
            val stop = it.stop_timestamp?.toLongOrNull() ?: 0L
            now in start..stop
        }

        epgAdapter.sourceList = filtered
        // A full refresh, because the whole source list is replaced.
        epgAdapter.notifyDataSetChanged()

        binding.gridView.apply {
            // -1 means nothing on that day is airing now, for example a past day, so the list goes
            // back to the top.
            if (nowIndex != -1) scrollToPosition(nowIndex)
            else scrollToPosition(INITIAL_INDEX)
        }
    }
}
