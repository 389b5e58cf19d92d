/*
 * Lists the downloaded episodes of one series, chosen by the seriesId or seriesTag extra from the
 * series list in prefs. prepareUIComponents finds the series, builds EpisodeDownloadAdapter with
 * its cover, and ends the screen when nothing matches. loadData then streams every download from
 * the application's Ketch instance into that adapter.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.downloadList

import app.databinding2.BaseItemBinding
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.application.Application
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.google.android.gms.internal.cast.m_2
import com.ketch.Ketch
import app.databinding2.ContentListBinding
import download.episodes.EpisodeDownloadAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class EpisodListActivity : BaseActivity<ContentListBinding>() {

    lateinit var episodesAdapter: EpisodeDownloadAdapter
    lateinit var data: SeriesDetailsResponse
    lateinit var ketch: Ketch

    override fun initObservers() {}

    override fun setupListeners() {
        binding.includedBinding.btnBack.visibility = View.VISIBLE
        binding.includedBinding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun loadData() {
        // When no series matched, prepareUIComponents called finish before assigning the adapter.
        // This check keeps loadData from reading the unset lateinit.
        if (!::episodesAdapter.isInitialized) return
        lifecycleScope.launch {
            // Every download Ketch reports is submitted without filtering, for as long as
            // lifecycleScope lives.
            ketch.observeDownloads().collect { downloads ->
                episodesAdapter.submitList(downloads)
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_episod_list

    override fun prepareUIComponents() {
        // The cast throws ClassCastException unless the application context is this Application
        // class.
        ketch = (applicationContext as Application).ketch
        binding.iHeader.coverImage.setColorFilter(m_2.w(settings))
        binding.iHeader.cardView.setCardBackgroundColor(m_2.n(settings))
        // This title is replaced by the series name once a series is found.
        binding.includedBinding.txtTitle.text = resources.getString(R.string.str_downloads)

        binding.layout.setBackgroundColor(m_2.n(settings))
        binding.imageView.backgroundTintList = ContextCompat.getColorStateList(this, R.color.bg2)

        val seriesId = intent.getStringExtra(EXTRA_SERIES_ID)
        val seriesTag = intent.getStringExtra(EXTRA_SERIES_TAG)
        val selectedSeries = resolveSelectedSeries(seriesId, seriesTag)
        if (selectedSeries == null) {
            finish()
            return
        }

        data = selectedSeries
        // A null cover is passed on as an empty string.
        episodesAdapter = EpisodeDownloadAdapter(data.info.cover ?: "", this)
        binding.recyclerView.adapter = episodesAdapter
        binding.includedBinding.txtTitle.text = data.info.name

        binding.recyclerView.itemAnimator = null
    }

    private fun resolveSelectedSeries(seriesId: String?, seriesTag: String?): SeriesDetailsResponse? {
        // The first series in list order wins when it matches either a non-blank id or a non-blank
        // tag. For example, an id of "" with tag "abc" matches by tag alone. With both extras
        // blank or null nothing matches, and the activity finishes.
        return prefs.getSeriesList().find { series ->
            (!seriesId.isNullOrBlank() && series.id == seriesId) ||
                    (!seriesTag.isNullOrBlank() && series.tag == seriesTag)
        }
    }

    private companion object {
        const val EXTRA_SERIES_ID = "seriesId"
        const val EXTRA_SERIES_TAG = "seriesTag"
    }

}

// The views under the names this screen gives them.
private val ContentListBinding.includedBinding: BaseItemBinding get() = iHeader
private val BaseItemBinding.txtTitle: TextView get() = titleText
