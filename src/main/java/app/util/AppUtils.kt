/*
 * Static helpers for Android UI, networking and parsing, grouped in the companion of an abstract
 * binding class whose start and stop do nothing. The theme helpers feed into each other:
 * createThemedContext and resolveThemeOverlay resolve attributes through resolveAttrResourceId and
 * fall back to getThemeResource, which combines isLightTheme with getContrastColor, which in turn
 * reads a color through resolveColorAttr. takeNextTimeoutNode reads and changes the queue hanging
 * off AsyncTimeout.head and waits on AsyncTimeout.condition. The rest stand alone: a Cache-Control
 * header parser, a version-string splitter, a JSON channel reader built on readStringValue, and
 * TextView helpers for two-way data binding.
 */
package app.util

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.InverseBindingListener
import binding.MainSw600dpBinding
import collect.ValueCollector
import com.google.android.gms.internal.measurement.r1_2
import com.google.android.gms.internal.measurement.t1_2
import com.google.common.base.Supplier
import http.CacheControl
import okhttp3.Headers
import okhttp3.internal.toNonNegativeInt
import httputil.NamedThreadFactory
import io.AsyncTimeout
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import app.model.RecordItem
import app.nav.Destination
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

abstract class AppUtils : MainSw600dpBinding {

    companion object {
        @JvmStatic
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        @JvmStatic
        fun createThreadPool(daemon: Boolean): ExecutorService {
            val threadFactory = NamedThreadFactory(daemon)
            // The pool size is bounded to 2..4 threads; on 8 cores min(7, 4) gives 4, and on 2
            // cores min(1, 4) gives 1, which the next line raises to 2.
            val maxThreads = min(Runtime.getRuntime().availableProcessors() - 1, 4)
            val poolSize = max(maxThreads, 2)
            return Executors.newFixedThreadPool(poolSize, threadFactory)
        }

        /**
         * Returns the next timed-out node, null after having waited, or the head
         * itself once the queue stayed empty for the whole idle timeout.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeNextTimeoutNode(): AsyncTimeout? {
            // Only the node right after the head is looked at; the head itself serves as the
            // return value that signals an idle queue.
            val node = AsyncTimeout.head!!.next
            if (node == null) {
                val startNanos = System.nanoTime()
                AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                // After the wait, the head is returned only if the queue is still empty and the
                // full idle time really passed; an early wake-up or a newly queued node yields
                // null, so the caller checks again.
                return if (AsyncTimeout.head!!.next == null &&
                    System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS
                ) AsyncTimeout.head else null
            }
            val nanoTime = System.nanoTime()
            // Example: a node due at nanoTime 5_000 checked at 3_000 waits 2_000 ns and returns
            // null rather than the node, because a node queued during the wait may now be first.
            val waitTimeNanos = node.timeoutAt - nanoTime
            if (waitTimeNanos > 0L) {
                AsyncTimeout.condition.await(waitTimeNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The expired node is unlinked from the head and its own next cleared, so it leaves
            // the queue holding no link into it.
            AsyncTimeout.head!!.next = node.next
            node.next = null
            return node
        }

        @JvmStatic
        fun createThemedContext(context: Context, dark: Boolean): ContextThemeWrapper {
            // The dark flag only selects which theme attribute is resolved; an attribute the theme
            // lacks gives 0 here.
            val themeResId = if (dark)
                resolveAttrResourceId(context, 2130968626)
            else
                resolveAttrResourceId(context, 2130969123)

            val baseWrapper = ContextThemeWrapper(context, themeResId)
            // When the base wrapper defines the overlay attribute, it is wrapped a second time
            // with the theme picked by getThemeResource; otherwise the base wrapper is returned
            // unchanged.
            val overlayResId = resolveAttrResourceId(baseWrapper, 2130969670)
            return if (overlayResId != 0) {
                ContextThemeWrapper(baseWrapper, getThemeResource(baseWrapper))
            } else {
                baseWrapper
            }
        }

        @JvmStatic
        fun resolveThemeOverlay(wrapper: ContextThemeWrapper): Int {
            // A nonzero overlay id from the theme is used as is; 0 means the attribute is absent,
            // and the id is then computed from light mode and contrast.
            val overlayId = resolveAttrResourceId(wrapper, 2130969670)
            return if (overlayId == 0) getThemeResource(wrapper) else overlayId
        }

        /** White if it contrasts enough with the floating background, else 87% black. */
        @JvmStatic
        fun getContrastColor(context: Context): Int {
            val background = resolveColorAttr(context, 2130968996)
            // calculateContrast yields a ratio from 1 to 21 and rejects a translucent background,
            // so the resolved background color has to be opaque.
            val contrastRatio = ColorUtils.calculateContrast(-1, background)
            return if (contrastRatio >= 3.0) -1 else -570425344
        }

        @JvmStatic
        fun getDisabledAlpha(context: Context): Float {
            val typedValue = TypedValue()
            // A theme without the attribute gets a default alpha of 0.5.
            return if (context.theme.resolveAttribute(
                    android.R.attr.disabledAlpha,
                    typedValue,
                    true
                )
            ) typedValue.getFloat() else 0.5f
        }

        @JvmStatic
        fun getTintedDrawable(context: Context, resId: Int): Drawable? {
            // A one-entry TypedArray resolves the attribute; getResourceId(0, 0) gives 0 when it
            // has no resource.
            val ta = context.obtainStyledAttributes(intArrayOf(resId))
            val drawable = AppCompatResources.getDrawable(context, ta.getResourceId(0, 0))
            // The tint is applied only for light themes, and the drawable must be non-null at that
            // point.
            if (isLightTheme(context)) {
                DrawableCompat.setTint(drawable!!, ContextCompat.getColor(context, 2131100526))
            }
            // The TypedArray is recycled after use because the framework reuses these arrays.
            ta.recycle()
            return drawable
        }

        @JvmStatic
        fun getThemeResource(context: Context): Int {
            val isLight = isLightTheme(context)
            val contrastColor = getContrastColor(context)
            // Four themes are chosen from two inputs; for example, a light theme whose background
            // gives the dark contrast color returns the first id, and a dark theme whose
            // background gives white returns the last.
            return if (isLight) {
                if (contrastColor == -570425344) 2132148997 else 2132148998
            } else {
                if (contrastColor == -570425344) 2132148999 else 2132148996
            }
        }

        @JvmStatic
        fun getTextString(view: TextView): String {
            return view.text.toString()
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun resolveColorAttr(context: Context, attr: Int): Int {
            // If the attribute points at a color resource, that resource is loaded; an inline
            // color value is instead returned from data, and an unresolved attribute leaves data
            // at 0.
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attr, typedValue, true)
            if (typedValue.resourceId != 0) {
                return context.resources.getColor(typedValue.resourceId)
            }
            return typedValue.data
        }

        @JvmStatic
        fun resolveAttrResourceId(context: Context, attr: Int): Int {
            val typedValue = TypedValue()
            // 0 stands for "not resolved", and the theme helpers test for that value.
            return if (context.theme.resolveAttribute(attr, typedValue, true)) typedValue.resourceId else 0
        }

        @JvmStatic
        fun isLightTheme(context: Context): Boolean {
            val typedValue = TypedValue()
            // True only if the attribute resolves and its data is nonzero, so a missing attribute
            // counts as a dark theme.
            return context.theme.resolveAttribute(2130969426, typedValue, true) && typedValue.data != 0
        }

        /** Returns true if the node or any node in its chain has the given ID. */
        @JvmStatic
        fun containsId(root: Destination, id: Int): Boolean {
            // Walks from root through each parent until one is null, checking root itself first.
            return generateSequence(root, Destination::parent).any { it.id == id }
        }

        // ==================== Cache-Control ====================
        @JvmStatic
        fun parseCacheControl(headers: Headers): CacheControl {
            var directives: String? = null
            var noCache = false
            var noStore = false
            // -1 marks an absent numeric directive in the result.
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivateDirective = false
            var isPublicDirective = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCachedDirective = false
            var noTransformDirective = false
            var immutableDirective = false
            var canUseHeaderValue = true

            for (index in 0 until headers.size) {
                val headerName = headers.name(index)
                val headerValue = headers.value(index)

                // Any header whose name begins with either prefix is parsed; only the first
                // Cache-Control value is kept as raw text, while directives from every matching
                // header still update the flags.
                if (headerName.startsWith("Cache-Control", ignoreCase = true)) {
                    if (directives == null) directives = headerValue else canUseHeaderValue = false
                } else if (headerName.startsWith("Pragma", ignoreCase = true)) {
                    canUseHeaderValue = false
                } else {
                    continue
                }

                var pos = 0
                val valLen = headerValue.length
                // Each pass reads one directive name up to '=', ',' or ';' and then its optional
                // value.
                while (pos < valLen) {
                    val tokenStart = pos
                    while (pos < valLen) {
                        if ("=,;".contains(headerValue[pos])) break
                        pos++
                    }
                    val attr: String = headerValue.substring(tokenStart, pos).trim().toString()

                    var attrVal: String? = null
                    // Stopping on '=' means a value follows; stopping on a separator or at the end
                    // means the directive has none.
                    if (pos != valLen && headerValue[pos] != ',' && headerValue[pos] != ';') {
                        pos++
                        while (pos < valLen && (headerValue[pos] == ' ' || headerValue[pos] == '\t')) pos++
                        if (pos < valLen && headerValue[pos] == '\"') {
                            val vs = pos + 1
                            pos = headerValue.indexOf('\"', vs).let { if (it == -1) valLen else it }
                            attrVal = headerValue.substring(vs, pos)
                            pos++
                        } else {
                            val vs = pos
                            // An unquoted value runs to the next ',' or ';' and is trimmed.
                            while (pos < valLen && !",;".contains(headerValue[pos])) pos++
                            attrVal = headerValue.substring(vs, pos).trim().toString()
                        }
                    } else {
                        // Steps past the separator, or one past the end, which also ends the loop.
                        pos++
                    }

                    if ("no-cache".equals(attr, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(attr, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(attr, ignoreCase = true)) {
                        // A max-age with no value passes null and keeps the default of -1.
                        maxAgeSeconds = attrVal.toNonNegativeInt(-1)
                    } else if ("s-maxage".equals(attr, ignoreCase = true)) {
                        sMaxAgeSeconds = attrVal.toNonNegativeInt(-1)
                    } else if ("private".equals(attr, ignoreCase = true)) {
                        isPrivateDirective = true
                    } else if ("public".equals(attr, ignoreCase = true)) {
                        isPublicDirective = true
                    } else if ("must-revalidate".equals(attr, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(attr, ignoreCase = true)) {
                        // A bare max-stale defaults to Int.MAX_VALUE rather than -1, so it allows
                        // any staleness.
                        maxStaleSeconds = attrVal.toNonNegativeInt(Int.MAX_VALUE)
                    } else if ("min-fresh".equals(attr, ignoreCase = true)) {
                        minFreshSeconds = attrVal.toNonNegativeInt(-1)
                    } else if ("only-if-cached".equals(attr, ignoreCase = true)) {
                        onlyIfCachedDirective = true
                    } else if ("no-transform".equals(attr, ignoreCase = true)) {
                        noTransformDirective = true
                    } else if ("immutable".equals(attr, ignoreCase = true)) {
                        immutableDirective = true
                    }
                }
            }

            // The raw text is returned only when it alone accounts for the parsed directives.
            if (!canUseHeaderValue) directives = null

            return CacheControl(
                noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivateDirective, isPublicDirective,
                mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCachedDirective, noTransformDirective,
                immutableDirective, directives
            )
        }

        /**
         * Parses the numeric segments of a version string.
         *
         * Strips a leading 'v'/'V', drops anything from '-' or '+' on, then splits on '.'.
         * Returns null if the version is null/blank or contains non-numeric segments.
         */
        @JvmStatic
        fun parseVersionSegments(version: String?): ArrayList<Long>? {
            // Example: " v1.2.3-beta+7 " is trimmed, loses its v, then everything from '-' on,
            // leaving "1.2.3".
            val stripped = if (version != null) version.trim().removePrefix("v").removePrefix("V") else null
            val normalized = stripped?.let { it.substringBefore('-').substringBefore('+') }

            val clean: String? = if (normalized.isNullOrBlank()) null else normalized
            if (clean == null) return null

            // "1..2" fails on the blank middle segment and "1.x" on the letter, both returning
            // null.
            val segments = clean.split('.')
            for (segment in segments) {
                if (segment.isBlank()) return null
                for (ch in segment) {
                    if (!Character.isDigit(ch)) return null
                }
            }

            val numbers = ArrayList<Long>(segments.size)
            for (segment in segments) {
                // A segment with too many digits for a Long also gives null here.
                val value: Long? = segment.toLongOrNull()
                if (value == null) return null
                numbers.add(value)
            }
            return numbers
        }

        @JvmStatic
        fun readChannel(reader: JsonReader, nameKey: String, iconKey: String, archiveKey: String): RecordItem? {
            // A non-object value is consumed before returning null, so a caller going through an
            // array stays aligned on the next element.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue()
                return null
            }
            reader.beginObject()

            // Absent fields end up as empty strings and absent numbers as 0.
            var tag = ""; var logo = ""; var quality = ""; var type = ""
            var startDate = ""; var season = ""; var categoryId = ""; var categoryIds = ""
            var hasArchive = 0; var epgChannelId = 0

            while (reader.hasNext()) {
                val field = reader.nextName()
                // The key parameters are tested before the literal names, so if nameKey is "name"
                // the value goes to tag and the "name" branch never runs.
                when (field) {
                    nameKey -> tag = readStringValue(reader)
                    "name" -> logo = readStringValue(reader)
                    iconKey -> quality = readStringValue(reader)
                    "rating" -> type = readStringValue(reader)
                    "category_id" -> {
                        // The id field is gathered into an insertion-ordered set and joined with
                        // commas.
                        val set = LinkedHashSet<Any?>()
                        ValueCollector.collectValues(set, reader, 0)
                        categoryId = set.joinToString(",")
                    }
                    "category_ids" -> {
                        val set = LinkedHashSet<Any?>()
                        ValueCollector.collectValues(set, reader, 0)
                        categoryIds = set.joinToString(",")
                    }
                    archiveKey -> startDate = readStringValue(reader)
                    "category_name" -> season = readStringValue(reader)
                    "tv_archive" -> hasArchive = readStringValue(reader).toIntOrNull() ?: 0
                    "epg_channel_id" -> epgChannelId = readStringValue(reader).toIntOrNull() ?: 0
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            // Merge both category fields without duplicates.
            val merged = LinkedHashSet<Any?>()
            // category_id is added before category_ids, which fixes their order in the joined
            // result.
            for (value in arrayOf<Any?>(categoryId, categoryIds)) {
                ValueCollector.addValue(merged, value, 0)
            }

            return RecordItem(
                tag,
                logo,
                quality,
                type,
                merged.toList().joinToString(","),
                startDate,
                season,
                hasArchive,
                epgChannelId,
            )
        }

        @JvmStatic
        fun readStringValue(reader: JsonReader): String {
            var result = ""
            // Numbers come back as their JSON text and booleans as "true" or "false"; null, arrays
            // and objects are consumed and give an empty string.
            when (reader.peek()) {
                JsonToken.NULL -> reader.nextNull()
                JsonToken.STRING, JsonToken.NUMBER -> result = reader.nextString()
                JsonToken.BOOLEAN -> result = reader.nextBoolean().toString()
                else -> reader.skipValue()
            }
            return result
        }

        @JvmStatic
        fun tintIndeterminateProgress(context: Context, target: ProgressBar) {
            // Determinate bars are left untouched.
            if (!target.isIndeterminate()) return
            val tintColor = ContextCompat.getColor(context, if (isLightTheme(context)) 2131100518 else 2131100517)
            // SRC_IN swaps the drawable's colors for the tint while keeping its alpha.
            target.indeterminateDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        }

        @JvmStatic
        fun setTextIfChanged(view: TextView, text: String?) {
            val oldText = view.getText()
            // Setting equal text again would fire every TextWatcher, including the one from
            // bindTextWatcher, and could loop a two-way binding; a null new value over empty old
            // text is also skipped.
            if (text !== oldText && (text != null || oldText.length != 0)) {
                if ((text as Any?) is Spanned) {
                    if (text == oldText) return
                } else {
                    if ((text == null) == (oldText == null)) {
                        if (text == null) return
                        val length = text.length
                        // Equal lengths are compared char by char; "abc" over "abc" returns
                        // without setting, while "abd" breaks at index 2 and is set.
                        if (length == oldText.length) {
                            var i = 0
                            while (true) {
                                if (i >= length) return
                                if (text[i] != oldText[i]) break
                                i++
                            }
                        }
                    }
                }
                view.text = text
            }
        }

        @JvmStatic
        fun bindTextWatcher(view: TextView, filterListener: InverseBindingListener?) {
            // The watcher of data binding's TextViewBindingAdapter.setTextWatcher: each text change
            // tells the two-way binding's listener.
            val newWatcher = if (filterListener == null) null else object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = filterListener.onChange()
                override fun afterTextChanged(s: android.text.Editable?) = Unit
            }
            // The current watcher is kept as a view tag so it can be replaced later.
            val existing = view.getTag(2131428976)
            // The new watcher, or null, replaces the tag before the old one is detached, so the
            // tag always names the watcher that stays attached.
            view.setTag(2131428976, newWatcher)
            val oldWatcher = existing as TextWatcher?
            if (oldWatcher != null) {
                view.removeTextChangedListener(oldWatcher)
            }
            if (newWatcher != null) {
                view.addTextChangedListener(newWatcher)
            }
        }

        @JvmStatic
        fun wrapIfNeeded(delegate: Supplier<*>): Supplier<*> {
            // A supplier that is already an r1_2 or t1_2 is returned as is, so repeated calls
            // never wrap it twice.
            if (delegate !is t1_2 && delegate !is r1_2) {
                val wrapped: Supplier<*>
                // Serializable delegates go into r1_2; any other delegate is put in the a field of
                // a new t1_2.
                if (delegate is Serializable) {
                    wrapped = r1_2(delegate)
                } else {
                    val holder = t1_2()
                    wrapped = holder
                    holder.a = delegate
                }
                return wrapped
            }
            return delegate
        }
    }

    override fun start() {}

    override fun stop() {}
}
