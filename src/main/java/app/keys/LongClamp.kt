package app.keys

/** The bounds the players put on seek positions and retry counts (kotlin.ranges' coerce functions). */
object LongClamp {
    @JvmStatic
    fun coerceAtMost(value: Long, maximum: Long): Long = value.coerceAtMost(maximum)

    @JvmStatic
    fun coerceIn(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun atMost(value: Long, maximum: Long): Long = value.coerceAtMost(maximum)

    @JvmStatic
    fun atLeast(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

    @JvmStatic
    fun clamp(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)
}
