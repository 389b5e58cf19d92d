package app.catchup

/**
 * Hands a channel's EPG, once its live data has it, to the row callback of the catch-up list
 * (kind 0), the live details screen (kind 1) or the TV catch-up list (kind 2).
 */
class ReadyCallback(
    val kind: Int,
    val function: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        function(value)
    }
}
