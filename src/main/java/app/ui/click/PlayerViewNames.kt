package app.ui.click

import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import androidx.media3.ui.PlayerView

// media3 calls under the names the track-option clicks (ActionClickListener kinds 20, 21) use.

/** Hides the player's controller ([PlayerView.hideController]). */
fun PlayerView.hideControls() = hideController()

/** The track groups of the current selection ([MappingTrackSelector.getCurrentMappedTrackInfo]). */
val MappingTrackSelector.mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? get() = currentMappedTrackInfo
