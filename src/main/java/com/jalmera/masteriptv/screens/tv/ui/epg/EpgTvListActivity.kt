/*
 * Lists one channel's EPG programmes. loadData passes the "id" extra to viewModel.loadSeriesById.
 * The epgInfo observer swaps the adapter's sourceList for the response's epg_listings and redraws
 * it, so epgAdapter, being lateinit, has to be built in initViews before that observer fires.
 */
package com.jalmera.masteriptv.screens.tv.ui.epg

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeAdapter
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpgDataModel
import databinding.EpgTvListBinding
import catchup.CatchUpHandler

class EpgTvListActivity : BaseActivity<ViewDataBinding>() {

    lateinit var epgAdapter: MultiTypeAdapter

    var programs: List<EpgDataModel> = emptyList()

    override fun loadData() {
        // toString on a missing extra yields the text "null" rather than failing.
        viewModel.loadSeriesById(intent.getStringExtra("id").toString())
    }

    override fun bindListeners() {
    }

    override fun observeData() {
        viewModel.epgInfo.observe(this) { response ->
            val list = response?.epg_listings ?: emptyList()
            // A null response or null listing becomes an empty list, which blanks the screen.
            programs = list
            epgAdapter.sourceList = list
            epgAdapter.notifyDataSetChanged()
        }
    }

    override fun layoutRes(): Int = R.layout.activity_tv_epg_list

    override fun initViews() {
        epgAdapter = MultiTypeAdapter(getSettings(), CatchUpHandler(this, 0))
        val viewBinding = binding as EpgTvListBinding
        viewBinding.rvGrid.layoutManager = LinearLayoutManager(this@EpgTvListActivity)
        viewBinding.rvGrid.adapter = epgAdapter

        // Missing channelImage or channelName extras fall back to empty strings.
        e_2.o((binding as EpgTvListBinding).image2, intent.getStringExtra("channelImage") ?: "")
        (binding as EpgTvListBinding).textChannelName.text = intent.getStringExtra("channelName") ?: ""
    }
}

// The views under the names this screen gives them.
private val EpgTvListBinding.rvGrid: RecyclerView get() = recycler4
private val EpgTvListBinding.textChannelName: TextView get() = text3
