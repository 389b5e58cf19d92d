/*
 * Builds a bottom sheet from a data-bound layout whose two text views and two icons are relabelled
 * as audio and subtitles, and all four open the same track chooser. The chooser works on
 * PlayerManager's shared track selector. It opens only once that selector has mapped track info
 * and the host is a BaseActivity, whose settings it needs.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.player.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.GuidedTextBinding
import app.playback.TrackSelectionFragment
import app.player3.PlayerManager
import app.ui2.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalmera.masteriptv.R

/**
 * The movie player's settings sheet (fragment_player_settings): its rows open the shared
 * player's audio and subtitle track selection.
 */
class PlayerSettingsSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<GuidedTextBinding>(inflater, R.layout.fragment_player_settings, container, false)
        binding.labelText.text = "Audio"
        binding.valueText.text = "Subtitles"
        binding.iconStart.setImageResource(R.drawable.exo_ic_audiotrack)
        binding.iconEnd.setImageResource(R.drawable.exo_ic_subtitle_on)
        // One listener serves all four views, so the audio row and the subtitle row lead to the
        // same chooser.
        val openTracks = View.OnClickListener { showTracks() }
        binding.labelText.setOnClickListener(openTracks)
        binding.iconStart.setOnClickListener(openTracks)
        binding.valueText.setOnClickListener(openTracks)
        binding.iconEnd.setOnClickListener(openTracks)
        return binding.root
    }

    private fun showTracks() {
        // With any other host, the tap has no effect.
        val host = activity as? BaseActivity<*> ?: return
        // No track information before the stream is prepared: nothing to choose from yet.
        val info = PlayerManager.trackSelector.currentMappedTrackInfo ?: return
        // The sheet closes before the chooser opens, so only one of them is on screen.
        dismiss()
        TrackSelectionFragment(host.settings, info, PlayerManager.trackSelector)
            .show(host.supportFragmentManager, "TrackSelectionDialog")
    }
}
