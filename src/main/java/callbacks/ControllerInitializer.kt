package callbacks

import com.jalmera.masteriptv.refactor.player.multiScreen.MultipleScreenActivity

/**
 * Builds the reconnect controller of one multi-screen player (index 0 to 3 for screens one to
 * four), watching that screen's player.
 */
class ControllerInitializer(private val activity: MultipleScreenActivity, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> activity.createController("one") { activity.playerOne }
        1 -> activity.createController("two") { activity.playerTwo }
        2 -> activity.createController("three") { activity.playerThree }
        else -> activity.createController("four") { activity.playerFour }
    }
}
