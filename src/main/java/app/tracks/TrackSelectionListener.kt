/*
 * Applies an audio choice made in a dialog. The picked option's first value indexes the current
 * groups of type 1, and its second value indexes the track within that group. The result replaces
 * any audio override on the player.
 */
package app.tracks

import android.content.DialogInterface
import android.util.Pair
import app.player.listeners2.ChannelSelectListener
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks

class TrackSelectionListener(
    private val options: ArrayList<Pair<Int, Int>>,
    private val playerFragment: ChannelSelectListener
) : DialogInterface.OnClickListener {
    
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val selectedOption = options[which]
        // Both values are required, and a null in either one throws before anything changes.
        val selectedRendererIndex = selectedOption.first!!
        val selectedGroupIndex = selectedOption.second!!
        
        val exoPlayer = playerFragment.activity.player
        exoPlayer?.let { player ->
            val tracks = player.currentTracks
            
            val matchingTrackGroups = ArrayList<Tracks.Group>()
            
            for (trackGroup in tracks.groups) {
                val trackType = trackGroup.type
                
                if (trackType == 1) {
                    matchingTrackGroups.add(trackGroup)
                }
            }
            
            // An out-of-range first value, or a missing player, changes nothing, but the dialog is
            // still dismissed below.
            if (selectedRendererIndex < matchingTrackGroups.size) {
                val group = matchingTrackGroups[selectedRendererIndex]
                
                val currentParameters = player.trackSelectionParameters
                val builder = currentParameters.buildUpon()
                // Clearing the audio overrides first leaves the new one as the only audio
                // override.
                builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                builder.addOverride(TrackSelectionOverride(group.mediaTrackGroup, selectedGroupIndex))
                
                player.trackSelectionParameters = builder.build()
            }
        }
        
        dialog!!.dismiss()
    }
}
