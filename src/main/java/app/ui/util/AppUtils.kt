/*
 * Provides static helpers used across the app: a cached instant-app check, D-pad focus handling
 * and padding setup for grid RecyclerViews, and poster image loading through Glide. It also awaits
 * a Play services Task from a coroutine and offers small coroutine context, range, hash and HTTP
 * method helpers. The instant-app result lives in two companion fields guarded by the class lock.
 * configureGridView installs the span lookup only when a GridLayoutManager is already attached, so
 * it must run after the manager is set; handleDownKey is then called from key handling.
 */
package app.ui.util

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ViewRunnable
import app.log.LogConfig
import app.player.ui2.DialogStyler
import app.player.ui2.GridSpanSizeLookup
import com.jalmera.masteriptv.R
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.MoreExecutors
import grid.focus.FocusRunnable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.suspendCancellableCoroutine
import sa.t_2

/**
 * Shared view, image and coroutine helpers; subclasses provide UTF-8 decoding and encoding.
 */
abstract class AppUtils {
    /**
     * isInstantApp reads and writes appContext and instantAppFlag together under the class lock,
     * as one cache entry.
     */
    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var instantAppFlag: Boolean? = null

        /** Whether the app runs as an instant app; the result is cached per application context. */
        @JvmStatic
        fun isInstantApp(context: Context): Boolean {
            synchronized(AppUtils::class.java) {
                val applicationContext = context.applicationContext
                val cachedContext = appContext
                if (cachedContext != null) {
                    val cachedFlag = instantAppFlag
                    // A cached value counts only if it was taken for the very same application
                    // context object, compared by identity, so a different application context
                    // forces a fresh check.
                    if (cachedFlag != null && cachedContext === applicationContext) {
                        return cachedFlag
                    }
                }
                // If the check below throws anything other than ClassNotFoundException, the flag
                // stays null and appContext is not updated, so the next call checks again.
                instantAppFlag = null
                // From API 26 the package manager answers directly; before that, finding the
                // instant apps runtime class through this class loader is taken as the answer.
                if (PlatformVersion.isAtLeastO()) {
                    instantAppFlag = applicationContext.packageManager.isInstantApp
                } else {
                    try {
                        context.classLoader
                            .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                        instantAppFlag = true
                    } catch (e: ClassNotFoundException) {
                        instantAppFlag = false
                    }
                }
                appContext = applicationContext
                return instantAppFlag!!
            }
        }

        @JvmStatic
        fun configureGridView(view: RecyclerView) {
            view.setFocusable(false)
            view.setFocusableInTouchMode(false)
            view.setDescendantFocusability(262144)
            view.setPreserveFocusAfterLayout(true)
            val resources = view.getResources()
            // The side padding is the grid focus dimension minus 3dp, floored at 0: a 12px
            // dimension at density 2.0 gives 12 - 6 = 6px, and 8px at density 3.0 gives -1,
            // clamped to 0.
            val padding = resources.getDimension(R.dimen.grid_focus_padding) - (3.0f * resources.getDisplayMetrics().density)
            var paddingInt = padding.toInt()
            if (paddingInt < 0) {
                paddingInt = 0
            }
            view.setPadding(paddingInt, view.getPaddingTop(), paddingInt, view.getPaddingBottom())
            // With clipping off, children are drawn inside the side padding as well.
            view.setClipToPadding(false)
            val manager = view.getLayoutManager()
            val gridLayoutManager = if (manager is GridLayoutManager) manager else null
            if (gridLayoutManager != null) {
                val lookup = GridSpanSizeLookup(gridLayoutManager, 1)
                gridLayoutManager.spanSizeLookup = lookup
                lookup.invalidateSpanIndexCache()
            }
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            // The identity test covers two nulls and the same instance; otherwise the first
            // object's equals decides, so argument order matters when equals is not symmetric.
            return first === second || (first != null && first.equals(second))
        }

        @JvmStatic
        fun findDescendantView(view: View?, id: Int): View? {
            // Only descendants are searched: the view itself is never matched, a non-ViewGroup
            // gives null, and children are tried in index order with the first hit returned.
            if (view !is ViewGroup) {
                return null
            } else {
                val group = view as ViewGroup
                val count = group.getChildCount()
                for (i in 0 until count) {
                    val child = group.getChildAt(i)
                    val found = child.findViewById<View?>(id)
                    if (found != null) {
                        return found
                    }
                }
                return null
            }
        }

        @JvmStatic
        fun getCenterX(view: View): Int {
            val rect = Rect()
            // When the view has no visible part, the result falls back to half its width.
            return if (view.getGlobalVisibleRect(rect)) rect.centerX() else view.getWidth() / 2
        }

        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            return if (element.key != key) null else element
        }

        /**
         * On a DPAD down press from outside the grid, focuses the first-row item
         * horizontally nearest to the focused view.
         */
        @JvmStatic
        fun handleDownKey(view: RecyclerView, event: KeyEvent, focused: View?): Boolean {
            if (event.getAction() == 0 && event.getKeyCode() == 20) {
                if (focused == null) {
                    return false
                } else if (view.findContainingItemView(focused) != null) {
                    return false
                } else {
                    val lm = view.getLayoutManager()
                    val glm = if (lm is GridLayoutManager) lm else null
                    if (glm == null) {
                        return false
                    } else {
                        val adapter = view.getAdapter()
                        if (adapter != null) {
                            if (adapter.getItemCount() == 0) {
                                return false
                            }

                            val itemsInFirstRow = glm.spanCount
                            // Scans positions 0 through min(itemCount, spanCount) - 1. With spanCount = 5 and 3
                            // items, it scans 0..2.
                            val lastVisible = minOf(adapter.getItemCount() - 1, itemsInFirstRow - 1)
                            val firstRowViews = mutableListOf<View>()
                            for (i in 0..lastVisible) {
                                // Only positions with a bound view holder count; rows not yet laid
                                // out are skipped rather than created.
                                val vh = view.findViewHolderForAdapterPosition(i)
                                val v = vh?.itemView
                                if (v != null) {
                                    firstRowViews.add(v)
                                }
                            }

                            val focusableViews = mutableListOf<View>()
                            for (v in firstRowViews) {
                                if (v.isShown && v.isFocusable()) {
                                    focusableViews.add(v)
                                }
                            }

                            var nearest: View? = null
                            if (focusableViews.isNotEmpty()) {
                                val focusedCenter = getCenterX(focused)
                                nearest = focusableViews[0]
                                var minDiff = abs(getCenterX(nearest) - focusedCenter)

                                for (i in 1 until focusableViews.size) {
                                    val candidate = focusableViews[i]
                                    val diff = abs(
                                        getCenterX(candidate) - focusedCenter,
                                    )
                                    // Example: a focused center x of 300 and candidate centers
                                    // 100, 350 and 600 give differences 200, 50 and 300, so the
                                    // 350 item wins; on a tie the strict comparison keeps the
                                    // earlier position.
                                    if (minDiff > diff) {
                                        nearest = candidate
                                        minDiff = diff
                                    }
                                }
                            }

                            val mandatory = nearest
                            if (mandatory != null && mandatory.requestFocus()) {
                                return true
                            } else {
                                // When no candidate takes focus, the grid scrolls to the top and
                                // posts a runnable for the next animation frame; the event is
                                // still reported as handled.
                                view.scrollToPosition(0)
                                view.postOnAnimation(ViewRunnable(9, view))
                                return true
                            }
                        } else {
                            return false
                        }
                    }
                }
            }
            // Any other key or action, including key up, is not consumed.
            return false
        }

        /** Safely close a Closeable */
        @JvmStatic
        fun close(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    // Only IOException is caught and logged, without its details; other exceptions
                    // from close still propagate.
                    closeable.close()
                } catch (e: IOException) {
                    Log.e("IOUtil", "closeSecure IOException")
                }
            }
        }

        @JvmStatic
        suspend fun awaitTask(task: Task<Any?>): Any? {
            var result: Any?
            if (task.isComplete()) {
                val exception = task.getException()
                if (exception != null) {
                    throw exception
                }

                if (task.isCanceled) {
                    val cancellationException = CancellationException(
                        "Task $task was cancelled normally.",
                    )
                    throw cancellationException
                }

                result = task.getResult()
            } else {
                // For a pending task the coroutine suspends until the listener fires; with
                // directExecutor the listener runs on whatever thread completes the task.
                result = suspendCancellableCoroutine { cont ->
                    task.addOnCompleteListener(MoreExecutors.directExecutor(), t_2(cont, 3))
                }
            }
            return result
        }

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order. With size 4, (-1, 2) and (1, 5) throw
            // IndexOutOfBoundsException, (3, 1) throws IllegalArgumentException, and (2, 2), an
            // empty range, passes.
            if (fromIndex < 0 || toIndex > size) {
                val message = "fromIndex: $fromIndex, toIndex: $toIndex, size: $size"
                throw IndexOutOfBoundsException(message)
            }
            if (fromIndex > toIndex) {
                val message = "fromIndex: $fromIndex > toIndex: $toIndex"
                throw IllegalArgumentException(message)
            }
        }


        @JvmStatic
        fun logError(e: Exception) {
            // Only the exception's toString is logged, with no stack trace.
            Log.e(LogConfig.TAG, e.toString())
        }

        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            // Removing the matching key yields EmptyCoroutineContext. Any other key leaves the element as is.
            val result = if (element.key == key) EmptyCoroutineContext else element
            return result
        }

        @JvmStatic
        fun loadPosterImage(imageView: ImageView, imageUrl: String?, placeholder: Drawable?) {
            val uiMode = imageView.context.resources.configuration.uiMode and 15

            val isTelevision = uiMode == 4

            // On a TV the image goes through loadServerIcon at 220 by 330 and the placeholder
            // argument is not used.
            if (isTelevision) {
                DialogStyler.loadServerIcon(imageView, imageUrl, 220, 330)
                return
            }
            val resolvedPlaceholder = placeholder ?: AppCompatResources.getDrawable(imageView.context, 2131231567)
            // A null or empty URL sets the placeholder directly and never reaches Glide.
            if (imageUrl.isNullOrEmpty()) {
                imageView.setImageDrawable(resolvedPlaceholder)
            } else {
                // The same drawable serves as placeholder and error image; the picture is
                // center-cropped to 220 by 330 px, and a thumbnail at 15% of that size is shown
                // while the full image loads.
                Glide.with(imageView)
                    .load(imageUrl)
                    .placeholder(resolvedPlaceholder)
                    .error(resolvedPlaceholder).diskCacheStrategy(
                        DiskCacheStrategy.AUTOMATIC,
                    ).centerCrop().override(220, 330)
                    .thumbnail(0.15f).into(imageView)
            }
        }

        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // Adding to EmptyCoroutineContext returns the element itself. Otherwise each element of
            // context is folded in with plus.
            val result = if (context == EmptyCoroutineContext) element else context.fold(element as CoroutineContext) { acc, e -> acc + e }
            return result
        }

        @JvmStatic
        fun requiresBody(method: String): Boolean {
            // The comparison is case-sensitive: "GET" gives false, while "get" and "POST" both
            // give true.
            val result = (method != "GET") && (method != "HEAD")
            return result
        }

        /** Mixes the bits of a hash code. */
        @JvmStatic
        fun scrambleHash(value: Int): Int {
            // Both products are computed in Long and truncated with toInt, which keeps the same
            // low 32 bits as wrapping Int multiplication.
            val rotated = Integer.rotateLeft((value * -862048943L).toInt(), 15)
            return (rotated * 461845907L).toInt()
        }


        @JvmStatic
        fun scrollToTopSafely(view: RecyclerView) {
            val currentFocus = view.rootView.findFocus()
            // When an EditText has focus the method returns at once, skipping both the scroll and
            // the focus move, so typing is not interrupted.
            if (currentFocus is EditText) {
                return  // DO NOT STEAL FOCUS
            }
            view.scrollToPosition(0)
            // The focus runnable is posted, so it runs on the view's thread after this call
            // returns rather than during the scroll request.
            view.post(
                FocusRunnable(view, 4, 0),
            )
        }

        @JvmStatic
        fun setLocaleBackground(view: View, locale: String) {
            // Only the exact string "ar" picks the Arabic background; tags such as "ar-EG" or "AR"
            // get the English one.
            val res = if (locale == "ar") {
                R.drawable.bg_language_arabic
            } else {
                R.drawable.bg_language_english
            }
            view.setBackgroundResource(res)
        }

        @JvmStatic
        fun setDrawableTint(drawable: Drawable, color: Int) {
            DrawableCompat.setTint(drawable, color)
        }

        /** configureGridView and handleDownKey, under the names the live category screen calls. */
        @JvmStatic
        fun setupFocusNavigation(view: RecyclerView) = configureGridView(view)

        @JvmStatic
        fun handleKeyEvent(view: RecyclerView, event: KeyEvent, focused: View?): Boolean = handleDownKey(view, event, focused)
    }

    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeUtf8(input: String, out: ByteArray, offset: Int, length: Int): Int
}
