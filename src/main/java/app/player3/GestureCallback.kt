package app.player3

/** Reads the shared player for the touch controller: kind 7 the duration, kind 8 the position. */
class GestureCallback(private val kind: Int) : () -> Long {
    override fun invoke(): Long = when (kind) {
        7 -> PlayerManager.getPlayer().duration
        else -> PlayerManager.getPlayer().currentPosition
    }
}
