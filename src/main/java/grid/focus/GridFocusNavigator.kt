package grid.focus

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid focus controller:
 * - Moves focus one row up or down on D-pad Up / Down.
 * - If the target item is already laid out it is focused right away.
 * - Otherwise the target row is brought near the vertical center and focus is moved on the next animation frame.
 */
class GridFocusNavigator(
    internal val recycler: RecyclerView,     // The RecyclerView managed by this navigator
    private val wrapFocus: Boolean          // When set, Down on the last row is consumed and the RecyclerView holds focus while a move is pending
) {

    internal var lastDirection = View.FOCUS_DOWN     // Focus direction (Up / Down) of the last queued row move

    internal var scrollSteps = 0         // Counter for the pending focus move; set when a move is queued, cleared on reset
    internal var targetPosition = RecyclerView.NO_POSITION       // The adapter position of the child targeted to receive focus
    internal var lastFocusPosition = RecyclerView.NO_POSITION
    internal var released = false        // Flag indicating that resources have been released and no further work should be done

    private var layoutManager: GridLayoutManager? = null
    internal var pendingFocusView: View? = null
    private val tempRect = Rect()                   // Scratch rect reused to avoid allocations

    private val observer: ViewTreeObserver = recycler.viewTreeObserver      // Global view tree observer to receive focus change callbacks

    private val scrollRunnable = GridRunnable(this, 0)
    private val focusRunnable = GridRunnable(this, 1)                 // Posted after a move is queued; cancelled on reset
    private val focusListener = FocusChangeListener(this)   // Global focus change listener registered on the observer

    init {
        observer.addOnGlobalFocusChangeListener(focusListener)
    }

    /** Cancel the pending focus move and clear its state. */
    fun reset() {
        recycler.removeCallbacks(focusRunnable)

        targetPosition = RecyclerView.NO_POSITION
        scrollSteps = 0
    }

    /** Release all resources and listeners. */
    fun release() {
        // Calling release again does nothing.
        if (released) return

        released = true
        reset()

        pendingFocusView = null
        recycler.removeCallbacks(scrollRunnable)
        recycler.stopScroll()

        if (observer.isAlive) {
            observer.removeOnGlobalFocusChangeListener(focusListener)
        }

        // viewTreeObserver can return a different instance after the view is attached or detached,
        // so the listener is removed from both.
        val current = recycler.viewTreeObserver
        if (current !== observer && current.isAlive) {
            current.removeOnGlobalFocusChangeListener(focusListener)
        }
    }

    // The see-all screens call the key handler under this name.
    fun handleKeyEvent(event: KeyEvent): Boolean = onKeyEvent(event)

    fun onKeyEvent(event: KeyEvent): Boolean {
        // Key repeats also arrive as ACTION_DOWN, so each repeat moves one more row. ACTION_UP is
        // never consumed.
        if (released || event.action != KeyEvent.ACTION_DOWN) return false

        val direction = when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
            KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
            else -> {
                // Any other key cancels a pending move.
                reset()
                return false
            }
        }

        val manager = recycler.layoutManager as? GridLayoutManager ?: return false
        val itemCount = recycler.adapter?.itemCount ?: return false

        val focusedView = recycler.findFocus()
        val focusedItem = focusedView?.let(recycler::findContainingItemView)

        // A queued target takes precedence over the focused view, so fast repeated presses count
        // from the queued row, not from the focus left behind.
        val activeTarget = targetPosition.takeIf { it != RecyclerView.NO_POSITION && it in 0 until itemCount }
        val current = activeTarget ?: focusedItem?.let(recycler::getChildAdapterPosition) ?: return false

        if (current == RecyclerView.NO_POSITION || itemCount == 0) return false

        val span = manager.spanCount
        val lastIndex = itemCount - 1

        // From a row above a partial last row, Down clamps to the last item. With span 4 and 10
        // items, 6 + 4 = 10 becomes 9.
        val next = when (direction) {
            View.FOCUS_DOWN -> {
                // Already on the last row
                if (current / span == lastIndex / span) {
                    // When wrapFocus is set or a move is still pending, Down is consumed here.
                    // Otherwise it is left to default handling.
                    return wrapFocus || targetPosition != RecyclerView.NO_POSITION
                }
                (current + span).coerceAtMost(lastIndex)
            }
            View.FOCUS_UP -> {
                // Items 0 until span form the top row. Up from there cancels the pending move and
                // passes the event on.
                if (current < span) {
                    reset(); return false
                }
                current - span
            }
            else -> return false
        }

        val target = manager.findViewByPosition(next)

        // 1) SIMPLE PATH — target is already here → request focus now (no delays)
        if (!recycler.isComputingLayout && target != null) {
            // If the laid-out target refuses focus, the queued path below is used instead.
            if (target.requestFocus(direction)) {
                reset(); return true
            }
        }

        // 2) Otherwise remember the target, bring its row into view and focus it on the next animation frame
        targetPosition = next
        lastDirection = direction
        scrollSteps = 4

        // Let the RecyclerView itself hold focus while the target row is brought into view
        val prevDescendantFocusability = recycler.descendantFocusability
        // Only the latest target may receive focus, so earlier queued work is cancelled first.
        recycler.removeCallbacks(focusRunnable)
        recycler.removeCallbacks(scrollRunnable)
        recycler.stopScroll()
        if (wrapFocus) {
            // With this mode the RecyclerView takes focus itself instead of passing it to a child.
            // The previous mode is restored right after.
            recycler.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            recycler.requestFocus()
            recycler.descendantFocusability = prevDescendantFocusability
        }

        // No scroll is requested during a layout pass, but the focus attempt is still posted.
        if (!recycler.isComputingLayout) {
            alignToCenter(manager, next)
        }
        recycler.postOnAnimation(focusRunnable)

        return true
    }

    /** Scroll so the target row is as close as possible to the vertical center, never above the top. */
    private fun alignToCenter(manager: GridLayoutManager, targetRow: Int) {
        // Row height taken from the first attached child
        val sample = recycler.getChildAt(0)
        // Assumes all rows share the first child's height. With no child attached it is 0, which
        // centres the row's top.
        val rowHeight = if (sample != null) {
            recycler.getDecoratedBoundsWithMargins(sample, tempRect)
            tempRect.height()
        } else 0

        val contentHeight = recycler.height - recycler.paddingTop - recycler.paddingBottom
        // With 1000 px of content and a 200 px row the offset is 400. A row taller than the
        // content gives 0, never negative.
        val desiredOffset = ((contentHeight - rowHeight) / 2).coerceAtLeast(0)

        // Position target row so its top is near desiredOffset; a pending saved anchor is cleared
        // so the requested position is used
        manager.scrollToPositionWithOffset(targetRow, desiredOffset)
    }

}
