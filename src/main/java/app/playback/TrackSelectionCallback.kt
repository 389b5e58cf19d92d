package app.playback

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector as SubtitleTrackBuilder
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo as TrackGroupInfo
import com.jalmera.masteriptv.data.models.TrackOption

class TrackSelectionCallback(
    private val fragment: TrackSelectionFragment,
    private val mappedInfo: TrackGroupInfo,
    private val selector: SubtitleTrackBuilder,
    private val kind: Int
) : (TrackOption) -> Unit {
    override fun invoke(option: TrackOption) {
        when(kind) {
            0 -> fragment.applyTrackSelection(option, mappedInfo, selector)
            else -> fragment.applyTrackSelection(option, mappedInfo, selector)
        }
    }
}
