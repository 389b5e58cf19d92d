/*
 * A TV screen lists the programme guide of one channel, whose id, name and image arrive as intent
 * extras. loadData asks the view model for the channel by id, and observeViewModel hands each
 * epgInfo update to a callback. setUI builds two vertical lists: dates in dateAdapter and
 * programmes in epgAdapter. showEpgForDate narrows epgList to one local date and finds the
 * programme on air now, then swaps the programme list and posts a scroll. setUI must run before
 * showEpgForDate, because both adapters are lateinit.
 */
package com.jalmera.masteriptv.screens.tv.ui.catchUp

import android.widget.ImageView
import app.adapters.MultiTypeAdapter
import app.adapters.SectionAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseActivity
import app.catchup2.CatchUpEpgCallback
import catchup.EpgScrollRunnable
import app.tv.handlers.ViewClickHandler
import colors.ContextColors
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpgDataModel
import com.google.android.gms.internal.cast.m_2
import app.databinding2.ListScreenBinding
import dispatch.ObserverAdapter
import catchup.CatchUpHandler
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class CatchUpDetailsTvActivity : BaseActivity<ListScreenBinding>() {
    /**
     * The full guide, which showEpgForDate filters on each call; it starts empty, so a call before
     * it is filled shows no programmes.
     */
    var epgList: List<EpgDataModel> = emptyList()
    /**
     * Assigned in setUI; reading this or epgAdapter earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dateAdapter: SectionAdapter
    lateinit var epgAdapter: MultiTypeAdapter
    override fun loadData() {
        // A missing "id" extra reaches the view model as the text "null", because toString is
        // called on a nullable String.
        getViewModel().loadSeriesById(intent.getStringExtra("id").toString())
    }

    override fun setListeners() {
        getBinding().closeButton.setOnClickListener(ViewClickHandler(14, this))
    }

    override fun observeViewModel() {
        getViewModel().epgInfo.observe(this, ObserverAdapter(28, CatchUpEpgCallback(0, this)))
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_tv_catch_up_details
    }

    override fun setUI() {
        getBinding().container.setBackgroundColor(m_2.n(getSettings()))
        getBinding().emptyIcon.setBackgroundTintList(ContextColors.getColorStateList(this, R.color.white))
        dateAdapter = SectionAdapter(getSettings(), CatchUpEpgCallback(this, 1))
        getBinding().listRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        getBinding().listRecycler.adapter = dateAdapter

        epgAdapter = MultiTypeAdapter(
            getSettings(), CatchUpHandler(this, 5)
        )
        getBinding().gridRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        getBinding().gridRecycler.adapter = epgAdapter
        // Missing image and name extras fall back to an empty string rather than null.
        e_2.o(getBinding().thumbView, intent.getStringExtra("channelImage") ?: "")
        getBinding().titleText.setText(intent.getStringExtra("channelName") ?: "")
    }

    fun showEpgForDate(date: LocalDate, scrollToEnd: Boolean) {
        // Start times are epoch seconds, converted to a date in the device's time zone; entries
        // with no start or a non-numeric start give null, which never equals date, so they are
        // dropped.
        val filteredEpgList = epgList.filter {
            it.start_timestamp
                ?.toLongOrNull()
                ?.let { ts ->
                    Instant.ofEpochSecond(ts)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate()
                } == date
        }

        // Divided by 1000 to get seconds, the same unit as the guide timestamps.
        val currentTimestamp = System.currentTimeMillis() / 1000

        // Finds the first programme whose inclusive start..stop range holds now, or -1 if none
        // does. For example, start 100, stop 200 and now 150 match, but a missing stop becomes 0,
        // and the range 100..0 is empty.
        val indexToScroll = filteredEpgList.indexOfFirst {
            val start = it.start_timestamp?.toLongOrNull() ?: 0L
            val end = it.stop_timestamp?.toLongOrNull() ?: 0L
            currentTimestamp in start..end
        }

        epgAdapter.sourceList = filteredEpgList
        // The whole list is redrawn, since the new list may share nothing with the old one.
        epgAdapter.notifyDataSetChanged()

        // The programme running now is targeted only when scrollToEnd is off; otherwise the first item
        val targetIndex = if (!scrollToEnd && indexToScroll != -1) indexToScroll else 0

        // Posting queues the scroll on the recycler's message queue so that it runs after the call
        // that starts it, once the changed list has been laid out.
        getBinding().gridRecycler.post(EpgScrollRunnable(this, targetIndex, scrollToEnd, filteredEpgList))
    }
}

// The views under the names this screen gives them.
private val ListScreenBinding.closeButton: ImageView get() = iconView
private val ListScreenBinding.emptyIcon: ImageView get() = actionIcon
private val ListScreenBinding.listRecycler: RecyclerView get() = listView
private val ListScreenBinding.gridRecycler: RecyclerView get() = gridView
