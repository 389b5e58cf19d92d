/*
 * Lists a channel's programme guide. fetchData requests data for the "id" extra, and the epgInfo
 * observer hands the results to CallbackDispatcher. initViews installs a MultiTypeAdapter on the
 * list and fills the header from the channelImage and channelName extras.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.catchup

import app.ui.click.ActionClickListener
import app.adapters.MultiTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseActivity
import catchup.CatchUpHandler
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpgDataModel
import app.databinding2.BaseListItemBinding
import dispatch.ObserverAdapter
import app.callbacks.CallbackDispatcher

class EpgListActivity : BaseActivity<BaseListItemBinding>() {

    /**
     * Starts empty; nothing in this class assigns it.
     */
    var epgEntries = emptyList<EpgDataModel>()
    lateinit var epgAdapter: MultiTypeAdapter

    // === DATA FETCHING ===
    override fun fetchData() {
        // A missing extra gives the text "null" here rather than an exception.
        val streamId = intent.getStringExtra("id").toString()
        viewModel.loadSeriesById(streamId)
    }

    // === LISTENERS ===
    override fun setupListeners() {
        binding.firstImage.setOnClickListener(
            ActionClickListener(11, this)
        )
    }

    // === LIVE DATA OBSERVING ===
    override fun observeViewModel() {
        viewModel.epgInfo.observe(
            this,
            ObserverAdapter(
                10,
                CallbackDispatcher(5, this)
            )
        )
    }

    // === LAYOUT ===
    override fun getLayoutId(): Int = R.layout.activity_epg_list

    // === INITIAL VIEW SETUP ===
    override fun initViews() {
        epgAdapter = MultiTypeAdapter(settings(), CatchUpHandler(this, 3))
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = epgAdapter

        // Set channel data
        e_2.o(binding.secondImage, intent.getStringExtra("channelImage") ?: "")
        // A missing channel name shows as an empty title.
        binding.titleView.text = intent.getStringExtra("channelName") ?: ""
    }
}
