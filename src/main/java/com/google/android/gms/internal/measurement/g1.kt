package com.google.android.gms.internal.measurement

import androidx.fragment.app.DialogFragment
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import listeners.EpisodeSelectListener

/** The episode sheet's row click: tells the player which episode to play and closes the sheet. */
class g1(private val listener: EpisodeSelectListener, private val sheet: DialogFragment) : (String, EpisodesDataModel, Int) -> Unit {
    override fun invoke(season: String, item: EpisodesDataModel, index: Int) {
        listener.onEpisodeSelected(season, item, index)
        if (sheet.isAdded) sheet.dismissAllowingStateLoss()
    }
}
