package app.dispatch5

import app.databinding2.LayoutBinding
import app.model.SeriesItem
import app.model.StreamItem
import app.tv.series.SeriesTvAdapter
import category.ui.CategoryAdapter
import app.trending.ItemCallback
import app.trending.ResultCallback
import utils.DeviceUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.jalmera.masteriptv.refactor.player.multiScreen.MultipleScreenActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.cast.u_2
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

// Most members act on [target]; which object it holds depends on [kind].
class MultiTypeHandler(val kind: Int, var target: Any?) : N.w_2, ItemCallback, O5.l_2,
    E0.l_2, J5.m_2, ResultCallback, R0.c0_2 {

    /**
     * The flag has no effect on state, and target stays null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(info: MediaInfo?) : this(14, null) {
        // The defaults are NaN start time, positive-infinity playback duration and 0.0 preload
        // time. Each passes validateMedia's checks.
        val item = D5.o(info, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null)
        if (info == null) {
            throw IllegalArgumentException("media cannot be null.")
        }
        this.target = item
    }

    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(14, D5.o(json))

    constructor(kind: Int) : this(kind, null) {
        // The kind selects the container: 16 is the concurrent map read by getCachedSerializer, 29
        // a SparseArray, and every kind not listed a HashSet.
        this.target = when (kind) {
            16 -> ConcurrentHashMap<Any, Any>(16)
            27 -> H0.d_2(5, 1.0f, false)
            29 -> SparseArray<Any>()
            else -> HashSet<Any>()
        }
    }

    constructor(fileStore: y7.c_2) : this(3, null) {
        // The settings cache lives in the directory held by fileStore.c, and readCachedSettings
        // reads it back.
        this.target = File(fileStore.c as File, "com.crashlytics.settings.json")
    }

    constructor(duration: Int, timeUnit: TimeUnit) : this(23, null) {
        this.target = J9.m_2(I9.c_2.h, duration, timeUnit)
    }

    constructor(
        context: Context,
        options: E8.c_2,
        listener: E8.h_2,
        dispatcher: B0.D0_2,
        client: F9.D_2
    ) : this(17, null) {
        w9.e_2.a()
        H8.b_2.a.a(client)
        val registry = j2.a_2.i(context).q()
        val instance = p2.o.A(context.applicationContext)
        this.target = C0.f_2(context, registry, instance, options, listener, dispatcher)
    }

    /**
     * Kind 13 means a BraneTraActivity target; every other kind is cast to SeriesTvActivity, and a
     * target of another type throws ClassCastException.
     */
    fun openWatchedList() {
        val position = kind
        if (position != 13) {
            val fragment = target as SeriesTvActivity
            // The "id" and "type" extras must agree with the list screen: watched "02", favourite
            // "01", recent "03".
            val intent = Intent().putExtra("title", fragment.resources.getString(2132083431)).putExtra("type", "watched").putExtra("id", "02")
            val intent1 = Intent(fragment, AllTvSeriesActivity::class.java)
            if (intent != null) intent1.putExtras(intent)
            fragment.startActivity(intent1)
        } else {
            val fragment = target as BraneTraActivity
            val intent = Intent().putExtra("title", fragment.getString(2132083430)).putExtra("type", "watched").putExtra("id", "02")
            val intent1 = Intent(fragment, AllTvMoviesActivity::class.java)
            if (intent != null) intent1.putExtras(intent)
            fragment.startActivity(intent1)
        }
    }

    fun updateVisibility(step: Int) {
        val isDeviceTv = MultipleScreenActivity.isTvDevice
        val fragment = target as MultipleScreenActivity
        // Step 1 shows only the first pane and leaves the third and fourth unchanged. Step 4 shows
        // the first, second and fourth panes and hides the third. Any step outside 1–4 shows all
        // four.
        if (step == 1) {
            (fragment.bindView() as LayoutBinding).firstScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).secondScreen.visibility = View.GONE
        } else if (step == 2) {
            (fragment.bindView() as LayoutBinding).firstScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).secondScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).fourthScreen.visibility = View.GONE
            (fragment.bindView() as LayoutBinding).thirdScreen.visibility = View.GONE
        } else if (step == 3) {
            (fragment.bindView() as LayoutBinding).firstScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).secondScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).fourthScreen.visibility = View.GONE
            (fragment.bindView() as LayoutBinding).thirdScreen.visibility = View.VISIBLE
        } else if (step == 4) {
            (fragment.bindView() as LayoutBinding).firstScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).secondScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).fourthScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).thirdScreen.visibility = View.GONE
        } else {
            (fragment.bindView() as LayoutBinding).firstScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).secondScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).fourthScreen.visibility = View.VISIBLE
            (fragment.bindView() as LayoutBinding).thirdScreen.visibility = View.VISIBLE
        }
        if (DeviceUtils.isTv(fragment)) {
            (fragment.bindView() as LayoutBinding).focusView.requestFocus()
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): A7.d_2 {
        val settingsVersion = json.getInt("settings_version")
        // Only settings_version 3 gets O6.e_2. Any other version logs and falls back to M7.e_2(1)
        // default values instead of throwing. A missing or non-integer settings_version throws
        // JSONException from getInt.
        val transform: A7.g_2 = if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " +
                        settingsVersion + ". Using default settings values.", null as Throwable?
            )
            M7.e_2(1)
        } else {
            O6.e_2()
        }
        // The cast holds only for a kind whose target is a c0.l_2.
        return transform.w(target as c0.l_2, json)
    }

    override fun a(source: R0.d0_2) {
        source as H0.q_2
        val mediaSource = target as H0.k_2
        val sourceListenerInfo = mediaSource.q
        sourceListenerInfo.a(mediaSource)
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON. Failures are logged,
     * never thrown.
     */
    fun readCachedSettings(): JSONObject? {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null as Throwable?)
        }
        var cmsJson: JSONObject? = null
        var fileInputStream: FileInputStream? = null
        try {
            val cmsFile = target as File
            if (!cmsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null as Throwable?)
                }
                return null
            }
            fileInputStream = FileInputStream(cmsFile)
            val utils = s7.h_2.i(fileInputStream)
            cmsJson = JSONObject(utils)
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            s7.h_2.b(fileInputStream, "Error while closing settings cache file.")
        }
        return cmsJson
    }

    override fun b(value: Long): Long {
        return 0L
    }

    override fun c(first: Long, second: Long): Long {
        return 0L
    }

    override fun d(first: Long, second: Long): Long {
        // Returns second unchanged; the other overrides return fixed values.
        return second
    }

    override fun e(
        itemId: String,
        playlistIndex: Long,
        error: Int,
        data: M7.e_2,
        totalBytes: Long,
        expectedBytes: Long
    ) {
        // If the result was already set, the IllegalStateException is only logged, and the
        // listeners below are still notified.
        val fragment = target as F5.q_2
        try {
            fragment.K(F5.o(Status(error, null, null, null), 2))
        } catch (e: IllegalStateException) {
            val destination = F5.j_2.l
            val sourceId = arrayOfNulls<Any>(0)
            Log.e(destination.a, destination.d("Result already set when calling onRequestCompleted", *sourceId), e)
        }
        // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed during a
        // callback do not change this loop.
        for (listener in fragment.p.i as CopyOnWriteArrayList<E5.E_2>) {
            listener.f(itemId, playlistIndex, error, totalBytes, expectedBytes)
        }
    }

    override fun onItemSelected(item: SeriesItem) {
        // Both the adapter's host and that host's target must hold the shown types, or a cast
        // throws.
        val fragment = (target as SeriesTvAdapter).host
        val utils = Intent().putExtra("id", item.getSeriesId().toInt()).putExtra("rate", item.getRating()).putExtra("data",
            f8.l_2().h(item))
        val seriesTvActivity: Activity = fragment.target as SeriesTvActivity
        val intent = Intent(seriesTvActivity, SeriesDetailsActivity::class.java)
        if (utils != null) intent.putExtras(utils)
        seriesTvActivity.startActivity(intent)
    }

    /**
     * Rules enforced: media must be set. A NaN start time passes and only a negative one is
     * rejected. Playback duration may be any value but NaN, including positive infinity. Preload
     * time must be a number of 0.0 or more.
     */
    fun validateMedia(): D5.o {
        val fragment = target as D5.o
        if (fragment.a == null) {
            throw IllegalArgumentException("media cannot be null.")
        }
        val doubleValue: Double = fragment.d
        if (!java.lang.Double.isNaN(doubleValue) && doubleValue < 0.0) {
            throw IllegalArgumentException("startTime cannot be negative or NaN.")
        }
        if (java.lang.Double.isNaN(fragment.e)) {
            throw IllegalArgumentException("playbackDuration cannot be NaN.")
        }
        if (java.lang.Double.isNaN(fragment.f) || fragment.f < 0.0) {
            throw IllegalArgumentException("preloadTime cannot be negative or Nan.")
        }
        return fragment
    }

    override fun i(first: Long, second: Long): Long {
        return 0L
    }

    override fun j(view: View, insets: N.K0_2): N.K0_2 {
        val desiredLayout = target as CoordinatorLayout
        // Insets are applied only when they differ from those stored, so repeated identical
        // dispatches cause no relayout.
        if (desiredLayout.n != insets) {
            desiredLayout.n = insets
            val inset = insets.d()
            var i = 0
            val z: Boolean = inset > 0
            desiredLayout.o = z
            // Drawing is skipped only when there is no inset and no background, since then nothing
            // is left to draw.
            desiredLayout.setWillNotDraw(!z && desiredLayout.getBackground() == null)
            val windowInsets = insets.a
            if (!windowInsets.m()) {
                val childCount = desiredLayout.getChildCount()
                while (i < childCount) {
                    val childView = desiredLayout.getChildAt(i)
                    val viewCache = N.b0.a
                    if (childView.getFitsSystemWindows() && (childView.getLayoutParams() as A.f_2).a != null && windowInsets.m()) {
                        break
                    }
                    i++
                }
            }
            desiredLayout.requestLayout()
        }
        return insets
    }

    override fun k(first: Long, second: Long): Long {
        // The value equals Long.MIN_VALUE + 1.
        return -9223372036854775807L
    }

    override fun l(value: Long): F0.j_2 {
        return target as F0.j_2
    }

    /**
     * Same flow as e, but both the result and the listeners get the fixed code 2103, and F5.o gets
     * 1 instead of 2.
     */
    override fun m(itemId: String, playlistIndex: Long, totalBytes: Long, expectedBytes: Long) {
        val fragment = target as F5.q_2
        try {
            val status = Status(2103, null, null, null)
            fragment.K(F5.o(status, 1))
        } catch (e: IllegalStateException) {
            val destination = F5.j_2.l
            val formats = arrayOfNulls<Any>(0)
            Log.e(destination.a, destination.d("Result already set when calling onRequestReplaced", *formats), e)
        }
        for (listener in fragment.p.i as CopyOnWriteArrayList<E5.E_2>) {
            listener.f(
                itemId,
                playlistIndex,
                2103,
                totalBytes,
                expectedBytes
            )
        }
    }

    override fun openLiveItem(stream: StreamItem) {
        val fragment = (target as CategoryAdapter).host
        val liveTvActivity = fragment.target as LiveTvActivity
        // Player choice: "adv" opens NewPlayerLiveActivity, "exo" keeps LivePlayerActivity
        // whatever the ExoPlayer flag says, and "vlc" opens LiveVlcPlayerActivity. An empty or
        // unrecognised value falls back to the flag, and a disabled flag means VLC.
        val selectedVideoPlayer = liveTvActivity.appPreferences().selectedPlayer().length
        var clz: Class<*> = LivePlayerActivity::class.java
        if (selectedVideoPlayer > 0) {
            // Locale.ROOT keeps matching independent of the device language; some locales
            // lowercase "I" to a letter other than "i".
            val selectedVideoPlayer2 = liveTvActivity.appPreferences().selectedPlayer().lowercase(Locale.ROOT)
            when (selectedVideoPlayer2) {
                "adv" -> {
                    clz = NewPlayerLiveActivity::class.java
                }
                "exo" -> {
                }
                "vlc" -> {
                    clz = LiveVlcPlayerActivity::class.java
                }
                else -> {
                    if (!liveTvActivity.appPreferences().isExoPlayerEnabled()) {
                        clz = LiveVlcPlayerActivity::class.java
                    }
                }
            }
        } else if (!liveTvActivity.appPreferences().isExoPlayerEnabled()) {
            clz = LiveVlcPlayerActivity::class.java
        }
        val intent = Intent().putExtra("id", stream.getStreamId()).putExtra("title", stream.getName())
        val streamId = stream.getStreamId()
        // The stream URL is built from the stored preferences plus the stream id. "type" is always
        // "all" here.
        val m = com.google.android.gms.internal.cast.m_2.u(liveTvActivity.appPreferences(), streamId)
        val intent1 = intent.putExtra("url", m).putExtra("type", "all")
        val intent2 = Intent(liveTvActivity, clz)
        if (intent1 != null) intent2.putExtras(intent1)
        liveTvActivity.startActivity(intent2)
    }

    override fun o(): Boolean {
        return true
    }

    fun getCachedSerializer(descriptor: z9.d_2, key: D9.k_2): Any? {
        // Only kind 16 holds this map. Lookup is two levels, descriptor then key, and null comes
        // back when either level has no entry.
        val desiredLayout = target as ConcurrentHashMap<Any, Any>
        val mapAny = desiredLayout[descriptor] as Map<Any?, Any?>?
        val fallback: Any? = null
        val value: Any? = if (mapAny != null) mapAny[key] else null
        return value ?: fallback
    }

    override fun q(): Long {
        return 0L
    }

    /**
     * The error is always logged. It reaches the looper only when its handler is non-null.
     */
    fun onAudioSinkError(e: Exception) {
        x0.a_2.h(
            "MediaCodecAudioRenderer", "Audio sink error",
            e
        )
        val looper: x2.t_2 = (target as D0.E_2).V0
        val handler = looper.b as Handler?
        handler?.post(
            D0.i(looper, e, 5)
        )
    }

    override fun s(value: Long): Long {
        return 1L
    }

    // Builds the combined track groups once the last pending wrapper is prepared.
    fun buildTrackGroups() {
        // The r field counts wrappers still preparing, and every call decrements it. Only the call
        // that takes it to 0 or below builds the groups. With r = 3, the first two calls return
        // early and the third builds.
        val mediaSource = target as H0.k_2
        mediaSource.r--
        if (mediaSource.r > 0) {
            return
        }
        // The first pass sums group counts so the array can be sized exactly. Wrappers holding 2
        // and 3 groups give 5 slots: 0–1 come from the first wrapper and 2–4 from the second, in
        // iteration order of t.
        var i = 0
        for (next in mediaSource.t) {
            next.n()
            i += next.Z.a
        }
        val newArray = arrayOfNulls<u0.f0_2>(i)
        var loop = 0
        for (next2 in mediaSource.t) {
            next2.n()
            val i2 = next2.Z.a
            var loop2 = 0
            while (loop2 < i2) {
                next2.n()
                newArray[loop] = next2.Z.a(loop2)
                loop2++
                loop++
            }
        }
        // The listener is told only after s holds the combined groups, so it never sees the old
        // value.
        mediaSource.s = R0.m0_2(*newArray)
        val sourceListenerInfo = mediaSource.q
        sourceListenerInfo.f(mediaSource)
    }

    override fun u(first: Long, second: Long): Long {
        return 1L
    }

    fun openLiveTv() {
        val fragment = target as LiveTvActivity
        val intent = Intent().putExtra("title", fragment.resources.getString(2132082734)).putExtra("id", "00").putExtra("type", "00")
        val intent1 = Intent(fragment, AllLiveTvActivity::class.java)
        if (intent != null) intent1.putExtras(intent)
        fragment.startActivity(intent1)
    }

    /**
     * The call coded 18, carrying request.j, goes before the argument-free call coded 17. The
     * completion is set to null only after both return, so an exception from either leaves it
     * unset.
     */
    override fun w(apiClient: Any?, completion: Any?) {
        val client = apiClient as J5.w_2
        val completionSource = completion as o6.i<Any?>
        val x_2 = client.r() as J5.f_2
        val request = this.target as D5.F_2
        val parcel = x_2.V0()
        u_2.d(parcel, request.j)
        x_2.Y0(parcel, 18)
        val x_2TwoArgument = client.r() as J5.f_2
        x_2TwoArgument.Y0(x_2TwoArgument.V0(), 17)
        completionSource.b(null)
    }

    /**
     * Kind 5 opens the live list, kind 13 movies, and any other kind series.
     */
    fun openFavourites() {
        val position = kind
        if (position != 5) {
            if (position != 13) {
                val fragment = target as SeriesTvActivity
                val intent = Intent().putExtra("title", fragment.getResources().getString(2132083017)).putExtra("type", "favourite").putExtra("id", "01")
                val intent1 = Intent(fragment, AllTvSeriesActivity::class.java)
                if (intent != null) intent1.putExtras(intent)
                fragment.startActivity(intent1)
            } else {
                val fragment = target as BraneTraActivity
                val intent = Intent().putExtra("title", fragment.getString(2132083016)).putExtra("type", "favourite").putExtra("id", "01")
                val intent1 = Intent(fragment, AllTvMoviesActivity::class.java)
                if (intent != null) intent1.putExtras(intent)
                fragment.startActivity(intent1)
            }
        } else {
            val fragment = target as LiveTvActivity
            // For live lists "id" and "type" carry the same code: "00" all, "01" favourites, "02"
            // the list from openLiveList.
            val intent = Intent().putExtra("title", fragment.resources.getString(2132083015)).putExtra("id", "01").putExtra("type", "01")
            val intent1 = Intent(fragment, AllLiveTvActivity::class.java)
            if (intent != null) intent1.putExtras(intent)
            fragment.startActivity(intent1)
        }
    }

    fun openRecent() {
        val position = kind
        if (position != 13) {
            val fragment = target as SeriesTvActivity
            val intent = Intent().putExtra("title", fragment.getResources().getString(2132083331)).putExtra("type", "recent").putExtra("id", "03")
            val intent1 = Intent(fragment, AllTvSeriesActivity::class.java)
            if (intent != null) intent1.putExtras(intent)
            fragment.startActivity(intent1)
        } else {
            val fragment = target as BraneTraActivity
            val intent = Intent().putExtra("title", fragment.getString(2132083330)).putExtra("type", "recent").putExtra("id", "03")
            val intent1 = Intent(fragment, AllTvMoviesActivity::class.java)
            if (intent != null) intent1.putExtras(intent)
            fragment.startActivity(intent1)
        }
    }

    fun openLiveList() {
        val fragment = target as LiveTvActivity
        val intent = Intent().putExtra("title", fragment.getResources().getString(2132083015)).putExtra("id", "02").putExtra("type", "02")
        val intent1 = Intent(fragment, AllLiveTvActivity::class.java)
        if (intent != null) intent1.putExtras(intent)
        fragment.startActivity(intent1)
    }

    companion object {
        /**
         * Volatile makes a written instance visible to other threads; a check followed by a set is
         * not atomic.
         */
        @JvmField
        @Volatile
        var sharedCache: MultiTypeHandler? = null

        @JvmField
        @Volatile
        var sharedInstance: MultiTypeHandler? = null
    }
}
