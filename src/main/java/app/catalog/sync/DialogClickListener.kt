/*
 * Handles a dialog click, with caseIndex choosing the action and target cast to the type that
 * action needs. Cases 0 and 1 start loading on a LoadDataActivity or close it. Any other index
 * treats the click as a row in a video track list. It changes the player of a
 * ChannelSelectListener's activity through its track selection parameters: it either overrides one
 * video track or returns video to automatic selection.
 */
package app.catalog.sync

import android.content.DialogInterface
import app.player.listeners2.ChannelSelectListener
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks

class DialogClickListener(private val caseIndex: Int, private val target: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (caseIndex) {
            0 -> {
                (target as LoadDataActivity).startLoading()
            }
            1 -> {
                (target as LoadDataActivity).finish()
            }
            else -> {
                // The dialog is dismissed before the player is touched; dialog!! throws if the
                // click arrives with a null dialog.
                dialog!!.dismiss()
                val listener = target as ChannelSelectListener
                // The row index is shifted down by one, so row 0 becomes -1, the branch that clears
                // the video overrides (automatic quality). For example, which 3 picks the third matching track (index 2).
                val selectedIndex = which - 1

                // player!! throws when the activity has no player; the builder starts from the
                // current parameters, so settings other than video are kept.
                val player = listener.activity.player!!
                val currentParameters: TrackSelectionParameters = player.trackSelectionParameters
                val parametersBuilder = currentParameters.buildUpon()

                if (selectedIndex != -1) {
                    var currentSubtitleIndex = 0
                    var targetGroup: Tracks.Group? = null
                    var targetTrackIndex = 0

                    // Counts tracks in order across all video groups, stopping when the
                    // running count reaches selectedIndex.
                    loop@ for (group in player.currentTracks.groups) {
                        if (group.type == C.TRACK_TYPE_VIDEO) {
                            // Example: video groups of 3 and 2 tracks with which 5 give
                            // selectedIndex 4; the count is 3 after the first group and reaches 4
                            // at track 1 of the second group.
                            for (trackIndex in 0..<group.length) {
                                if (currentSubtitleIndex == selectedIndex) {
                                    targetGroup = group
                                    targetTrackIndex = trackIndex
                                    break@loop
                                }
                                currentSubtitleIndex++
                            }
                        }
                    }

                    if (targetGroup != null) {
                        val groupParams = TrackSelectionOverride(targetGroup.mediaTrackGroup, targetTrackIndex)
                        parametersBuilder.addOverride(groupParams)
                        player.trackSelectionParameters = parametersBuilder.build()
                    } else {
                        // When which is past the last video track, no override is added and the
                        // parameters are set again unchanged.
                        player.trackSelectionParameters = parametersBuilder.build()
                    }
                } else {
                    parametersBuilder.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                    player.trackSelectionParameters = parametersBuilder.build()
                }
            }
        }
    }
}
