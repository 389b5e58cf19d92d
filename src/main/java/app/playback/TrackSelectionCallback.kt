package app.playback

import D9.TrackGroupInfo
import U0.SubtitleTrackBuilder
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
