package cast.tracks

/**
 * Wraps a caught throwable as a failed [Result], the value runCatching would have produced.
 */
object CoroutineUtils {
    @JvmStatic
    fun createFailure(exception: Throwable): Any = Result.failure<Unit>(exception)
}
