/*
 * Checks AppUtils.awaitTask against Task objects that another thread completes later, and checks
 * AppUtils.loadPosterImage when no URL is given.
 */
package app.ui.util

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    @Test
    fun awaitTaskResumesWithTheResultOrTheFailureOfAPendingTask() = runBlocking {
        val done = TaskCompletionSource<Any?>()
        // The 50 ms delay keeps the task pending when awaitTask is called, so the test covers the
        // path that suspends and resumes rather than a task that has already finished.
        Thread { Thread.sleep(50); done.setResult("loaded") }.start()
        assertEquals("loaded", AppUtils.awaitTask(done.task))

        val failed = TaskCompletionSource<Any?>()
        Thread { Thread.sleep(50); failed.setException(IllegalStateException("offline")) }.start()
        // runCatching captures the exception that awaitTask rethrows, and the test requires its
        // message to be the one the task failed with.
        val error = runCatching { AppUtils.awaitTask(failed.task) }.exceptionOrNull()
        assertEquals("offline", error?.message)
    }

    @Test
    fun posterWithoutUrlShowsThePlaceholder() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        val placeholder = ColorDrawable(0xFF112233.toInt())
        AppUtils.loadPosterImage(view, null, placeholder)
        assertSame(placeholder, view.drawable)
    }
}
