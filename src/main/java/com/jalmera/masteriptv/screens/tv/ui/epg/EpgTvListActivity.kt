package com.jalmera.masteriptv.screens.tv.ui.epg

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeAdapter
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpgDataModel
import databinding.EpgTvListBinding

class EpgTvListActivity : BaseActivity<ViewDataBinding>() {

    private lateinit var epgAdapter: MultiTypeAdapter

    private var programs: List<EpgDataModel> = emptyList()

    override fun loadData() {
        // A missing "id" extra becomes the text "null", because toString() is called on a null
        // String.
        viewModel.loadEpg(intent.getStringExtra("id").toString())
    }

    override fun bindListeners() {
    }

    override fun observeData() {
        viewModel.epgList.observe(this) { list ->
            programs = list
            // `programs` mirrors the latest list the adapter received.
            epgAdapter.submitList(list)
        }
    }

    override fun layoutRes(): Int = R.layout.activity_epg_tv

    override fun initViews() {
        epgAdapter = MultiTypeAdapter(session) {
        }
        val viewBinding = binding as EpgTvListBinding
        viewBinding.rvGrid.layoutManager = LinearLayoutManager(this@EpgTvListActivity)
        viewBinding.rvGrid.adapter = epgAdapter

        // Image and name fall back to empty text when absent. EpgTvActivity's intent carries only
        // "id".
        e_2.o((binding as EpgTvListBinding).channelLogo, intent.getStringExtra("channelImage") ?: "")
        (binding as EpgTvListBinding).textChannelName.text = intent.getStringExtra("channelName") ?: ""
    }
}
