/*
 * One class serves several unrelated roles, each set up by its own constructor, and all of them
 * reuse the same four fields: holder, glide, activeStrokeWidthPx and activeColor. Built from a
 * CardRowBinding, it styles a movie card and its focus look. The no-argument form is a growable
 * ring buffer of timestamped values, and the four-argument form keeps vertex and
 * texture-coordinate arrays. The transport stream seeker reads the fields as a TimestampAdjuster,
 * a ParsableByteArray, a PCR PID and a byte count. Each method casts the fields to its own role's
 * types, so calling a method of another role throws ClassCastException.
 */
package app.ui.card

import android.view.View
import app.adapters.FocusDispatcher
import app.animation.AnimationUtil
import app.databinding2.CardRowBinding
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ts.TsUtil
import app.playback.UserPrefs
import app.player.ui2.DialogStyler
import app.player.ui2.ViewStyler
import com.bumptech.glide.Glide
import com.google.android.gms.internal.cast.m_2
import java.util.Arrays

class MovieCardController {
    @JvmField
    var holder: Any? = null

    @JvmField
    var glide: Any? = null
    /** [glide] under the name the paged list adapter reads when it recycles a card. */
    val values: Any? get() = glide

    /**
     * Card role: focus border width in pixels. Ring buffer: index of the oldest entry. Seeker: the
     * PCR PID. Focus group: selected index.
     */
    @JvmField
    var activeStrokeWidthPx: Int = 0

    /**
     * Card role: border color. Ring buffer: entry count. Seeker: the most bytes to peek. Focus
     * group: row count.
     */
    @JvmField
    var activeColor: Int = 0

    constructor(holder: CardRowBinding, appManager: UserPrefs) {
        this.holder = holder
        this.glide = Glide.with(holder.iconImage)
        val ctx: View = holder.root
        // FOCUS_BORDER_DP of 2 at density 2.75 gives 5.5, truncated to 5 px.
        this.activeStrokeWidthPx = (FOCUS_BORDER_DP * ctx.resources.displayMetrics.density).toInt()
        this.activeColor = m_2.w(appManager)

        ViewStyler.applyRoundedCornersTree(ctx, null)
        ctx.setTag(2131429069, true)
        holder.cardView.clipToOutline = true
        ctx.onFocusChangeListener = FocusDispatcher(7, this)
    }

    constructor() {
        // The ring buffer starts with room for 10 entries in parallel timestamp and value arrays,
        // with first index and count at 0.
        this.holder = LongArray(10)
        this.glide = arrayOfNulls<Any>(10)
    }

    constructor(id: Int, vertices: FloatArray, textureCoords: FloatArray, mode: Int) {
        this.activeStrokeWidthPx = id
        // Each vertex takes 3 floats and each texture coordinate 2, so both arrays must describe
        // the same vertex count: 9 vertex floats need 6 texture floats. The products are Long so
        // they cannot overflow Int.
        Assertions.checkArgument(vertices.size * 2L == textureCoords.size * 3L)
        this.holder = vertices
        this.glide = textureCoords
        this.activeColor = mode
    }

    /**
     * Leaves every field at its default: null holder and glide, zero ints.
     */
    constructor(flag: Int)

    // Scans the peeked bytes for transport stream packets and compares their PCR timestamps with the target.
    // (The shape of media3's BinarySearchSeeker.TimestampSeeker, which is protected there.)
    fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): BinarySearchSeeker.TimestampSearchResult {
        val inputPosition = input.position
        // Peeks at most activeColor bytes, fewer near the end of input. Peeking leaves the read
        // position unchanged.
        val bytesToSearch = Math.min(this.activeColor.toLong(), input.length - inputPosition).toInt()
        val packetBuffer = this.glide as ParsableByteArray
        packetBuffer.reset(bytesToSearch)
        input.peekFully(packetBuffer.data, 0, bytesToSearch, false)
        val limit = packetBuffer.limit()
        var lastPacketEnd = -1L
        var startOfLastPacket = -1L
        var lastTimestamp = TIME_UNSET
        while (packetBuffer.bytesLeft() >= TS_PACKET_SIZE) {
            val data = packetBuffer.data
            var syncPosition = packetBuffer.position
            // Skips to the next sync byte 71. If none is found, syncPosition reaches limit,
            // packetEnd exceeds it, and the loop ends.
            while (syncPosition < limit && data[syncPosition] != TS_SYNC_BYTE) {
                syncPosition++
            }
            val packetEnd = syncPosition + TS_PACKET_SIZE
            if (packetEnd > limit) {
                break
            }
            val pcrValue = TsUtil.readPcrFromPacket(packetBuffer, syncPosition, this.activeStrokeWidthPx)
            if (pcrValue != TIME_UNSET) {
                val pcrUs = (this.holder as TimestampAdjuster).adjustTsTimestamp(pcrValue)
                // At the first PCR past the target, if no earlier PCR was seen the whole range is
                // too late (overestimated); otherwise the target is taken to start at the previous
                // PCR packet.
                if (pcrUs > targetTimestamp) {
                    return if (lastTimestamp == TIME_UNSET) {
                        BinarySearchSeeker.TimestampSearchResult.overestimatedResult(pcrUs, inputPosition)
                    } else {
                        BinarySearchSeeker.TimestampSearchResult.targetFoundResult(inputPosition + startOfLastPacket)
                    }
                }
                // A PCR within 100 ms before the target counts as found. For example, target
                // 5,000,000 µs and PCR 4,950,000 µs give 5,050,000, which is past the target, so
                // this packet's start is returned.
                if (SEEK_TOLERANCE_US + pcrUs > targetTimestamp) {
                    return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(inputPosition + syncPosition)
                }
                startOfLastPacket = syncPosition.toLong()
                lastTimestamp = pcrUs
            }
            packetBuffer.setPosition(packetEnd)
            lastPacketEnd = packetEnd.toLong()
        }
        // When every PCR was before the target, the last one and the end of the last whole packet
        // are reported so the search moves forward. With no PCR at all,
        // NO_TIMESTAMP_IN_RANGE_RESULT is returned.
        return if (lastTimestamp != TIME_UNSET) {
            BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastTimestamp, inputPosition + lastPacketEnd)
        } else {
            BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
        }
    }

    fun onSeekFinished() {
        val empty = Util.EMPTY_BYTE_ARRAY
        val packetBuffer = this.glide as ParsableByteArray
        // Points the peek buffer at an empty array, dropping the bytes of the last search.
        packetBuffer.reset(empty, empty.size)
    }

    // Timestamps live in a ring buffer; a timestamp not after the newest one clears the queue.
    @Synchronized
    fun add(timestamp: Long, value: Any?) {
        val count = this.activeColor
        if (count > 0) {
            val last = (this.activeStrokeWidthPx + count - 1) % (this.glide as Array<Any?>).size
            // last is the newest slot: first 8, count 4 and length 10 give (8+4-1)%10 = 1. A
            // timestamp equal to or below it empties the queue first, so kept timestamps stay
            // strictly increasing.
            if (timestamp <= (this.holder as LongArray)[last]) {
                clear()
            }
        }
        growIfFull()
        val first = this.activeStrokeWidthPx
        val size = this.activeColor
        val values = this.glide as Array<Any?>
        // The new entry goes one slot after the newest, wrapping: first 8, size 4 and length 10
        // give 2.
        val index = (first + size) % values.size
        (this.holder as LongArray)[index] = timestamp
        values[index] = value
        this.activeColor = size + 1
    }

    @Synchronized
    fun clear() {
        this.activeStrokeWidthPx = 0
        this.activeColor = 0
        // Values are nulled; timestamps are left in place because a count of 0 hides them.
        Arrays.fill(this.glide as Array<Any?>, null)
    }

    /**
     * Doubles both arrays only when count equals length, copying from first to the end and then
     * the wrapped part, so the oldest entry lands at 0. With length 10 and first 7, slots 7 to 9
     * go to 0 to 2 and slots 0 to 6 go to 3 to 9.
     */
    fun growIfFull() {
        val length = (this.glide as Array<Any?>).size
        if (this.activeColor < length) {
            return
        }
        val newLength = length * 2
        val newTimestamps = LongArray(newLength)
        val newValues = arrayOfNulls<Any>(newLength)
        val first = this.activeStrokeWidthPx
        val tailLength = length - first
        System.arraycopy(this.holder as LongArray, first, newTimestamps, 0, tailLength)
        System.arraycopy(this.glide as Array<Any?>, this.activeStrokeWidthPx, newValues, 0, tailLength)
        val wrapped = this.activeStrokeWidthPx
        if (wrapped > 0) {
            System.arraycopy(this.holder as LongArray, 0, newTimestamps, tailLength, wrapped)
            System.arraycopy(this.glide as Array<Any?>, 0, newValues, tailLength, this.activeStrokeWidthPx)
        }
        this.holder = newTimestamps
        this.glide = newValues
        this.activeStrokeWidthPx = 0
    }

    /**
     * Removes entries from the oldest while they are not later than timestamp, and returns the
     * last one removed, or null if none. With onlyOlder false, one later entry is also taken if it
     * is closer than the previous one. With target 100: entries 95 and 102 return 102; entries 90
     * and 110 return 90.
     */
    fun pollUpTo(timestamp: Long, onlyOlder: Boolean): Any? {
        var value: Any? = null
        var previousDiff = Long.MAX_VALUE
        while (this.activeColor > 0) {
            val diff = timestamp - (this.holder as LongArray)[this.activeStrokeWidthPx]
            if (diff < 0L && (onlyOlder || -diff >= previousDiff)) {
                break
            }
            value = removeFirst()
            previousDiff = diff
        }
        return value
    }

    @Synchronized
    fun pollFirst(): Any? {
        return if (this.activeColor == 0) null else removeFirst()
    }

    @Synchronized
    fun poll(timestamp: Long): Any? {
        return pollUpTo(timestamp, true)
    }

    fun removeFirst(): Any? {
        // Throws IllegalStateException when empty. The timestamp slot is not cleared.
        Assertions.checkState(this.activeColor > 0)
        val values = this.glide as Array<Any?>
        val first = this.activeStrokeWidthPx
        val value = values[first]
        values[first] = null
        this.activeStrokeWidthPx = (first + 1) % values.size
        this.activeColor--
        return value
    }

    // Focus group role (MovieCardController(0), the TV settings menu): holder holds the rows,
    // glide the selected row, activeStrokeWidthPx its index and activeColor the row count.
    var items: Any?
        get() = holder
        set(value) { holder = value }

    var itemCount: Int
        get() = activeColor
        set(value) { activeColor = value }

    // How many rows the menu shows side by side.
    var columns: Int = 1

    /**
     * A negative index is ignored. The previous view is deselected only when the index changes, so
     * reselecting keeps it selected. An index past the list throws IndexOutOfBoundsException.
     */
    fun setSelectedIndex(index: Int) {
        if (index > -1) {
            if (this.activeStrokeWidthPx != index) {
                val previous = this.glide as View?
                if (previous != null) {
                    previous.isSelected = false
                }
            }
            val view = (this.holder as ArrayList<*>)[index] as View?
            this.glide = view
            this.activeStrokeWidthPx = index
            if (view != null) {
                view.isSelected = true
            }
        }
    }

    @Synchronized
    fun size(): Int {
        return this.activeColor
    }

    fun applyFocusVisualState(focused: Boolean, animate: Boolean) {
        val binding = this.holder as CardRowBinding
        val cardView: View = binding.root
        // Running animations are cancelled first, so an earlier animation cannot finish over the
        // new state.
        cardView.animate().cancel()
        val poster: View = binding.iconImage
        poster.animate().cancel()

        val targetScale = if (focused) 1.04f else 1.0f
        val targetPosterAlpha = if (focused) 1.0f else 0.85f

        if (animate) {
            val duration = 180L
            AnimationUtil.scaleView(cardView, targetScale, targetScale, duration)
            poster.animate()
                .alpha(targetPosterAlpha)
                .setDuration(duration)
                .start()
        } else {
            cardView.scaleX = targetScale
            cardView.scaleY = targetScale
            poster.alpha = targetPosterAlpha
        }

        binding.valueText.setAlpha(if (focused) 1.0f else 0.5f)
        // Unfocused cards get stroke width 0, so the color set next is visible only while focused.
        val newStrokeWidth = if (focused) this.activeStrokeWidthPx else 0
        val cardView2 = binding.cardView
        cardView2.setStrokeWidth(newStrokeWidth)
        cardView2.setStrokeColor(this.activeColor)
    }

    /** The focus listener's name for [applyFocusVisualState] (FocusDispatcher kind 7). */
    fun animateFocus(focused: Boolean, animate: Boolean) = applyFocusVisualState(focused, animate)

    fun loadPoster(url: String) {
        val binding = this.holder as CardRowBinding
        // Applies the focus look without animation before loading, so the card matches whether it
        // holds focus now, whatever look was applied before.
        applyFocusVisualState(binding.root.hasFocus(), animate = false)
        val poster = binding.iconImage
        DialogStyler.loadServerIcon(poster, url, 220, 330)
    }

    private companion object {
        private const val FOCUS_BORDER_DP = 2
        private const val TIME_UNSET = -9223372036854775807L
        private const val TS_PACKET_SIZE = 188
        private const val TS_SYNC_BYTE: Byte = 71
        private const val SEEK_TOLERANCE_US = 100000L
    }

}
