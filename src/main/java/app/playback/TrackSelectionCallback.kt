/*
 * Wraps a fragment, mapped track info and selector as a one-argument function, so a list adapter
 * can pass the tapped TrackOption on to the fragment's applyTrackSelection with that info and
 * selector.
 */
package app.playback

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo
import com.jalmera.masteriptv.data.models.TrackOption

class TrackSelectionCallback(
    private val fragment: TrackSelectionFragment,
    private val mappedInfo: MappedTrackInfo,
    private val selector: DefaultTrackSelector,
    private val kind: Int
) : (TrackOption) -> Unit {
    override fun invoke(option: TrackOption) {
        when(kind) {
            0 -> fragment.applyTrackSelection(option, mappedInfo, selector)
            else -> fragment.applyTrackSelection(option, mappedInfo, selector)
        }
    }
}
