package app.tracks

import android.content.DialogInterface
import android.util.Pair
import app.player.listeners2.ChannelSelectListener
import U0.j_2
import U0.k_2
import u0.g0_2
import u0.l0_2

class TrackSelectionListener(
    private val options: ArrayList<Pair<Int, Int>>,
    private val playerFragment: ChannelSelectListener
) : DialogInterface.OnClickListener {
    
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is the dialog position, so options must list entries in the same order as the
        // dialog items, or this throws.
        val selectedOption = options[which]
        val selectedRendererIndex = selectedOption.first!!
        val selectedGroupIndex = selectedOption.second!!
        
        val exoPlayer = playerFragment.owner.player
        // With no player nothing changes, but the dialog is still dismissed below.
        exoPlayer?.let { player ->
            val tracks = player.w()
            
            val matchingTrackGroups = ArrayList<l0_2>()
            
            for (trackGroup in tracks.a) {
                val trackType = trackGroup.b.c
                
                if (trackType == 1) {
                    matchingTrackGroups.add(trackGroup)
                }
            }
            
            // An out-of-range first value is ignored silently and no parameters are sent.
            if (selectedRendererIndex < matchingTrackGroups.size) {
                val group = matchingTrackGroups[selectedRendererIndex]
                
                val currentParameters = player.W() as k_2
                val builder = j_2(currentParameters)
                builder.d(1)
                builder.h(g0_2(group.b, selectedGroupIndex))
                
                player.Q(k_2(builder))
            }
        }
        
        dialog!!.dismiss()
    }
}
