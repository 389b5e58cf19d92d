package app.catalog.sync

import android.content.DialogInterface
import app.player.listeners2.ChannelSelectListener
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import U0.j_2
import U0.k_2
import u0.g0_2
import u0.l0_2

/**
 * The type of target depends on caseIndex: LoadDataActivity for 0 and 1, ChannelSelectListener
 * otherwise. A mismatch throws ClassCastException.
 */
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
                dialog!!.dismiss()
                val listener = target as ChannelSelectListener
                // The row index is shifted down by one, so row 0 becomes -1, the branch that calls
                // d(2). For example, which 3 picks the third matching track (index 2).
                val selectedIndex = which - 1

                // player must be non-null here, or !! throws NullPointerException.
                val player = listener.activity.player!!
                val currentParameters = player.W() as k_2
                val parametersBuilder = j_2(currentParameters)

                if (selectedIndex != -1) {
                    var currentSubtitleIndex = 0
                    var targetGroup: l0_2? = null
                    var targetTrackIndex = 0

                    // Counts tracks in order across all groups whose b.c is 2, stopping when the
                    // running count reaches selectedIndex.
                    loop@ for (group in player.w().a) {
                        if (group.b.c == 2) {
                            for (trackIndex in 0..<group.a) {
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
                        val groupParams = g0_2(targetGroup.b, targetTrackIndex)
                        parametersBuilder.h(groupParams)
                        player.Q(k_2(parametersBuilder))
                    } else {
                        player.Q(k_2(parametersBuilder))
                    }
                } else {
                    parametersBuilder.d(2)
                    player.Q(k_2(parametersBuilder))
                }
            }
        }
    }
}
