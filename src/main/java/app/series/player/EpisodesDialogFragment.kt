/*
 * Shows a series' episodes as a list inside an adaptive dialog. The secondary constructor stores
 * the details, selection and listener in plain fields. onCreateDialog inflates the layout and
 * wires an EpisodesAdapter only when prefs, listener and details are all present. Otherwise it
 * posts ViewRunnable 12 to the root view.
 */
package app.series.player

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.playback.UserPrefs
import app.player.ui2.AdaptiveDialog
import app.player.ui2.AdaptiveDialogFragment
import app.listeners.ViewRunnable
import app.series.episodes.EpisodeSelectListener
import app.series.episodes.EpisodesAdapter
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.google.android.gms.internal.measurement.g1
import databinding.DialogSeriesListBindingImpl as EpisodesDialogBinding
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The no-arg constructor lets the framework recreate the fragment. Such an instance has null
 * fields and takes the deferred path in onCreateDialog.
 */
class EpisodesDialogFragment() : AdaptiveDialogFragment() {

    private lateinit var dataBinding: EpisodesDialogBinding
    private var seriesDetails: SeriesDetailsResponse? = null
    private var seasonIndex = 0
    private var selectedSeason: String? = null
    private var appManager: UserPrefs? = null
    private var callback: EpisodeSelectListener? = null
    private var dialog: AdaptiveDialog? = null
    private var adapter: EpisodesAdapter? = null

    constructor(
        seriesDetails: SeriesDetailsResponse,
        episodePosition: Int,
        season: String,
        cover: String?,
        serialViewModel: UserPrefs,
        episodeSelectListener: EpisodeSelectListener
    ) : this() {
        this.seriesDetails = seriesDetails
        // episodePosition is stored as seasonIndex and handed to the adapter next to
        // selectedSeason.
        this.seasonIndex = episodePosition
        this.selectedSeason = season
        this.appManager = serialViewModel
        this.callback = episodeSelectListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        dialog = super.onCreateDialog(savedInstanceState) as AdaptiveDialog

        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            2131624104,
            null,
            false
        )

        dialog!!.setContentView(dataBinding.root)

        // Copying into locals lets the null checks smart-cast, which mutable properties cannot do.
        val manager = appManager
        val cb = callback
        val details = seriesDetails

        if (manager != null && cb != null && details != null) {

            val episodes = details.episodes

            // If the details carry no episodes, the adapter stays null and the list gets none, but
            // the dialog still returns normally.
            adapter = episodes?.let {
                EpisodesAdapter(
                    manager,
                    selectedSeason,
                    seasonIndex,
                    it,
                    g1(cb, this)
                )
            }

            dataBinding.recycler1.layoutManager = LinearLayoutManager(requireContext())
            dataBinding.recycler1.adapter = adapter

            adapter?.notifyDataSetChanged()

            return dialog!!
        }

        // dependencies not set yet: defer to the runnable
        dataBinding.root.post(ViewRunnable(12, this))

        return dialog!!
    }
}
