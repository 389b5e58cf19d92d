/*
 * Feeds MovieIdRequest a fixed sequence of download-row lists and checks the state it emits for
 * each one. This pins down how the movie's own row is picked out and how its byte count becomes a
 * percentage with pause, resume and cancel flags.
 */
package app.mapping

import app.download.ActiveDownloadState
import app.download.DownloadEntity
import app.download.DownloadStatus
import app.download.EpisodeKind
import app.download.NotStartedState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MovieIdRequestTest {
    /**
     * Builds a row with the given id, kind, byte count and status against a fixed total of 400, so
     * 100 bytes gives 25 percent and 300 gives 75.
     */
    private fun row(contentId: String, kind: EpisodeKind, bytes: Long, status: DownloadStatus) = DownloadEntity(1, contentId, "acc", null,
        "Film", "http://127.0.0.1/movie/1.mp4", "1.mp4", null, kind, null, bytes, 400, status, 1L, 1L, true, null)

    @Test
    fun theMovieStaysNotStartedUntilItsOwnRowAppearsThenFollowsItsProgress() = runBlocking {
        val lists = flowOf(
            emptyList(),
            // an episode with the same id is not the movie's download
            listOf(row("501", EpisodeKind.EPISODE, 100, DownloadStatus.RUNNING)),
            listOf(row("501", EpisodeKind.MOVIE, 100, DownloadStatus.RUNNING)),
            listOf(row("501", EpisodeKind.MOVIE, 300, DownloadStatus.PAUSED)))
        val states = MovieIdRequest(lists, 1, "501").toList()
        // Four lists give four states, and the two leading NotStarted entries show that equal
        // states in a row are still emitted, one per list.
        assertEquals(listOf(NotStartedState.INSTANCE, NotStartedState.INSTANCE,
            ActiveDownloadState(DownloadStatus.RUNNING, 100, 400, 25, canPause = true, canResume = false, canCancel = true),
            ActiveDownloadState(DownloadStatus.PAUSED, 300, 400, 75, canPause = false, canResume = true, canCancel = true)), states)
    }
}
