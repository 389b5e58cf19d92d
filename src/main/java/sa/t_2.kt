package sa

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** A task's completion callback, chosen by [mode]. */
class t_2(private val target: Any, private val mode: Int) : OnCompleteListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            // An awaited task finished: its failure, its cancellation or its result goes to the
            // suspended coroutine.
            3 -> {
                val cont = target as CancellableContinuation<Any?>
                val exception = task.exception
                if (exception != null) {
                    cont.resumeWithException(exception)
                } else if (task.isCanceled) {
                    cont.cancel()
                } else {
                    cont.resume(task.result)
                }
            }
        }
    }
}
