package app.dispatch4

import android.content.ClipDescription
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import app.client.Payload
import app.clicks.ItemClickController
import app.trending.ItemCallback
import app.trending.ResultCallback
import app.common.resource.SelectionCallback
import app.datasource.SourceInputStream
import app.events.ItemEventSink
import app.fileio.BufferPool
import app.form.FormBody
import app.form.FormBodyBuilder
import app.form.FormSource
import app.hiddenactivity.handlers.HiddenHandler
import app.imageheader.ByteReader
import app.imageheader.ParserException
import app.inputcontent.ContentInfoWrapper
import com.google.gson.Gson as JsonParser
import app.loading.LoadableParser
import app.manager.FragmentTreeNode
import app.manager.ManagerFragment
import app.manager.SupportManagerFragment
import app.manifest.ElementParser
import app.manifest.StreamingManifest
import app.media.ManifestException
import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import app.movies.ItemClickCallback
import app.pool.ConnectionPool
import app.profile.InstallResultCallback
import app.remote.Proxy
import app.remote.Stub
import app.room.SchemaMigration
import app.series.SeriesClickCallback
import app.tasks.Callback
import app.ui.live.LiveCategoryAdapter
import app.ui2.ApiCallOptions
import app.ui2.ConnectionCallbacks
import app.util.ByteStringFactory
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import java.io.InputStream
import java.io.Serializable
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

// One class serving many callback roles; [kind] tells which role and what [target] holds.
open class CallbackHolder : ByteReader, LoadableParser, ItemCallback,
    ResultCallback, SelectionCallback, ConnectionCallbacks,
    InstallResultCallback, ItemClickCallback,
    ItemEventSink, FragmentTreeNode, SeriesClickCallback {
    /**
     * Most methods cast target to one type and so need the matching kind. onLiveClick and toString
     * also branch on kind.
     */
    val kind: Int
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 3 keeps the pool as target. The options argument is not stored.
     */
    constructor(parentView: ConnectionPool?, context: ApiCallOptions?) {
        kind = 3
        target = parentView
    }

    /**
     * Builds target for kinds 6, 14, 19, 23 and 29. Kind 27 leaves it null, and any other kind
     * gets a connection pool helper.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                try {
                    // Kind 6 holds the factory that parse uses. A factory failure is rethrown
                    // unchecked, so no instance exists without it.
                    target = XmlPullParserFactory.newInstance()
                } catch (e: XmlPullParserException) {
                    throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
                }
            }

            14 -> {
                target = BufferPool(14)
            }

            19 -> {
                target = CopyOnWriteArrayList<Any?>()
            }

            23 -> {
                target = LinkedHashMap<Any?, Any?>()
            }

            27 -> {}
            29 -> {
                target = AtomicInteger(0)
            }

            else -> {
                // API 26 and later use ConnectionPoolHelper. Older releases use
                // ConnectionPoolCompat.
                if (Build.VERSION.SDK_INT >= 26) {
                    target = ConnectionPoolHelper(this)
                } else {
                    target = ConnectionPoolCompat(this)
                }
            }
        }
    }

    constructor(urlRef: Uri, galleryResId: ClipDescription?, uri: Uri) {
        kind = 10
        // Kind 10. API 25 and later wrap the values in ContentInfoWrapper.
        target = if (Build.VERSION.SDK_INT >= 25) {
            ContentInfoWrapper(urlRef, galleryResId, uri)
        } else {
            android.support.v4.media.session.u_2(
                urlRef,
                galleryResId,
                uri,
                17
            )
        }
    }

    override fun onMovieSelected(item: StreamItem?) {
        // Needs an AllTvMoviesActivity target. A null item sends a null id.
        ByteStringFactory.openDetails(
            target as AllTvMoviesActivity,
            item?.id,
            "movie",
            item
        )
    }

    override fun onSeriesSelected(item: SeriesItem?) {
        ByteStringFactory.openDetails(
            target as AllTvSeriesActivity,
            item?.id,
            "series",
            seriesItem = item
        )
    }

    /**
     * Skips up to n bytes and returns how many were skipped. A negative n skips none. For example,
     * n = 10 with 4 bytes left returns 4.
     */
    override fun skip(n: Long): Long {
        if (n < 0L) return 0L
        var remaining = n
        while (remaining > 0) {
            val skipped = (target as InputStream).skip(remaining)
            if (skipped > 0) {
                remaining -= skipped
            } else {
                // When skip makes no progress, one read tells end of stream (-1) apart from a
                // stream that skips nothing, and it still advances one byte.
                if ((target as InputStream).read() == -1) break
                remaining -= 1
            }
        }
        return n - remaining
    }

    override fun onMovieClick(item: StreamItem) {
        val itemClickController = (target as HiddenHandler).controller as ItemClickController
        val intent = Intent()
            .putExtra(
                "id",
                item.id.toInt()
            )
            .putExtra("rate", item.rating)
            .putExtra("data", JsonParser().toJson(item))
        val activity = itemClickController.activity
        val intent1 = Intent(activity, MovieDetailsActivity::class.java)
        intent1.putExtras(intent)
        activity.startActivity(intent1)
    }

    /**
     * Needs kind 6. XML errors are reported as a malformed manifest.
     */
    override fun parse(uri: Uri, input: SourceInputStream): Any? {
        try {
            val parser: XmlPullParser = (target as XmlPullParserFactory).newPullParser()
            // A null encoding makes the pull parser detect the encoding itself.
            parser.setInput(input, null)
            return ElementParser(uri.toString()).parse(parser) as StreamingManifest
        } catch (e: XmlPullParserException) {
            throw ManifestException.malformed(null, e)
        }
    }

    /**
     * Logs the name of a profile install result code. Codes without a name, such as 9, log an
     * empty message.
     */
    override fun onResultReceived(resultCode: Int, serializable: Serializable?) {
        val result: String
        when (resultCode) {
            1 -> {
                result = "RESULT_INSTALL_SUCCESS"
            }

            2 -> {
                result = "RESULT_ALREADY_INSTALLED"
            }

            3 -> {
                result = "RESULT_UNSUPPORTED_ART_VERSION"
            }

            4 -> {
                result = "RESULT_NOT_WRITABLE"
            }

            5 -> {
                result = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }

            6 -> {
                result = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }

            7 -> {
                result = "RESULT_IO_EXCEPTION"
            }

            8 -> {
                result = "RESULT_PARSE_EXCEPTION"
            }

            10 -> {
                result = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }

            11 -> {
                result = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }

            else -> result = ""
        }
        // Codes 6, 7 and 8 are failures and are logged as errors with their cause. Here
        // serializable must be a Throwable or null.
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e("ProfileInstaller", result, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", result)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun onSeriesClick(item: SeriesItem) {
        val itemClickController = (target as HiddenHandler).controller as ItemClickController

        val intent = Intent()
            .putExtra(
                "id",
                item.id.toInt()
            )
            .putExtra("rate", item.rating)
            .putExtra("data", JsonParser().toJson(item))
        val activity = itemClickController.activity
        val intent1 = Intent(activity, SeriesDetailsActivity::class.java)
        intent1.putExtras(intent)
        activity.startActivity(intent1)
    }

    /**
     * Returns one unsigned byte, 0 to 255. End of stream throws ParserException instead of
     * returning -1.
     */
    override fun getUInt8(): Short {
        val byteIndex: Int = (target as InputStream).read()
        if (byteIndex == -1) {
            throw ParserException()
        }
        return byteIndex.toShort()
    }

    override fun getUInt16(): Int {
        // Big-endian: the first byte read is the high byte. For example, 0x12 then 0x34 gives
        // 0x1234 = 4660.
        return getUInt8().toInt() shl 8 or getUInt8().toInt()
    }

    /**
     * Indexes migrations by start version, then by end version. A later migration with the same
     * start and end replaces the earlier one after a warning.
     */
    fun addMigrations(vararg migrations: SchemaMigration) {
        for (migration in migrations) {
            val start = migration.startVersion
            val byStart = target as LinkedHashMap<Int, Any?>
            var versions = byStart[start]
            if (versions == null) {
                // A TreeMap keeps each start version's end versions sorted in ascending order.
                versions = TreeMap<Int, SchemaMigration>()
                byStart[start] = versions
            }
            val byEnd = versions as TreeMap<Int, SchemaMigration>
            val end = migration.endVersion
            if (byEnd.containsKey(end)) {
                Log.w("ROOM", "Overriding migration ${byEnd[end]} with $migration")
            }
            byEnd[end] = migration
        }
    }

    fun buildFormBody(): FormBody {
        val map = (target as FormSource).toMap()

        val builder = FormBodyBuilder()
        val body = FormBody(map)
        body.builder = builder
        return body
    }

    fun getItemAt(n: Int): ItemRef? {
        return null
    }

    fun getItemOrNull(n: Int): ItemRef? {
        return null
    }

    /**
     * Kind 7 starts the player from a HiddenHandler's activity. Other kinds start it from the
     * LiveFragment behind a LiveCategoryAdapter.
     */
    override fun onLiveClick(item: LiveItem) {
        var targetClass: Class<*>
        when (kind) {
            7 -> {
                val itemClickController = (target as HiddenHandler).controller as ItemClickController

                val activity = itemClickController.activity

                // A set player type chooses by name, ignoring case. An empty or unknown name falls
                // back to the exo flag, where false means VLC.
                if (activity.getAppManager().getPlayerType().isNotEmpty()) {
                    when (activity.getAppManager().getPlayerType().lowercase()) {
                        "vlc" -> {
                            targetClass = LiveVlcPlayerActivity::class.java
                        }

                        "exo" -> {
                            targetClass = LivePlayerActivity::class.java
                        }

                        "adv" -> {
                            targetClass = NewPlayerLiveActivity::class.java
                        }

                        else -> {
                            targetClass = if (activity.getAppManager()
                                    .isExoPlayerEnabled()
                            ) LivePlayerActivity::class.java else LiveVlcPlayerActivity::class.java
                        }
                    }
                } else {
                    targetClass = if (activity.getAppManager().isExoPlayerEnabled())
                        LivePlayerActivity::class.java
                    else
                        LiveVlcPlayerActivity::class.java
                }

                // The type extra is "liveItem" here and "all" in the fragment branch.
                val intent = Intent()
                    .putExtra("id", item.id)
                    .putExtra("title", item.name)
                    .putExtra(
                        "url",
                        com.google.android.gms.internal.cast.m_2.u(activity.getAppManager(), item.id)
                    )
                    .putExtra("type", "liveItem")
                val intent1 = Intent(activity, targetClass)
                intent1.putExtras(intent)
                activity.startActivity(intent1)
            }

            else -> {
                val callbacks = (target as LiveCategoryAdapter).clickHandler
                val liveFragment = callbacks.target as LiveFragment

                if (liveFragment.getAppManager().getPlayerType().isNotEmpty()) {
                    when (liveFragment.getAppManager().getPlayerType().lowercase()) {
                        "vlc" -> {
                            targetClass = LiveVlcPlayerActivity::class.java
                        }

                        "exo" -> {
                            targetClass = LivePlayerActivity::class.java
                        }

                        "adv" -> {
                            targetClass = NewPlayerLiveActivity::class.java
                        }

                        else -> {
                            targetClass = if (liveFragment.getAppManager()
                                    .isExoPlayerEnabled()
                            ) LivePlayerActivity::class.java else LiveVlcPlayerActivity::class.java
                        }
                    }
                } else {
                    targetClass = if (liveFragment.getAppManager().isExoPlayerEnabled())
                        LivePlayerActivity::class.java
                    else
                        LiveVlcPlayerActivity::class.java
                }

                val intent = Intent()
                    .putExtra("id", item.id)
                    .putExtra("title", item.name)
                    .putExtra(
                        "url",
                        com.google.android.gms.internal.cast.m_2.u(liveFragment.getAppManager(), item.id)
                    )
                    .putExtra("type", "all")
                // requireContext throws if the fragment is no longer attached.
                val intent1 = Intent(liveFragment.requireContext(), targetClass)
                intent1.putExtras(intent)
                liveFragment.startActivity(intent1)
            }
        }
    }

    fun getAvailableWidth(): Int {
        val sideSheet = target as SideSheetBehavior<*>
        // Clamped at zero. For example, m = 100, l = 30 and n = 80 give 0, not -10.
        return Math.max(0, sideSheet.m - sideSheet.l - sideSheet.n)
    }

    fun onExtraCommand(commandCode: Int, value: Int, bundle: Bundle?): Boolean {
        return false
    }

    override fun toString(): String {
        // Kinds 17 and 18 add their fragment to the text.
        when (kind) {
            17 -> {
                return super.toString() + "{fragment=" + (target as ManagerFragment?) + "}"
            }

            18 -> {
                return super.toString() + "{fragment=" + (target as SupportManagerFragment?) + "}"
            }
        }
        return super.toString()
    }

    // One-way binder call that sends the optional payload, then completes the task.
    override fun accept(client: Any?, completion: Any?) {
        val service = client as Stub
        val task = completion as Callback
        val proxy = service.getService() as Proxy
        val data = Parcel.obtain()
        // The interface token goes first so the receiving side can check the descriptor.
        data.writeInterfaceToken(proxy.descriptor)
        val payload = target as Payload?
        if (payload == null) {
            // A leading 0 or 1 tells the reader whether a payload follows.
            data.writeInt(0)
        } else {
            data.writeInt(1)
            payload.writeToParcel(data, 0)
        }
        try {
            // Flag 1 is FLAG_ONEWAY: there is no reply parcel and the call does not wait for the
            // remote side.
            proxy.remote.transact(1, data, null, 1)
        } finally {
            // The parcel is recycled even if transact throws.
            data.recycle()
        }
        // The task completes only after transact returns. A throw leaves it unset.
        task.setResult(null)
    }

    override fun onDiagnosticReceived() {
        Log.d(
            "ProfileInstaller",
            "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )
    }
}
