/*
 * Turns a screen's click callback into either a catch-up playback launch or a stream lookup,
 * chosen by the integer kind the handler was built with. For kinds 0, 2, 3 and 5 the first
 * argument is an EpgDataModel and the second the live flag. Those branches parse the programme's
 * start and end, build a timeshift URL from the owner's view model host and user credentials, and
 * start a player activity. For kinds 1, 4 and any other value, the first argument is a stream id
 * and the second a one-argument function, which is wrapped and attached as an observer of the view
 * model's stream data. Every branch returns Unit, and a date that fails to parse ends in a short
 * toast instead of a launch.
 */
package catchup

import android.content.Intent
import android.util.Base64
import android.widget.Toast
import app.catchup.ReadyCallback
import app.dispatch2.DispatchObserver
import app.ui2.BaseActivity
import com.jalmera.masteriptv.data.models.EpgDataModel
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpActivity
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.EpgListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.CatchUpPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpDetailsTvActivity
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpTvActivity
import com.jalmera.masteriptv.screens.tv.ui.epg.EpgTvListActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvCatchUpPlayerActivity
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Callbacks shared by the catch-up, EPG and live-details screens; [kind] selects the screen.
class CatchUpHandler(
    val owner: BaseActivity<*>,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Both arguments arrive untyped. Each branch casts them, and the owner, to what its kind
     * expects, so a mismatched argument or an owner of another activity class throws
     * ClassCastException at the start of the branch.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Kinds map to owners: 0 is EpgTvListActivity, 1 CatchUpActivity, 2
        // CatchUpDetailsActivity, 3 EpgListActivity, 4 DrareLiaActivity, 5
        // CatchUpDetailsTvActivity, and any other value CatchUpTvActivity.
        when (kind) {
            2 -> {
                // The picked programme row; its start, end and title feed the URL and the player
                // extras.
                val epg = p0 as EpgDataModel
                // Passed through unchanged as the isLive extra; it plays no part in the URL.
                val isLive = p1 as Boolean
                // Inside this block, this is the details activity, so viewModel, intent and
                // startActivity all resolve against it.
                with(owner as CatchUpDetailsActivity) {


                    val baseUrl = buildString {
                        append("")
                        if (!viewModel.host.startsWith("http")) {
                            append("http://")
                            append(viewModel.host)
                            append("/")
                        } else {
                            append(viewModel.host)
                            append("/")
                        }
                    }

                    // Both programme times must match this exact layout, or parseOrToast returns
                    // null. Locale.US keeps the digits and separators fixed.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    // Formats the same instant with a colon between date and time. This string
                    // becomes the start parameter of the URL.
                    val altURLFormat =
                        SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.US)
                    // Time of day only, in the device locale; it is used to reformat and re-parse
                    // the two times below.
                    val dateFormat2 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

                    // Parsed in the default time zone and formatted back with it, so the start
                    // parameter keeps the wall-clock time the guide gave.
                    val startTime = parseOrToast(dateFormat, epg.start)
                    // The end is parsed only when the start succeeded, so a bad row shows at most
                    // one toast from parseOrToast.
                    val endTime = startTime?.let { parseOrToast(dateFormat, epg.end) }

                    // If either time is null, the toast was already shown and nothing is launched.
                    if (startTime != null && endTime != null) {
                        val time = dateFormat2.format(startTime)
                        val time2 = dateFormat2.format(endTime)
                        val timeF = altURLFormat.format(startTime)
                        try {
                            // A ParseException from these re-parses lands in the catch below and
                            // shows the same toast text.
                            val ftime = dateFormat2.parse(time)
                            val etime = dateFormat2.parse(time2)

                            if (ftime != null && etime != null) {
                                // Whole minutes, truncated by integer division. From 20:00:00 to
                                // 21:30:00 is 5400000 ms / 60000 = 90, and from 20:00:00 to
                                // 20:45:30 is 45. An end before the start gives a negative value.
                                val difference = (endTime.time - startTime.time) / 60000

                                // Username and password are URL-encoded. A missing userData or
                                // user_info makes the template produce the text null, which is
                                // then encoded. The stream value comes from this activity's
                                // launching intent under the key id.
                                val playUrl =
                                    "${baseUrl}streaming/timeshift.php?username=${URLEncoder.encode("${viewModel.userData?.user_info?.username}", "UTF-8")}&password=${URLEncoder.encode("${viewModel.userData?.user_info?.password}", "UTF-8")}&stream=${intent.getStringExtra("id")}&start=$timeF&duration=$difference"
                                // The title is decoded with Base64 flag 0 (the default alphabet)
                                // and the bytes are read as UTF-8 before being handed to the
                                // player.
                                var title = epg.title
                                try {
                                    title = String(Base64.decode(title, 0), Charset.forName("UTF-8"))
                                } catch (e: Exception) {
                                    // not Base64: keep the raw title
                                }
                                // This bare Intent only carries the extras, which are copied onto
                                // the launch intent below. On this path, type is always catchUp.
                                val bundle = Intent().putExtra(
                                    "title",
                                    title
                                ).putExtra("url", playUrl)
                                    .putExtra("isLive", isLive).putExtra("type", "catchUp")
                                // Kinds 2 and 3 open the phone player, while kinds 0 and 5 open
                                // TvCatchUpPlayerActivity.
                                val i = Intent(this, CatchUpPlayerActivity::class.java)
                                i.putExtras(bundle)
                                startActivity(i)

                            }
                        } catch (e: ParseException) {
                            Toast.makeText(
                                this,
                                "Date parsing error",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                // Unit is returned whether or not a player was started.
                return Unit
            }

            // Kind 1: p0 is a stream id and p1 a function taking one untyped argument.
            1 -> {
                val id = p0 as String
                // Because of erasure, this cast checks only that p1 is a one-argument function;
                // its parameter and return types go unchecked until it is called.
                @Suppress("UNCHECKED_CAST")
                val function = p1 as (Any?) -> Unit
                with(owner as CatchUpActivity) {


                    // The handler never calls function itself. It wraps it in ReadyCallback(0, …)
                    // inside DispatchObserver(8, …) and observes with this activity as the
                    // lifecycle owner.
                    getViewModel()
                        .getStreamLiveData(id)
                        .observe(this, DispatchObserver(8, ReadyCallback(0, function)))
                }
                return Unit
            }

            // Kind 0 is the TV EPG list. It follows the same parse, URL and title steps as kind 2
            // and differs only in its owner class and the player it starts.
            0 -> {
                val epg = p0 as EpgDataModel
                val isLive = p1 as Boolean
                with(owner as EpgTvListActivity) {


                    val baseUrl = buildString {
                        append("")
                        if (!viewModel.host.startsWith("http")) {
                            append("http://")
                            append(viewModel.host)
                            append("/")
                        } else {
                            append(viewModel.host)
                            append("/")
                        }
                    }

                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val altURLFormat =
                        SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.US)
                    val dateFormat2 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

                    // parseOrToast shows its toast on owner, which is this same activity.
                    val startTime = parseOrToast(dateFormat, epg.start)
                    val endTime = startTime?.let { parseOrToast(dateFormat, epg.end) }

                    if (startTime != null && endTime != null) {
                        val time = dateFormat2.format(startTime)
                        val time2 = dateFormat2.format(endTime)
                        val timeF = altURLFormat.format(startTime)
                        try {
                            val ftime = dateFormat2.parse(time)
                            val etime = dateFormat2.parse(time2)

                            if (ftime != null && etime != null) {
                                // Computed from the full parsed timestamps, not from ftime and
                                // etime.
                                val difference = (endTime.time - startTime.time) / 60000

                                // The screen must have been opened with an id extra; otherwise the
                                // stream parameter is the text null.
                                val playUrl =
                                    "${baseUrl}streaming/timeshift.php?username=${URLEncoder.encode("${viewModel.userData?.user_info?.username}", "UTF-8")}&password=${URLEncoder.encode("${viewModel.userData?.user_info?.password}", "UTF-8")}&stream=${intent.getStringExtra("id")}&start=$timeF&duration=$difference"
                                var title = epg.title
                                try {
                                    title = String(Base64.decode(title, 0), Charset.forName("UTF-8"))
                                } catch (e: Exception) {
                                    // not Base64: keep the raw title
                                }
                                val bundle = Intent().putExtra(
                                    "title",
                                    title
                                ).putExtra("url", playUrl)
                                    .putExtra("isLive", isLive).putExtra("type", "catchUp")
                                // The TV build of the player receives the same four extras as the
                                // phone one.
                                val i = Intent(this, TvCatchUpPlayerActivity::class.java)
                                i.putExtras(bundle)
                                startActivity(i)

                            }
                        } catch (e: ParseException) {
                            Toast.makeText(
                                this,
                                "Date parsing error",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                return Unit
            }

            // Kind 3 is the phone EPG list and launches CatchUpPlayerActivity, as kind 2 does.
            3 -> {
                val epg = p0 as EpgDataModel
                val isLive = p1 as Boolean
                with(owner as EpgListActivity) {


                    val baseUrl = buildString {
                        append("")
                        if (!viewModel.host.startsWith("http")) {
                            append("http://")
                            append(viewModel.host)
                            append("/")
                        } else {
                            append(viewModel.host)
                            append("/")
                        }
                    }

                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val altURLFormat =
                        SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.US)
                    val dateFormat2 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

                    // A start that fails here stops the branch before the end is read.
                    val startTime = parseOrToast(dateFormat, epg.start)
                    val endTime = startTime?.let { parseOrToast(dateFormat, epg.end) }

                    if (startTime != null && endTime != null) {
                        val time = dateFormat2.format(startTime)
                        val time2 = dateFormat2.format(endTime)
                        val timeF = altURLFormat.format(startTime)
                        try {
                            val ftime = dateFormat2.parse(time)
                            val etime = dateFormat2.parse(time2)

                            if (ftime != null && etime != null) {
                                // A programme that crosses midnight, from 23:30:00 to 00:15:00 the
                                // next day, still gives 45, because whole dates are subtracted.
                                val difference = (endTime.time - startTime.time) / 60000

                                val playUrl =
                                    "${baseUrl}streaming/timeshift.php?username=${URLEncoder.encode("${viewModel.userData?.user_info?.username}", "UTF-8")}&password=${URLEncoder.encode("${viewModel.userData?.user_info?.password}", "UTF-8")}&stream=${intent.getStringExtra("id")}&start=$timeF&duration=$difference"
                                var title = epg.title
                                try {
                                    title = String(Base64.decode(title, 0), Charset.forName("UTF-8"))
                                } catch (e: Exception) {
                                    // not Base64: keep the raw title
                                }
                                val bundle = Intent().putExtra(
                                    "title",
                                    title
                                ).putExtra("url", playUrl)
                                    .putExtra("isLive", isLive).putExtra("type", "catchUp")
                                // The launch context is this EpgListActivity, so the player opens
                                // on top of the list.
                                val i = Intent(this, CatchUpPlayerActivity::class.java)
                                i.putExtras(bundle)
                                startActivity(i)

                            }
                        } catch (e: ParseException) {
                            Toast.makeText(
                                this,
                                "Date parsing error",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                return Unit
            }

            // Kind 4 does the same lookup as kind 1, but on DrareLiaActivity through its
            // lazyViewModel, with codes 14 and 1.
            4 -> {
                val id = p0 as String
                @Suppress("UNCHECKED_CAST")
                val function = p1 as (Any?) -> Unit
                with(owner as DrareLiaActivity) {


                    // Observation is tied to this activity's lifecycle; repeated clicks register
                    // one more observer each time.
                    lazyViewModel
                        .getStreamLiveData(id)
                        .observe(this, DispatchObserver(14, ReadyCallback(1, function)))
                }
                return Unit
            }

            // Kind 5 is the TV catch-up details screen and starts the TV player.
            5 -> {
                val epg = p0 as EpgDataModel
                val isLive = p1 as Boolean
                with(owner as CatchUpDetailsTvActivity) {


                    val baseUrl = buildString {
                        append("")
                        if (!viewModel.host.startsWith("http")) {
                            append("http://")
                            append(viewModel.host)
                            append("/")
                        } else {
                            append(viewModel.host)
                            append("/")
                        }
                    }

                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val altURLFormat =
                        SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.US)
                    val dateFormat2 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    val startTime = parseOrToast(dateFormat, epg.start)
                    val endTime = startTime?.let { parseOrToast(dateFormat, epg.end) }

                    if (startTime != null && endTime != null) {
                        val time = dateFormat2.format(startTime)
                        val time2 = dateFormat2.format(endTime)
                        // timeF keeps the seconds of the guide's start, so 21:05:30 appears as
                        // 21:05:30 in the URL.
                        val timeF = altURLFormat.format(startTime)
                        try {
                            val ftime = dateFormat2.parse(time)
                            val etime = dateFormat2.parse(time2)

                            if (ftime != null && etime != null) {
                                // The same minute count as the other branches, truncated toward
                                // zero.
                                val difference = (endTime.time - startTime.time) / 60000

                                val playUrl =
                                    "${baseUrl}streaming/timeshift.php?username=${URLEncoder.encode("${viewModel.userData?.user_info?.username}", "UTF-8")}&password=${URLEncoder.encode("${viewModel.userData?.user_info?.password}", "UTF-8")}&stream=${intent.getStringExtra("id")}&start=$timeF&duration=$difference"
                                var title = epg.title
                                try {
                                    title = String(Base64.decode(title, 0), Charset.forName("UTF-8"))
                                } catch (e: Exception) {
                                    // not Base64: keep the raw title
                                }
                                val bundle = Intent().putExtra(
                                    "title",
                                    title
                                ).putExtra("url", playUrl)
                                    .putExtra("isLive", isLive).putExtra("type", "catchUp")
                                // TV details and TV EPG both lead to TvCatchUpPlayerActivity.
                                val i = Intent(this, TvCatchUpPlayerActivity::class.java)
                                i.putExtras(bundle)
                                startActivity(i)

                            }
                        } catch (e: ParseException) {
                            Toast.makeText(
                                this,
                                "Date parsing error",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                return Unit
            }

            else -> {
                // Catches every kind not matched above, including negatives and values above 5,
                // and treats the owner as CatchUpTvActivity with codes 29 and 2.
                val id = p0 as String
                @Suppress("UNCHECKED_CAST")
                val function = p1 as (Any?) -> Unit
                with(owner as CatchUpTvActivity) {
                    // The owner here is CatchUpTvActivity; as in kind 4, lazyViewModel is used
                    // instead of getViewModel().
                    lazyViewModel
                        .getStreamLiveData(id)
                        .observe(this, DispatchObserver(29, ReadyCallback(2, function)))
                }
                return Unit
            }

        }
    }

    /**
     * Parses value with the given format. On ParseException it shows a toast and returns null, so
     * callers skip the launch; any other exception propagates out of invoke.
     */
    private fun parseOrToast(format: SimpleDateFormat, value: String?): Date? = try {
        format.parse(value)
    } catch (e: ParseException) {
        // The toast context is owner, so it appears on whichever activity this handler was built
        // for.
        Toast.makeText(owner, "Date parsing error", Toast.LENGTH_SHORT).show()
        null
    }
}
