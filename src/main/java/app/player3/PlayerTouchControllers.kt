package app.player3

import android.app.Activity
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

// PlayerTouchController under the parameter names the VLC screens pass it by. The screens differ
// only in those names, so each form takes the activity under another of its types; all pass a
// SurfaceView, which keeps these forms apart from the ExoPlayer screens' calls.

/** The phone VLC movie player's form: a seek gesture seeks, a tap toggles the controls, a double tap shows the seek hint. */
fun PlayerTouchController(
    activity: Activity,
    surface: SurfaceView,
    canSeek: Boolean,
    getCurrentPosition: () -> Long,
    getDuration: () -> Long,
    onSeekTo: (Long) -> Unit,
    onToggleControls: () -> Unit,
    onSpeedBoost: (Boolean) -> Unit,
): PlayerTouchController = PlayerTouchController(activity, surface, canSeek, getCurrentPosition, getDuration,
    onSeekTo, onToggleControls, onDoubleTapSeek = onSpeedBoost)

/** The phone live VLC player's form: the tap and the double tap both run their own handlers. */
fun PlayerTouchController(
    activity: AppCompatActivity,
    videoSurface: SurfaceView,
    isLive: Boolean,
    getCurrentTime: () -> Long,
    getTotalDuration: () -> Long,
    onSeek: (Long) -> Unit,
    updateUI: () -> Unit,
    showControlsTemporarily: () -> Unit,
): PlayerTouchController = PlayerTouchController(activity, videoSurface, isLive, getCurrentTime, getTotalDuration,
    onSeek, updateUI, onDoubleTapWithoutSeek = showControlsTemporarily)

/** The phone VLC series player's form: the double tap's seek hint comes as onLongPress. */
fun PlayerTouchController(
    activity: FragmentActivity,
    target: SurfaceView,
    seekable: Boolean,
    getPosition: () -> Long,
    getDuration: () -> Long,
    onSeek: (Long) -> Unit,
    onSingleTap: () -> Unit,
    onLongPress: (Boolean) -> Unit,
): PlayerTouchController = PlayerTouchController(activity, target, seekable, getPosition, getDuration, onSeek,
    onSingleTap, onDoubleTapSeek = onLongPress)
