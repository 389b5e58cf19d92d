/*
 * Gathers many small implementations of factory, callback and policy interfaces in one class. The
 * members do not depend on each other. They cover module version selection, creating and starting
 * a MediaCodec in trace sections, one-time clock state setup under two locks, opening a pair of
 * adjacent UDP channels, and writing a GIF's raw bytes to a file, plus a SHA-256 digest factory.
 * The companion object holds a static instance slot, a binary search over a sorted
 * newline-separated byte table, codec creation shared with createAdapter, and the fallback and
 * retry rules consulted after a load error.
 */
package app.media

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.Surface

import androidx.preference.ListPreference
import androidx.preference.Preference

import app.bitmapcallbacks.BitmapCallback
import app.buffers.ByteBufferWriter
import app.channels.DataChannel
import app.channels.DataChannelFactory
import app.channels.FallbackDataChannelFactory
import app.channels.UdpDataChannel
import app.clock.ClockState
import app.codecadapters.SynchronousCodecAdapter
import app.codecconfig.CodecConfiguration
import app.datasource.CleartextNotPermittedException
import app.datasource.DataSourceException
import app.datasource.DataSourceInputStream
import app.datasource.InvalidResponseCodeException
import app.encoding.EncodeOptions
import app.encoding.KeyUpdater
import app.encoding.ResourceEncoder
import app.entries.EntryFactory
import app.entries.EntryFormat
import app.entries.EntryLocation
import app.entries.FormatEntry
import app.events.ItemEventSink
import app.fallbackoptions.FallbackOptions
import app.fallbackselection.FallbackSelection
import app.gif.GifDrawable
import app.gif.GifFrameLoader
import app.imagetargets.ImageTarget
import app.loaderror.LoadErrorInfo
import app.mediacodec.CodecAdapter
import app.mediacodec.CodecAdapterFactory
import app.mediacodec.CodecInfo
import app.modules.ModuleVersions
import app.modules.VersionPolicy
import app.parsing.ParserException
import app.pools.PoolFactory
import app.registry.RegistryEntry
import app.registry.ResponseParser
import app.registry.UnexpectedLoaderException
import app.resources.ResourceHolder
import app.scope.KoinScope
import app.selection.DigestContainer
import app.selection.SelectionResult
import app.spans.SpannableText
import app.specs.DataSpecFactory
import app.startup.Initializer
import app.summaries.SummaryProvider
import app.timing.TimeMapper
import app.util.ByteUtil

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import androidx.media3.common.util.Util

/**
 * The class is open, so subclasses can override any of these members; no per-instance state is
 * held.
 */
open class DefaultComponents : RegistryEntry, KeyUpdater, EntryFactory, PoolFactory, CodecAdapterFactory,
    DataChannelFactory, SummaryProvider, ResourceEncoder, Initializer, ItemEventSink, BitmapCallback,
    ResponseParser, VersionPolicy, TimeMapper {

    /**
     * Prefers the remote version: a nonzero remote version gives selection 1, and the local
     * version is then never queried. Otherwise a nonzero local version gives -1. If both are zero,
     * selection keeps SelectionResult's own default.
     */
    override fun selectModule(
        context: Context,
        path: String,
        buffer: ModuleVersions
    ): SelectionResult {
        val response = SelectionResult()
        response.remoteVersion = buffer.getRemoteVersion(
            context,
            path,
            true
        )

        if (response.remoteVersion != 0) {
            response.selection = 1
        } else {
            response.localVersion = buffer.getLocalVersion(
                context,
                path
            )
            if (response.localVersion != 0) {
                response.selection = -1
            }
        }
        return response
    }

    /**
     * The codec is created before the try, so a createCodec failure propagates with nothing to
     * release. Any IOException or RuntimeException from configure or start releases the codec
     * before it is rethrown.
     */
    override fun createAdapter(config: CodecConfiguration): CodecAdapter {
        val method = "configureCodec"
         val codec = createCodec(config)
         try {
            Trace.beginSection(method)
            // A null surface is allowed and is passed on to configure.
            val surface = config.surface as Surface?
            // Flag 8 configures the codec without an output surface (API 35+)
            val flags = if (surface == null && (config.codecInfo as CodecInfo).supportsDetachedSurface &&
                Util.sdkInt >= 35) 8 else 0
             codec.configure(
                 config.mediaFormat as MediaFormat?, surface,
                 config.crypto as MediaCrypto?, flags)
            Trace.endSection()
             Trace.beginSection("startCodec")
             codec.start()
             Trace.endSection()
            // The started codec passes to SynchronousCodecAdapter along with the optional
            // koinScope.
            return SynchronousCodecAdapter(codec, config.koinScope as KoinScope?)
         } catch (e: IOException) {
             codec.release()
             throw e
         } catch (e: RuntimeException) {
             codec.release()
             throw e
         }
    }

    /**
     * initLock serialises callers, and stateLock guards initialized and cachedValue. computeValue
     * runs outside stateLock, so code holding only stateLock is not blocked while it computes. A
     * second caller waits on initLock, then sees initialized and returns. If computeValue throws,
     * initialized stays false and a later call tries again.
     */
    override fun initialize() {
        synchronized(ClockState.initLock) {
            val stateLock = ClockState.stateLock
            synchronized(stateLock) {
                if (ClockState.initialized)
                    return
            }

            val value = ClockState.computeValue()
            synchronized(stateLock) {
                SystemClock.elapsedRealtime()
                ClockState.cachedValue = value
                ClockState.initialized = true
            }
        }
    }

    /**
     * Opens the first channel with port 0, reads back its local port, and opens the second on the
     * neighbouring port. For port 5000 the second takes 5001 and the first is returned; for 5001
     * the second takes 5000 and is returned. The returned channel is therefore on the even port,
     * and the odd one is its pairedChannel.
     */
    override fun createChannel(index: Int): DataChannel {
        val first = UdpDataChannel()
        val second = UdpDataChannel()
        try {
            first.dataSource.open(DataSpecFactory.forPort(0))
            val port = first.getLocalPort()
            // The channel on the even port is returned, paired with its neighbour
            val isEven = port % 2 == 0
            second.dataSource.open(DataSpecFactory.forPort(if (isEven) port + 1 else port - 1))
            if (isEven) {
                first.pairedChannel = second
                return first
            }
            second.pairedChannel = first
            return second
        } catch (e: IOException) {
            // Cleanup resources
            com.bumptech.glide.d_2.d(first)
            com.bumptech.glide.d_2.d(second)
            throw e
        }
    }

    override fun updateKey(digest: ByteArray?, message: Any?, destination: MessageDigest) {

    }

    /**
     * Only the first line of the stream is read and passed on; further lines are ignored. For an
     * empty stream readLine() returns null, which is passed as is.
     */
    override fun parse(data: Uri?, reader: DataSourceInputStream): Any? {
        return Util.parseValue(BufferedReader(InputStreamReader(reader)).readLine())
    }

    override fun onItemEvent(length: Int, decoded: Serializable?) {

    }

    /**
     * resource must be a ResourceHolder of a GifDrawable whose frame loader is a GifFrameLoader;
     * other types throw ClassCastException, which is not caught. The read-only view has its own
     * position, so writing does not move the decoder's buffer. An IOException is logged at WARN
     * when that level is loggable and gives false.
     */
    override fun encode(resource: Any?, dest: File, options: EncodeOptions): Boolean {
        val drawable = (resource as ResourceHolder<*>).get() as GifDrawable
        try {
            // Write the GIF's source data to the file
            val pixelData = (drawable.state.frameLoader as GifFrameLoader).decoder.rawData
            ByteBufferWriter.writeToFile(pixelData.asReadOnlyBuffer(), dest)
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }

        return true
    }


    override fun createEntry(format: EntryFormat, loc: EntryLocation): RegistryEntry {
        return FormatEntry(format, loc)
    }

    override fun createFallbackFactory(): DataChannelFactory {
        return FallbackDataChannelFactory()
    }

    /**
     * Identity mapping: timestamps pass through unchanged.
     */
    override fun mapTime(pts: Long): Long {
        return pts
    }

    override fun onBitmapReady(target: ImageTarget, bitmap: Bitmap) {

    }

    override fun getEncodeStrategy(sampleSize: EncodeOptions): Int {
        return 1
    }

    override fun provideSummary(pref: Preference): CharSequence? {
        val listPref = pref as ListPreference
        val summary = null as CharSequence?
        return if (TextUtils.isEmpty(summary)) listPref.context.getString(2132083284) else null
    }

    override fun createDefaultEntry(): RegistryEntry {
        return FormatEntry(EntryFormat.DEFAULT, null)
    }

    override fun onStarted() {
    }

    override fun onStopped() {
    }

    /**
     * Each call wraps a new SHA-256 MessageDigest, since a digest keeps state between updates.
     * Java platforms are required to provide SHA-256, so the wrapped RuntimeException covers only
     * a provider failure.
     */
    override fun create(): Any {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            DigestContainer(digest)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    fun getDefaultSpeed(min: Float, max: Float): Float {
        return 1.0f
    }

    /**
     * Role 7 maps to 6; every other value, negatives included, maps to 3.
     */
    fun mapAudioRole(role: Int): Int {
        return if (role == 7) 6 else 3
    }

    override fun onCleared() {
    }

    /**
     * GET_SIGNATURES is deprecated, hence the suppression. An unknown package throws
     * NameNotFoundException, and PackageInfo.signatures may be null.
     */
    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    fun isSpannable(text: CharSequence): Boolean {
        return text is SpannableText
    }

    companion object {

        /**
         * Exposed to Java as a plain static field; it starts null and nothing in this class
         * assigns it.
         */
        @JvmField
        var instance: DefaultComponents? = null

        /**
         * Binary search over the sorted, newline-separated entries in [source] for the labels of
         * [query] from index [start] joined by dots. Returns the matching entry or null.
         */
        @JvmStatic
        fun findSegment(source: ByteArray, query: Array<ByteArray>, start: Int): String? {
            // This is the half-open window [textStart, textEnd) of bytes still to search. Each
            // round examines the line holding the midpoint and drops the half that cannot contain
            // the key.
            var textStart = 0
            var textEnd = source.size
            while (textStart < textEnd) {
                // Stepping back ends at the newline before the midpoint, or at -1 at the array
                // start, so lineStart is always the first byte of that line.
                var regionStart = (textStart + textEnd) / 2

                // Backtrack to the end of the previous line.
                while (regionStart > -1 && source[regionStart] != '\n'.code.toByte()) {
                    regionStart--
                }
                val lineStart = regionStart + 1

                // Find the end of this line.
                var lineLength = 1
                // The scan starts one byte in because every entry has at least one byte. Every
                // line, the last included, must end with a newline, or this scan runs past the
                // array.
                while (source[lineStart + lineLength] != '\n'.code.toByte()) {
                    lineLength++
                }
                val lineEnd = lineStart + lineLength
                val entryLength = lineEnd - lineStart

                var comparison = 0

                // Compare the entry with the dot-joined labels, byte by byte.
                var queryIndex = start
                var expectDot = false
                var queryByteIndex = 0
                var entryByteIndex = 0

                while (true) {
                    val queryByte: Int
                    if (expectDot) {
                        queryByte = '.'.code
                        expectDot = false
                    } else {
                        // Both bytes are masked to 0..255, so comparison is unsigned and bytes
                        // above 127 sort after ASCII.
                        queryByte = query[queryIndex][queryByteIndex].toInt() and 0xff
                    }

                    val entryByte = source[lineStart + entryByteIndex].toInt() and 0xff

                    // A positive value means the query sorts after this entry; a negative one
                    // means it sorts before it.
                    comparison = queryByte - entryByte
                    if (comparison != 0) {
                        break
                    }

                    entryByteIndex++
                    queryByteIndex++

                    if (entryByteIndex == entryLength) {
                        break
                    }
                    if (query[queryIndex].size != queryByteIndex) {
                        continue
                    }
                    if (queryIndex == query.size - 1) {
                        break
                    }
                    queryIndex++
                    expectDot = true
                    queryByteIndex = -1
                }

                // A positive comparison moves the window past this line. A negative one falls
                // through to textEnd = regionStart, which keeps only the earlier lines.
                if (comparison >= 0) {
                    if (comparison > 0) {
                        textStart = lineEnd + 1
                        continue
                    }
                    // All compared bytes matched: it is a match only if both tails have the same length.
                    val remainderInMain = entryLength - entryByteIndex
                    var remainderInSeq = query[queryIndex].size - queryByteIndex
                    for (i in (queryIndex + 1) until query.size) {
                        remainderInSeq += query[i].size
                    }

                    // A longer query tail sorts after the entry and moves the window right. A
                    // shorter one falls through and moves it left. Only equal tails return the
                    // entry, decoded as UTF-8.
                    if (remainderInSeq >= remainderInMain) {
                        if (remainderInSeq <= remainderInMain) {
                            return String(source, lineStart, entryLength, Charsets.UTF_8)
                        }
                        textStart = lineEnd + 1
                        continue
                    }
                }
                // Keeps only the bytes before this line's leading newline.
                textEnd = regionStart
            }
            // Reached when the window empties without an exact match.
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: CodecConfiguration): MediaCodec {
            val codecName = (config.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$codecName")
            // The codec is created by exact name. An IOException thrown here reaches
            // createAdapter's caller before its try block.
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }

        /**
         * A fallback is chosen only for an InvalidResponseCodeException with status 403, 404, 410,
         * 416, 500 or 503. Fallback 1 is tried first, paired with 300,000 ms, then fallback 2 with
         * 60,000 ms. Any other exception, any other status, or no available fallback gives null.
         */
        @JvmStatic
        fun getFallbackOptions(
             policy: FallbackOptions,
             loadErrorInfo: LoadErrorInfo
        ): FallbackSelection? {
            // A null exception passes the cast and leads to null.
            val exception = loadErrorInfo.exception as IOException?

            if (exception is InvalidResponseCodeException) {
                val statusCode = exception.responseCode
                val isCdnError =
                    statusCode == 403 ||
                            statusCode == 404 ||
                            statusCode == 410 ||
                            statusCode == 416 ||
                            statusCode == 500 ||
                            statusCode == 503

                if (isCdnError) {
                    // Try Fallback 1 (Index 1)
                    if (policy.isFallbackAvailable(1))
                        return FallbackSelection(1, 5 * 60 * 1000L)

                    // Otherwise try Fallback 2 (Index 2)
                    if (policy.isFallbackAvailable(2))
                        return FallbackSelection(2, 60 * 1000L)

                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun getRetryDelayMs(loadErrorInfo: LoadErrorInfo): Long {
            // The four type checks look only at the outermost exception, so such an error nested
            // as a cause is still retried. The chain walk stops at the first DataSourceException
            // with reason 2008.
            var cause: Throwable? = loadErrorInfo.exception as IOException?
            if (cause !is ParserException
                && cause !is FileNotFoundException
                && cause !is CleartextNotPermittedException
                && cause !is UnexpectedLoaderException
            ) {
                // Walk the cause chain; reason 2008 on a data source error is not retried
                while (true) {
                    // The delay is (errorCount - 1) * 1000 capped at 5000: count 1 gives 0 ms,
                    // count 3 gives 2,000 ms, and count 7 or more gives 5,000 ms.
                    if (cause == null) {
                        // Retry after 1s, 2s, 3s, 4s, then 5s at most
                        return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000).toLong()
                    }
                    if (cause is DataSourceException && cause.reason == 2008) {
                        break
                    }
                    cause = cause.cause
                }
            }
            // Sentinel for errors that are not retried
            return -9223372036854775807L
        }
    }

}
