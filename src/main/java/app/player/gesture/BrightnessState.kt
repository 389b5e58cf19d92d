package app.player.gesture

import android.app.Activity

/** The player's brightness step (0..30, -1 while unset) and the activity whose window it lights. */
class BrightnessState(val activity: Activity, var level: Int)
