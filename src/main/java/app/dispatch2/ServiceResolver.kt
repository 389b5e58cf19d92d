package app.dispatch2

import android.content.SharedPreferences
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.T_2
import androidx.lifecycle.f0_2
import com.jalmera.masteriptv.application.Application
import com.jalmera.masteriptv.refactor.player.multiScreen.FilterPlaylistActivity
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpActivity
import com.jalmera.masteriptv.screens.mobile.userApp.downloadList.DownloadListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity.HiddenActivity
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.search.SearchActivity
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.live.NewAllLiveActivity
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.search.SearchTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity
import app.di2.ContentRepository
import app.download.DownloadController
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda
import app.db.items.LiveDao
import O1.B_2
import O1.C_2
import U9.M_2
import U9.p_2

/**
 * type picks one branch of invoke and decides what service must be; a mismatch throws at the cast.
 * Most branches hand service to j3.a_2.k together with a class token.
 */
class ServiceResolver(
    val type: Int, val service: Any?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                return j3.a_2.k(service as LiveTvActivity).a(null, ContentRepository::class, null)
            }
            1 -> {
                return j3.a_2.k(service as FilterPlaylistActivity).a(null, ContentRepository::class, null)
            }
            2 -> {
                return j3.a_2.k(service as BraneTraActivity).a(null, ContentRepository::class, null)
            }
            3 -> {
                return j3.a_2.k(service as SeriesTvActivity).a(null, ContentRepository::class, null)
            }
            4 -> {
                return j3.a_2.k(service as CatchUpActivity).a(null, ContentRepository::class, null)
            }
            5 -> {
                return j3.a_2.k(service as DownloadListActivity).a(null, DownloadController::class, null)
            }
            6 -> {
                return j3.a_2.k(service as TvLivePlayerActivity).a(null, ContentRepository::class, null)
            }
            7 -> {
                return j3.a_2.k(service as TvLiveVlcPlayerActivity).a(null, LiveDao::class, null)
            }
            8 -> {
                val source = service as B_2
                return C_2(source.a_4, source.u)
            }
            9 -> {
                return j3.a_2.k(service as HiddenActivity).a(null, ContentRepository::class, null)
            }
            10 -> {
                return j3.a_2.k(service as DrareLiaActivity).a(null, ContentRepository::class, null)
            }
            11 -> {
                return j3.a_2.k(service as SearchTvActivity).a(null, ContentRepository::class, null)
            }
            12 -> {
                return j3.a_2.k(service as MainActivity).a(null, ContentRepository::class, null)
            }
            13 -> {
                return j3.a_2.k(service as AllLiveTvActivity).a(null, ContentRepository::class, null)
            }
            14 -> {
                return j3.a_2.k(service as AllTvMoviesActivity).a(null, ContentRepository::class, null)
            }
            15 -> {
                return j3.a_2.k(service as LiveFragment).a(null, ContentRepository::class, null)
            }
            16 -> {
                return j3.a_2.k(service as AllTvSeriesActivity).a(null, ContentRepository::class, null)
            }
            17 -> {
                // Classpath roots: plain directories, then the zip file systems of jars holding a manifest
                val classLoader = service as ClassLoader
                val directoryUrls = Collections.list(classLoader.getResources(""))
                val result = ArrayList<Any>()
                for (url in directoryUrls) {
                    // Only file: URLs can be turned into local paths; any other root leaves null
                    // and is skipped.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        R8.f_2(p_2.a, O6.e_2.t(File(url.toURI())))
                    }
                    if (root != null) {
                        result.add(root)
                    }
                }

                // Jars are found through their manifest, so a jar without one is not found by this
                // lookup.
                val manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                val localCache = ArrayList<Any>()
                for (url in manifestUrls) {
                    val location = url.toString()
                    var root: Any? = null
                    // Only jars opened from local files qualify; other URL forms keep root null
                    // and add nothing.
                    if (m9.p_2.T(location, "jar:file:", false)) {
                        val zipPathSeparator = m9.h_2.e0(6, location, "!")
                        if (zipPathSeparator != -1) {
                            // For "jar:file:/x/app.jar!/META-INF/MANIFEST.MF", index 4 drops
                            // "jar:" and the "!" ends the path, leaving "file:/x/app.jar".
                            val zipUri = URI.create(location.substring(4, zipPathSeparator))
                            val zipPath = O6.e_2.t(File(zipUri))
                            val fileSystem = p_2.a
                            val zipFileSystem = fileSystem.e(zipPath).use { fileHandle ->
                                // Scan backwards for the end of central directory record
                                var scanOffset = fileHandle.b() - 22
                                // The record is at least 22 bytes long, so a shorter file cannot
                                // be a zip.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.b())
                                }
                                // The archive comment is at most 65535 bytes, so the search stops
                                // 64 KiB before the last possible start. For a 1,000,000-byte file
                                // it runs from 999,978 down to 934,442; for a 100-byte file, from
                                // 78 down to 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                lateinit var record: V9.d_2
                                var commentByteCount = 0
                                while (true) {
                                    val eocd = v0.c_2.f(fileHandle.e(scanOffset))
                                    try {
                                        if (eocd.m() == 101010256) {
                                            // These fields are unsigned 16-bit, so masking with
                                            // 0xffff keeps them in 0..65535; a raw -1 becomes
                                            // 65535.
                                            val diskNumber = eocd.x().toInt() and 0xffff
                                            val diskWithCentralDir = eocd.x().toInt() and 0xffff
                                            val entryCount = (eocd.x().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (eocd.x().toInt() and 0xffff).toLong()
                                            // Multi-disk archives are rejected: every entry must
                                            // sit on disk 0.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            eocd.E(4L)
                                            // The offset is an unsigned 32-bit field, so it is
                                            // masked into a Long to keep offsets above 2 GiB
                                            // positive.
                                            val centralDirOffset = eocd.m().toLong() and 0xffffffffL
                                            commentByteCount = eocd.x().toInt() and 0xffff
                                            record = V9.d_2(commentByteCount, entryCount, centralDirOffset)
                                            eocd.y(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        eocd.close()
                                    }
                                    // The comment length is unknown until the record is found, so
                                    // the search steps back one byte at a time.
                                    scanOffset += -1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }

                                // A zip64 locator, if present, replaces the record
                                val locatorOffset = scanOffset - 20
                                // The 20-byte locator sits directly before the record and is only
                                // looked for when it would start after byte 0.
                                if (locatorOffset > 0L) {
                                    v0.c_2.f(fileHandle.e(locatorOffset)).use { locator ->
                                        if (locator.m() == 117853008) {
                                            val diskWithCentralDir = locator.m()
                                            val zip64EocdOffset = locator.o()
                                            // The third field is the total disk count; anything
                                            // other than one disk is rejected as spanned.
                                            if (locator.m() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            v0.c_2.f(fileHandle.e(zip64EocdOffset)).use { zip64 ->
                                                val signature = zip64.m()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + V9.b_2.c(101075792) +
                                                            " but was " + V9.b_2.c(signature)
                                                    )
                                                }
                                                zip64.E(12L)
                                                val diskNumber = zip64.m()
                                                val zip64DiskWithCentralDir = zip64.m()
                                                val entryCount = zip64.o()
                                                // Entry counts here are 64-bit and are compared
                                                // whole, without masking.
                                                if (entryCount != zip64.o() || diskNumber != 0 || zip64DiskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64.E(8L)
                                                val centralDirOffset = zip64.o()
                                                // The zip64 record carries no comment length, so the
                                                // one from the plain record is kept.
                                                record = V9.d_2(commentByteCount, entryCount, centralDirOffset)
                                            }
                                        }
                                    }
                                }

                                val centralDirOffset = record.b
                                val entries = ArrayList<V9.f_2>()
                                v0.c_2.f(fileHandle.e(centralDirOffset)).use { source ->
                                    val entryCount = record.a
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = V9.b_2.d(source)
                                        // A local header at or past the central directory would
                                        // overlap it, so the archive is rejected.
                                        if (entry.e >= centralDirOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Every entry is read even when it is not kept, so the
                                        // source stays positioned at the next entry.
                                        if (O6.e_2.l(entry.a)) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                }
                                M_2(zipPath, fileSystem, V9.b_2.b(entries))
                            }
                            root = R8.f_2(zipFileSystem, V9.e_2.c)
                        }
                    }
                    if (root != null) {
                        localCache.add(root)
                    }
                }
                return S8.j_2.e0(result, localCache)
            }
            18 -> {
                return (service as J6.p_2).c()
            }
            19 -> {
                return j3.a_2.k(service as MoviesFragment).a(null, ContentRepository::class, null)
            }
            20 -> {
                return service as Z4.f_2
            }
            21 -> {
                return j3.a_2.k(service as SeriesFragment).a(null, ContentRepository::class, null)
            }
            22 -> {
                return T_2.f(service as f0_2)
            }
            23 -> {
                val config = service as b2.h_2
                val name = config.b
                val context = config.a
                // Only a named database with config.d set goes under noBackupFilesDir, which
                // Android leaves out of automatic backup. Otherwise config.b is passed as given,
                // null included.
                val helper: SQLiteOpenHelper = if (name != null && config.d) {
                    val file = File(context.noBackupFilesDir, name)
                    b2.g_2(context, file.absolutePath, b2.d_2(), config.c, config.e)
                } else {
                    b2.g_2(context, config.b, b2.d_2(), config.c, config.e)
                }
                // Write-ahead logging follows config.g on both paths.
                helper.setWriteAheadLoggingEnabled(config.g)
                return helper
            }
            24 -> {
                return service as ca.a_2
            }
            25 -> {
                return j3.a_2.k(service as Application).a(null, SharedPreferences::class, null)
            }
            26 -> return service
            27 -> {
                return j3.a_2.k(service as SearchActivity).a(null, ContentRepository::class, null)
            }
            28 -> {
                return j3.a_2.k(service as NewAllLiveActivity).a(null, ContentRepository::class, null)
            }
            else -> {
                // Any type above 28 lands here. The result has one null slot per element of
                // service, so three elements give three nulls, and the elements themselves are
                // never read.
                return arrayOfNulls<t2.c_2>((service as Array<r9.g_2>).size)
            }
        }

    }
}
