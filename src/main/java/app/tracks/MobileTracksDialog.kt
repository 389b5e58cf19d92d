package app.tracks

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.videolan.libvlc.MediaPlayer

/**
 * The VLC players' track dialog: lists the audio tracks, then the subtitle tracks of
 * [mediaPlayer] (the playing one marked), and switches to the one picked.
 */
class MobileTracksDialog(private val mediaPlayer: MediaPlayer?) : DialogFragment() {

    // The framework recreates the fragment without a player: the dialog then lists nothing.
    constructor() : this(null)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val player = mediaPlayer
        val audio = player?.audioTracks.orEmpty()
        val subtitles = player?.spuTracks.orEmpty()
        val labels = audio.map { "Audio: " + it.name + if (it.id == player?.audioTrack) " ✓" else "" } +
            subtitles.map { "Subtitles: " + it.name + if (it.id == player?.spuTrack) " ✓" else "" }
        return AlertDialog.Builder(requireContext())
            .setTitle("Audio & subtitles")
            .setItems(labels.toTypedArray()) { _, which ->
                if (which < audio.size) {
                    player?.setAudioTrack(audio[which].id)
                } else {
                    player?.setSpuTrack(subtitles[which - audio.size].id)
                }
            }
            .create()
    }

    /** Closes the dialog (allowing state loss when asked). */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
