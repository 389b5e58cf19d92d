/*
 * Packs several callback roles into one class, with the role chosen by kind and the payload, queue
 * and paused fields reused differently by each role. Kind 5 tracks pending requests in a
 * weak-keyed set and a list. Kind 6 uses payload as a lock around a queue that is created lazily
 * and drained by one caller at a time. Kinds 2 and 3 handle the outcome of a media session
 * request, and kind 0 builds and shows a dialog. Each method casts these fields for a particular
 * kind, so calling it on another kind throws.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.RadioGroup
import app.dispatch.HandlerTask
import app.dispatch.ResultCallback
import app.dispatch3.ControllerHolder
import app.dispatch3.MediaSessionEntry
import app.dispatch3.Request
import app.dispatch3.Result
import app.pool.BufferPool
import app.player.ui2.AdaptiveDialog
import app.callback.Callback
import app.tasks.QueueEvent
import app.tasks.QueueItem
import app.session.SessionToken
import app.cursor.CursorUtil
import app.common.BackgroundExecutors
import app.common.ByteUtil
import app.request.PendingItem
import app.image.ImageRequest
import java.util.ArrayDeque
import java.util.Collections
import java.util.WeakHashMap

// `kind` selects which of the combined behaviours an instance has.
class MultiCallback private constructor(
    val kind: Int,
    var payload: Any?,
    var queue: Any?,
    var paused: Boolean,
) : Callback {

    /**
     * Only kinds 5 and 6 get state here. Kind 5 gets a set whose entries drop once their keys are
     * no longer strongly reachable, plus a list, and kind 6 gets a plain object used as a monitor.
     * Every other kind starts with a null payload and queue.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            5 -> Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
            6 -> Any()
            else -> null
        },
        if (kind == 5) ArrayList<Any?>() else null,
        false,
    )

    constructor(request: ImageRequest) : this(4, request, BufferPool(14), false)
    constructor(holder: ControllerHolder, request: Request, paused: Boolean) : this(3, request, holder, paused)
    constructor(entry: MediaSessionEntry, request: Request, paused: Boolean, token: SessionToken) : this(2, request, entry, paused)

    /**
     * The dialog is stored in queue before any listener is attached. Each DialogClickListener
     * receives this instance and a different index for its button.
     */
    constructor(context: Context, options: DialogOptions) : this(0, options, null, false) {
        val dialog = AdaptiveDialog(context)
        queue = dialog
        dialog.requestWindowFeature(1)
        dialog.setContentView(2131624087)
        dialog.findViewById<View>(2131428297).setOnClickListener(DialogClickListener(this, 0))
        val group = dialog.findViewById<RadioGroup>(2131428742)
        if (paused) group.check(2131428693) else group.check(2131428694)
        dialog.findViewById<View>(2131428693).setOnClickListener(DialogClickListener(this, 1))
        dialog.findViewById<View>(2131428694).setOnClickListener(DialogClickListener(this, 2))
        dialog.findViewById<View>(2131427736).setOnClickListener(DialogClickListener(this, 3))
        dialog.findViewById<View>(2131427737).setOnClickListener(DialogClickListener(this, 4))
        dialog.window!!.setBackgroundDrawableResource(2131100651)
        dialog.window!!.attributes.windowAnimations = 2132148531
        dialog.show()
        val window = dialog.window
        if (window != null) {
            // An exception from the decor view is printed and swallowed, so the dialog still gets
            // its layout below.
            try {
                val decor = window.decorView
                decor.setSystemUiVisibility(4)
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }
        window!!.setLayout(-1, -2)
    }

    /**
     * A null item counts as removed. Otherwise the item is removed from both the set and the list,
     * and it is cleared only if at least one of them held it, so false means neither did. This
     * needs a kind 5 instance.
     */
    fun removeRequest(item: PendingItem?): Boolean {
        if (item == null) return true
        val removedFromSet = (payload as MutableSet<Any?>).remove(item)
        var removed = true
        if (!(queue as MutableList<Any?>).remove(item) && !removedFromSet) removed = false
        if (removed) item.clear()
        return removed
    }

    private fun handleError(error: Throwable) {
    }

    /**
     * Adds the item under the payload lock and creates the deque on first use. payload must be
     * non-null, which only the kind 6 constructor guarantees.
     */
    fun enqueue(item: QueueItem) {
        synchronized(payload!!) {
            if (queue == null) queue = ArrayDeque<QueueItem>()
            (queue as ArrayDeque<QueueItem>).add(item)
        }
    }

    // Delivers queued items one at a time; `paused` marks a drain already in progress.
    fun drainQueue(queueEvent: QueueEvent) {
        synchronized(payload!!) {
            // Returns at once if nothing was ever enqueued or another caller is already draining.
            if (queue == null || paused) return
            paused = true
        }
        while (true) {
            val item = synchronized(payload!!) {
                // Polling and clearing paused happen under the same lock, so an item enqueued
                // after an empty poll is picked up by the next drainQueue call.
                val next = (queue as ArrayDeque<*>).poll() as QueueItem?
                if (next == null) {
                    paused = false
                    return
                }
                next
            }
            // Delivery runs outside the lock, so enqueue is not blocked while an item is handled.
            // Items go out in the order they were added.
            item.deliver(queueEvent)
        }
    }

    override fun onError(t: Throwable) {
        when (kind) {
            2 -> {
                // Both logging paths lead to the same recovery: the entry's player is prepared,
                // and the request is resumed if the paused flag given at construction is set.
                if (t is UnsupportedOperationException) {
                    BackgroundExecutors.warn(
                        "MediaSessionImpl",
                        "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.",
                        t
                    )
                } else {
                    BackgroundExecutors.error("MediaSessionImpl", "Failure calling MediaSession.Callback.onPlaybackResumption(): " + t.message, t)
                }
                val entry = queue as MediaSessionEntry
                ByteUtil.prepare(entry.player)
                if (paused) entry.resume(payload as Request)
            }
            else -> {}
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> {
                // The result is applied to the entry's player before the player is prepared, so
                // resume sees the loaded state.
                val loaded = result as Result
                val entry = queue as MediaSessionEntry
                CursorUtil.applyResult(entry.player, loaded)
                ByteUtil.prepare(entry.player)
                if (paused) entry.resume(payload as Request)
            }
            else -> {
                // Any kind other than 2 lands here and needs queue to hold a ControllerHolder. The
                // result is posted to the session's handler as a HandlerTask, not handled on the
                // calling thread.
                val loaded = result as Result
                val holder = queue as ControllerHolder
                val executor = holder.session.handler
                val task = HandlerTask(holder.session, payload as Request, ResultCallback(this, loaded, paused, payload as Request))
                ByteUtil.post(executor, task)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 5 reports a count, taken from its set. For example, two tracked requests
            // give {numRequests=2, isPaused=false}.
            5 -> super.toString() + "{numRequests=" + (payload as Set<*>).size + ", isPaused=" + paused + "}"
            else -> super.toString()
        }
    }
}
