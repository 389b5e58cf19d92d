/*
 * RecyclerView adapter that serves one of several lists, chosen by which constructor runs: saved
 * user profiles on phone and TV, programme guide rows in three layouts, a filter option list, and
 * series, episode and live grids. Each constructor fixes kind and puts its arguments into the
 * three untyped fields appManager, items and sourceList, whose meaning depends on kind.
 * getItemCount, onCreateViewHolder and onBindViewHolder each switch on kind and cast those fields
 * back. Most bind branches read context, which onCreateViewHolder stores, so a holder is always
 * created before it is bound. The helper functions turn base64 text and epoch-second strings into
 * display text and fall back to fixed text on failure.
 */
package app.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import callbacks.Callback2
import catchup.CatchUpHandler
import catchup.EpgViewHolder
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpgDataModel
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.live.NewAllLiveActivity
import com.jalmera.masteriptv.screens.tv.auth.UserListTvActivity
import com.google.android.gms.internal.cast.m_2
import databinding.FilterRowBinding
import databinding.ItemLiveStreamBinding
import databinding.ItemStreamBinding
import databinding.ItemUserBinding
import databinding.ItemUserTvBinding
import databinding.LiveItemCallback
import epgcallbacks.EpgCallback
import epgguide.CatchUpHolder
import episodes.EpisodeListener
import episodes.EpisodeViewHolder
import filterdialog.FilterRowHolder
import filterdialog.FilterSelectionListener
import filters.FilterOption
import java.nio.charset.Charset
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import listeners.GridItemClickListener
import live.LiveViewHolder
import manager.AppManager
import series.SeriesListener
import series.SeriesViewHolder
import streams.EpisodeItem
import app.model.LiveItem
import app.model.SeriesItem
import app.ui.adapter.AdapterClickListener
import app.ui.adapter.UserViewHolder
import app.iptv.home.ItemClickListener
import usertv.UserTvViewHolder

/**
 * One class covers every list, and the same field holds different things per kind. For example,
 * kind 7 keeps the filter list in appManager, its FilterSelectionListener in items and the
 * selected key in sourceList. Kinds 5, 6 and 8 keep their listener in appManager and the same list
 * in both items and sourceList. A cast in any branch only holds if the matching constructor ran.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Which list this adapter serves; set once by the constructor
    val kind: Int
    // The parent's context, or the owning r_2 for kind 4
    var context: Any? = null
    /**
     * Holds the AppManager for kinds 0, 1, 2, 3 and 9, the listener or callback for kinds 5, 6 and
     * 8, and the filter list for kind 7. listener reads this same field.
     */
    val appManager: Any?
    val listener: Any? get() = appManager
    /**
     * The row list for kinds 1, 5, 6, 8 and 9, the EPG callback for kinds 0, 2 and 3, and the
     * FilterSelectionListener for kind 7.
     */
    var items: Any? = null
    /**
     * The owning activity for the user kinds 1 and 9, the programme list for kinds 0, 2 and 3, the
     * selected key (possibly null) for kind 7, and the same list object as items for kinds 5, 6
     * and 8.
     */
    var sourceList: Any? = null
    /** [sourceList], under the name the click dispatcher (AdapterClickListener) reads. */
    val host: Any? get() = sourceList
    /** The filter label's colours as inflated, taken at the first kind 7 bind. */
    private var filterTextColors: ColorStateList? = null

    /**
     * Decodes guide text as base64 and reads the bytes as UTF-8. When Base64.decode throws on
     * malformed input, the original string is returned as it is. An empty string decodes to an
     * empty string.
     */
    fun decodeBase64(str: String): String {
        return try {
            String(
                Base64.decode(str, Base64.DEFAULT),
                Charset.forName("UTF-8")
            )
        } catch (_: Exception) {
            str
        }
    }

    /** The EPG's fields may be missing; a missing one reads as empty. */
    @JvmName("decodeBase64OrEmpty")
    fun decodeBase64(str: String?): String = decodeBase64(str.orEmpty())

    /**
     * Reads the string as epoch seconds and converts it to wall time in the device's zone. An
     * empty or non-numeric string makes toLong throw, and the result is then null. Every bind
     * branch treats null as neither live nor upcoming.
     */
    fun parseDateTime(timestamp: String): LocalDateTime? {
        return try {
            Instant.ofEpochSecond(timestamp.toLong())
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
        } catch (_: Exception) {
            null
        }
    }

    /**
     * The "hh" pattern is the 12-hour field with no AM/PM marker. So epoch 0 in a UTC zone prints
     * "12:00", and a 13:05 local time prints "01:05". Unlike formatTime, it falls back to "00:00".
     */
    fun formatClock(timestamp: String): String {
        return try {
            Instant.ofEpochSecond(timestamp.toLong())
                .atZone(ZoneId.systemDefault())
                .toLocalTime()
                .format(DateTimeFormatter.ofPattern("hh:mm"))
        } catch (_: Exception) {
            "00:00"
        }
    }

    /** A missing timestamp reads as empty, so it is not a date. */
    @JvmName("parseDateTimeOrNull")
    fun parseDateTime(timestamp: String?): LocalDateTime? = parseDateTime(timestamp.orEmpty())

    /** A missing timestamp reads as empty and shows "00:00". */
    @JvmName("formatClockOrZero")
    fun formatClock(timestamp: String?): String = formatClock(timestamp.orEmpty())

    /**
     * Kind 9 has no branch of its own: every when in the class sends it to else, which draws the
     * TV profile tiles.
     */
    constructor(items: ArrayList<SaveUserItem>, appManager: AppManager, activity: UserListTvActivity) : super() {
        kind = 9
        this.items = items
        this.appManager = appManager
        this.sourceList = activity
    }

    /**
     * Phone profile list: the saved users are the rows, and the activity is kept as host for the
     * click listener.
     */
    constructor(items: ArrayList<SaveUserItem>, appManager: AppManager, activity: UserListActivity) : super() {
        kind = 1
        this.items = items
        this.appManager = appManager
        this.sourceList = activity
    }

    /**
     * Filter list. The options are stored in appManager, which getItemCount and the bind branch
     * read as the row list, while the listener goes into items.
     */
    constructor(filters: MutableList<out FilterOption?>, listener: FilterSelectionListener, selectedKey: String?) : super() {
        kind = 7
        this.appManager = filters
        this.items = listener
        this.sourceList = selectedKey
    }

    /**
     * Episode grid. Because the list is stored in both items and sourceList, host returns the list
     * itself.
     */
    constructor(context: Context, items: ArrayList<EpisodeItem>, listener: EpisodeListener) : super() {
        kind = 6
        this.appManager = listener
        this.items = items
        this.sourceList = items
    }

    /**
     * Live grid opened from the live list screen; it sets up the same state as the Context
     * overload below.
     */
    constructor(activity: NewAllLiveActivity, items: ArrayList<LiveItem>, callback: LiveItemCallback) : super() {
        kind = 8
        this.appManager = callback
        this.items = items
        this.sourceList = items
    }

    /** The same movie grid on the screens that are not the live list (search, a person's credits). */
    constructor(context: Context, items: ArrayList<LiveItem>, callback: LiveItemCallback) : super() {
        kind = 8
        this.appManager = callback
        this.items = items
        this.sourceList = items
    }

    /**
     * Series grid, laid out like kind 8: listener in appManager, list in both items and
     * sourceList.
     */
    constructor(context: Context, items: ArrayList<SeriesItem>, listener: SeriesListener) : super() {
        kind = 5
        this.appManager = listener
        this.items = items
        this.sourceList = items
    }

    /**
     * Catch-up guide (kind 3). sourceList starts as an empty list, so the count is zero while it
     * holds that list.
     */
    constructor(appManager: AppManager, callback: Callback2) : super() {
        kind = 3
        this.appManager = appManager
        this.items = callback
        this.sourceList = emptyList<Any>()
    }

    /**
     * Guide rows in the dated d_epg layout (kind 2), also starting with an empty programme list.
     */
    constructor(appManager: AppManager, callback: EpgCallback) : super() {
        kind = 2
        this.appManager = appManager
        this.items = callback
        this.sourceList = emptyList<Any>()
    }

    /**
     * The Byte argument is never read. It only gives this kind 0 constructor a signature that
     * differs from the kind 2 one.
     */
    constructor(appManager: AppManager, callback: EpgCallback, b: Byte) : super() {
        kind = 0
        this.appManager = appManager
        this.items = callback
        this.sourceList = emptyList<Any>()
    }

    /**
     * Counts whichever field holds the rows for the current kind. Kind 7 counts appManager, and
     * kind 4 expects a String array there.
     */
    override fun getItemCount(): Int {
        return when (kind) {
            0 -> (this.sourceList as List<*>).size
            1 -> (this.items as ArrayList<*>).size
            2 -> (this.sourceList as List<*>).size
            3 -> (this.sourceList as List<*>).size
            4 -> (this.appManager as Array<String>).size
            5 -> (this.items as ArrayList<*>).size
            6 -> (this.items as ArrayList<*>).size
            7 -> (this.appManager as ArrayList<*>).size
            8 -> (this.items as ArrayList<*>).size
            else -> (this.items as ArrayList<*>).size
        }
    }

    /**
     * Kinds 4, 5, 6 and 8 use the position as the id. The others fall back to RecyclerView's
     * default, NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return when (kind) {
            4, 5, 6, 8 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            // Kind 0: a guide row in item_epg, with a 12-hour clock range and no date.
            0 -> {
                val channelHolder = holder as ChannelViewHolder
                val epgItem = (this.sourceList as List<EpgDataModel>)[position]
                channelHolder.itemView.onFocusChangeListener = HolderFocusListener(1, channelHolder)

                val startTime = formatClock(epgItem.start_timestamp)
                val endTime = formatClock(epgItem.stop_timestamp)
                val now = LocalDateTime.now()
                val start = parseDateTime(epgItem.start_timestamp)
                val end = parseDateTime(epgItem.stop_timestamp)

                // A row is live when now lies in the closed range from start to end, so both the
                // exact start and the exact end second count as live. If either stamp is missing
                // or non-numeric, the row is not live.
                val isCurrent = start != null && end != null && now >= start && now <= end
                // This calls now() a second time instead of reusing now. A row is upcoming only
                // when its start parses and lies after that moment.
                val isFuture = start != null && LocalDateTime.now().isBefore(start)

                channelHolder.titleView.text = "$startTime - $endTime"
                channelHolder.subtitleView.text = decodeBase64(epgItem.title)
                channelHolder.timeView.text = decodeBase64(epgItem.description)
                // The duration view is shown only on the live row; every other row hides it with
                // GONE.
                channelHolder.durationView.visibility = if (isCurrent) View.VISIBLE else View.GONE

                val appMgr = this.appManager as AppManager

                channelHolder.titleView.setTextColor(m_2.w(appMgr))

                // Each branch sets both colours on every bind, so a reused holder keeps no colour
                // from its previous row.
                val bgColor = if (isCurrent) {
                    ContextCompat.getColor(context as Context, R.color.black_system)
                } else {
                    ContextCompat.getColor(context as Context, R.color.primary_black)
                }
                channelHolder.cardView.setCardBackgroundColor(bgColor)

                // The live row gets a border in the same colour as the time text. Other rows use
                // primary_black, the same colour as their background, so no border shows.
                val strokeColor =
                    if (isCurrent) m_2.w(appMgr) else ContextCompat.getColor(
                        context as Context,
                        R.color.primary_black
                    )
                channelHolder.cardView.strokeColor = strokeColor

                // The click listener receives both flags and the trailing 0; the kind 3 branch
                // builds it with 1 instead.
                channelHolder.itemView.setOnClickListener(EpgItemClickListener(isFuture, this, epgItem, isCurrent, 0))
            }

            1 -> {
                val userHolder = holder as UserViewHolder
                // Marks the holder as not recyclable, so RecyclerView never hands it to another
                // position.
                userHolder.setIsRecyclable(false)

                val binding = userHolder.binding
                val savedUsers = this.items as ArrayList<SaveUserItem?>
                // Every entry must be non-null: the !! throws on a null element.
                binding.nameText.text = savedUsers[position]!!.name

                // An entry whose userName is "-1" is drawn as a special tile. It gets the
                // button_color card and ic_dot_blue, tinted with the colour from m_2.w(appMgr).
                val isDefault = savedUsers[position]!!.userName == "-1"
                val appMgr = this.appManager as AppManager
                val avatarCircle = binding.avatarImage
                val container = binding.cardContainer

                if (isDefault) {
                    container.setCardBackgroundColor(
                        (context as Context).resources.getColor(
                            R.color.button_color
                        )
                    )
                    avatarCircle.setColorFilter(m_2.w(appMgr))
                    avatarCircle.setImageResource(R.drawable.ic_dot_blue)
                } else {
                    // Matches the logged-in account case-insensitively on both user name and
                    // server name. A missing user_info or serverDetails becomes the text "null"
                    // through toString. So saved "USER1" on "SRV" matches a login as "user1" on
                    // "srv".
                    val isActiveUser = savedUsers[position]!!.userName.lowercase() ==
                            appMgr.user?.user_info?.username.toString().lowercase() &&
                            savedUsers[position]!!.serverName.lowercase() ==
                            appMgr.serverDetails?.name.toString().lowercase()

                    container.setCardBackgroundColor(
                        if (isActiveUser) m_2.w(appMgr)
                        else (context as Context).resources.getColor(R.color.button_color)
                    )

                    // The avatar colour cycles through five drawables by position. For example,
                    // position 7 gives 7 % 5 = 2, which is green.
                    when (position % 5) {
                        0 -> avatarCircle.setImageResource(R.drawable.circle_blue)
                        1 -> avatarCircle.setImageResource(R.drawable.circle_cyan)
                        2 -> avatarCircle.setImageResource(R.drawable.circle_green)
                        3 -> avatarCircle.setImageResource(R.drawable.circle_purple)
                        else -> avatarCircle.setImageResource(R.drawable.circle_orange)
                    }
                }

                // The trailing number differs at each call site: 2 and 1 here, 10 for filter rows
                // and 12 for TV tiles.
                userHolder.itemView.setOnClickListener(AdapterClickListener(this, position, 2))
                userHolder.itemView.setOnLongClickListener(
                    UserLongClickListener(
                        this,
                        position,
                        1
                    )
                )
            }

            // Kind 2: a guide row in d_epg, with AM/PM times and a day/month/year date.
            2 -> {
                val epgHolder = holder as EpgViewHolder
                val epgItem = (this.sourceList as List<EpgDataModel>)[position]

                // Here formatTime adds the AM/PM marker and falls back to "--:--", unlike the
                // formatClock calls in kinds 0 and 3.
                val startTime = formatTime(epgItem.start_timestamp)
                val endTime = formatTime(epgItem.stop_timestamp)

                val startTimestamp = epgItem.start_timestamp
                // The !! throws on a missing start stamp. The catch turns that, like a non-numeric
                // stamp, into "--/--/----".
                val date = try {
                    Instant.ofEpochSecond(startTimestamp!!.toLong())
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                        .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                } catch (e: Exception) {
                    "--/--/----"
                }

                val now = LocalDateTime.now()
                val start = parseDateTime(epgItem.start_timestamp)
                val end = parseDateTime(epgItem.stop_timestamp)

                val isLive = start != null && end != null && now >= start && now <= end
                val isFuture = start != null && LocalDateTime.now().isBefore(start)

                // Produces text such as "09:30 PM - 10:00 PM | " followed by the date in
                // dd/MM/yyyy form.
                val titleText = "$startTime - $endTime | $date"
                epgHolder.titleView.text = titleText
                epgHolder.subtitleView.text = decodeBase64(epgItem.title)
                epgHolder.timeView.text = decodeBase64(epgItem.description)
                epgHolder.durationView.visibility = if (isLive) View.VISIBLE else View.GONE

                val appMgr = this.appManager as AppManager
                epgHolder.titleView.setTextColor(m_2.w(appMgr))

                val bgColor = if (isLive) {
                    ContextCompat.getColor(context as Context, R.color.black_system)
                } else {
                    ContextCompat.getColor(context as Context, R.color.primary_black)
                }
                epgHolder.cardView.setCardBackgroundColor(bgColor)

                val borderColor =
                    if (isLive) m_2.w(appMgr) else ContextCompat.getColor(
                        context as Context,
                        R.color.primary_black
                    )
                epgHolder.cardView.strokeColor = borderColor

                // This uses the three-argument listener, which receives no upcoming flag and no
                // trailing number.
                epgHolder.itemView.setOnClickListener(EpgItemClickListener(this, epgItem, isLive))
            }

            // Kind 3 draws the same content and colours as kind 0, in CatchUpHolder. It passes 1
            // to the click listener instead of 0.
            3 -> {
                val catchUpHolder = holder as CatchUpHolder
                val epgItem = (this.sourceList as List<EpgDataModel>)[position]

                val startTime = formatClock(epgItem.start_timestamp)
                val endTime = formatClock(epgItem.stop_timestamp)
                val now = LocalDateTime.now()
                val start = parseDateTime(epgItem.start_timestamp)
                val end = parseDateTime(epgItem.stop_timestamp)

                val isLive = start != null && end != null && now >= start && now <= end
                val isFuture = start != null && LocalDateTime.now().isBefore(start)

                catchUpHolder.titleView.text = "$startTime - $endTime"
                catchUpHolder.subtitleView.text = decodeBase64(epgItem.title)
                catchUpHolder.timeView.text = decodeBase64(epgItem.description)
                catchUpHolder.durationView.visibility = if (isLive) View.VISIBLE else View.GONE

                val appMgr = this.appManager as AppManager
                catchUpHolder.titleView.setTextColor(m_2.w(appMgr))

                val bgColor = if (isLive) {
                    ContextCompat.getColor(context as Context, R.color.black_system)
                } else {
                    ContextCompat.getColor(context as Context, R.color.primary_black)
                }
                catchUpHolder.cardView.setCardBackgroundColor(bgColor)

                val borderColor =
                    if (isLive) m_2.w(appMgr) else ContextCompat.getColor(
                        context as Context,
                        R.color.primary_black
                    )
                catchUpHolder.cardView.strokeColor = borderColor

                catchUpHolder.itemView.setOnClickListener(EpgItemClickListener(isFuture, this, epgItem, isLive, 1))
            }

            // Kind 5: series poster tile with an optional count badge.
            5 -> {
                val itemHolder = holder as SeriesViewHolder
                val model = (this.items as ArrayList<SeriesItem>)[position]

                itemHolder.binding.setImageUrl(model.imageUrl())
                itemHolder.binding.nameText.text = model.name()

                val miscList = itemHolder.binding.countBadge
                // count() is parsed as a double and then truncated: "12.0" gives 12 and "2.9"
                // gives 2. Null or non-numeric text gives 0.
                val seriesCount = model.count()?.let { it.toDoubleOrNull() }?.toInt() ?: 0

                // The badge is hidden for zero or negative counts, and the count text is only
                // written when the badge shows.
                if (seriesCount <= 0) {
                    miscList.visibility = View.GONE
                } else {
                    miscList.visibility = View.VISIBLE
                    itemHolder.binding.countText.text = seriesCount.toString()
                }

                // The scale type is set on every bind, so it does not depend on what the layout
                // declares.
                itemHolder.binding.posterImage.scaleType = ImageView.ScaleType.CENTER_CROP

                itemHolder.binding.root.setOnClickListener(GridItemClickListener(this, model, itemHolder, 5))
            }

            // Kind 6 repeats the series tile for episodes and passes 6 instead of 5 to the click
            // listener.
            6 -> {
                val itemHolder = holder as EpisodeViewHolder
                val model = (this.items as ArrayList<EpisodeItem>)[position]

                itemHolder.binding.setImageUrl(model.imageUrl())
                itemHolder.binding.nameText.text = model.name()

                val miscList = itemHolder.binding.countBadge
                // Same truncation rule as the series count: "3.0" shows 3, and a missing count
                // hides the badge.
                val episodeCount = model.count()?.toDoubleOrNull()?.toInt() ?: 0

                if (episodeCount <= 0) {
                    miscList.visibility = View.GONE
                } else {
                    miscList.visibility = View.VISIBLE
                    itemHolder.binding.countText.text = episodeCount.toString()
                }

                itemHolder.binding.posterImage.scaleType = ImageView.ScaleType.CENTER_CROP

                itemHolder.binding.root.setOnClickListener(GridItemClickListener(this, model, itemHolder, 6))
            }

            7 -> {
                val rowHolder = holder as FilterRowHolder
                val filters = this.appManager as ArrayList<FilterOption?>
                // An option whose value is "0" is the default choice, and its label is drawn in
                // the _990000 colour.
                val isDefault = filters[position]!!.value == "0"

                val binding = rowHolder.binding
                // Captures the label's inflated colours on the first bind, before any row is
                // recoloured. A reused holder that last showed the default option can then get its
                // original colours back. Reading textColors from that holder later would return
                // the _990000 colour instead.
                val defaultColors = filterTextColors ?: binding.labelText.textColors.also { filterTextColors = it }
                if (isDefault) {
                    binding.labelText.setTextColor(
                        (context as Context).resources.getColor(
                            R.color._990000
                        )
                    )
                } else {
                    binding.labelText.setTextColor(defaultColors)
                }

                // The row whose value equals the selected key gets a "✓ " prefix. With key "3",
                // the option with value "3" shows "✓ " plus its label.
                val currentSelection = this.sourceList as String?
                binding.labelText.text =
                    if (filters[position]!!.value == currentSelection)
                        "✓ " + filters[position]!!.label
                    else
                        filters[position]!!.label

                // Sets the selected state from the same comparison, so a state-list background can
                // mark the chosen row.
                rowHolder.itemView.isSelected = filters[position]!!.value == currentSelection
                rowHolder.itemView.setOnClickListener(AdapterClickListener(this, position, 10))
            }

            8 -> {
                val itemHolder = holder as LiveViewHolder
                val item = (this.items as ArrayList<LiveItem>)[position]

                // Store the item on the binding and schedule a rebind
                itemHolder.binding.liveItem = item

                // Sets bit 0x1 of dirtyFlags while holding the binding's lock, so this write does
                // not interleave with other code locking the same binding.
                // notifyPropertyChanged(1) and requestRebind then have the views refresh from
                // liveItem.
                synchronized(itemHolder.binding) {
                    itemHolder.binding.dirtyFlags = itemHolder.binding.dirtyFlags or 0x1L
                }

                itemHolder.binding.notifyPropertyChanged(1)
                itemHolder.binding.requestRebind()

                // Grid clicks pass 7 here, although the adapter's kind is 8.
                itemHolder.binding.root.setOnClickListener(GridItemClickListener(this, item, itemHolder, 7))
            }

            else -> {
                // TV profile tile (kind 9 and any other unmatched kind).
                val userHolder = holder as UserTvViewHolder
                userHolder.setIsRecyclable(false)

                val binding = userHolder.binding
                val userList = this.items as ArrayList<SaveUserItem>

                binding.nameText.text = userList[position].name
                val userItem = userList[position]
                val appMgr = this.appManager as AppManager
                val activeProfile = appMgr.currentUser
                val loggedInName = appMgr.user?.user_info?.username

                var isActiveUser = false

                // A tile can be active only if it is not the "-1" tile and a non-blank logged-in
                // name equals its userName, ignoring case.
                if (userItem.userName != "-1" && loggedInName != null && !loggedInName.isBlank() &&
                    userItem.userName.equals(loggedInName, true)
                ) {
                    // When a current profile exists, the userKey values of both entries must
                    // match. Otherwise the server names must match, ignoring case.
                    isActiveUser = if (activeProfile != null) {
                        AppManager.userKey(userItem) == AppManager.userKey(activeProfile)
                    } else {
                        userItem.serverName.equals(appMgr.getServerDetails()?.name, true)
                    }
                }

                // The border colour is fixed. Only its width signals focus.
                val defaultStrokeColor = Color.rgb(184, 186, 186)
                val card = binding.card
                card.strokeColor = defaultStrokeColor

                val root = binding.root
                // The border is 2dp when the tile already has focus and 0 otherwise. At density
                // 2.0 that is 4 px, and at density 1.5 it is 3 px.
                val strokeWidth = if (root.hasFocus()) {
                    (2f * (context as Context).resources.displayMetrics.density).toInt()
                } else 0
                card.strokeWidth = strokeWidth

                // Focusable in touch mode as well, so a remote's D-pad and touch can both move
                // focus onto the tile.
                root.isFocusable = true
                root.isFocusableInTouchMode = true
                // Running animations on the tile and overlay are cancelled first, so an earlier
                // focus animation cannot overwrite the alpha and scale set below.
                root.animate().cancel()
                binding.focusOverlay.animate().cancel()

                val hasFocus = root.hasFocus()
                // A tile is dimmed to 0.45 alpha unless it has focus or is the active profile. It
                // is enlarged to 1.08 only while focused.
                val initialAlpha = if (hasFocus || isActiveUser) 1.0F else 0.45F
                root.alpha = initialAlpha

                val initialScale = if (hasFocus) 1.08F else 1.0F
                root.scaleX = initialScale
                root.scaleY = initialScale

                binding.focusOverlay.alpha = 0.0F

                // The focus listener gets the binding and the active flag to restyle the tile when
                // focus changes after this bind.
                root.onFocusChangeListener = UserRowFocusListener(binding, this, isActiveUser)

                // The "-1" tile gets a fixed dark card and a fixed-colour tint on ic_dot_blue.
                if (userList[position].userName == "-1") {
                    card.setCardBackgroundColor(Color.rgb(38, 39, 39))

                    binding.avatarImage.setColorFilter(Color.rgb(184, 186, 186))
                    binding.avatarImage.setImageResource(R.drawable.ic_dot_blue)
                } else {
                    val bgColor =
                        if (isActiveUser) m_2.w(appMgr)
                        else Color.rgb(38, 39, 39)

                    card.setCardBackgroundColor(bgColor)
                    // Clears any tint the "-1" branch left on this ImageView during an earlier
                    // bind of the same holder.
                    binding.avatarImage.clearColorFilter()

                    when (position % 5) {
                        0 -> binding.avatarImage.setImageResource(R.drawable.circle_blue)
                        1 -> binding.avatarImage.setImageResource(R.drawable.circle_cyan)
                        2 -> binding.avatarImage.setImageResource(R.drawable.circle_green)
                        3 -> binding.avatarImage.setImageResource(R.drawable.circle_purple)
                        else -> binding.avatarImage.setImageResource(R.drawable.circle_orange)
                    }
                }

                userHolder.itemView.setOnClickListener(AdapterClickListener(this, position, 12))
            }
        }
    }

    /**
     * Kinds 0, 1, 2, 3, 7 and the TV tiles store the parent's context, which their bind branches
     * read for colours and density. Kinds 5, 6 and 8 never read context and leave it as it is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_epg, parent, false)
                this.context = parent.context
                ChannelViewHolder(view)
            }

            1 -> {
                this.context = parent.context
                UserViewHolder(
                    DataBindingUtil.inflate<ItemUserBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_saved_user_new,
                        parent,
                        false
                    )
                )
            }

            2 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.d_epg, parent, false)
                this.context = parent.context
                EpgViewHolder(view)
            }

            3 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_epg, parent, false)
                this.context = parent.context
                CatchUpHolder(view)
            }

            // Series and episode tiles share the item_stream layout and differ only in their
            // holder class.
            5 -> SeriesViewHolder(
                DataBindingUtil.inflate<ItemStreamBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_stream,
                    parent,
                    false
                )
            )

            6 -> EpisodeViewHolder(
                DataBindingUtil.inflate<ItemStreamBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_stream,
                    parent,
                    false
                )
            )

            7 -> {
                this.context = parent.context
                FilterRowHolder(
                    DataBindingUtil.inflate<FilterRowBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.dialog_filter_profile_view_row,
                        parent,
                        false
                    )
                )
            }

            8 -> LiveViewHolder(
                DataBindingUtil.inflate<ItemLiveStreamBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_live_stream,
                    parent,
                    false
                )
            )

            else -> {
                this.context = parent.context
                UserTvViewHolder(
                    DataBindingUtil.inflate<ItemUserTvBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_saved_user_tv,
                        parent,
                        false
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Formats 12-hour time with an AM/PM marker in the default locale, in the device's zone. A
         * blank or non-numeric stamp gives "--:--". It is kept static so that it can be called
         * without an adapter instance.
         */
        @JvmStatic
        fun formatTime(timestamp: String): String {
            return try {
                Instant.ofEpochSecond(timestamp.toLong())
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
                    .format(DateTimeFormatter.ofPattern("hh:mm a"))
            } catch (_: Exception) {
                "--:--"
            }
        }

        /** A missing timestamp reads as empty and shows "--:--". */
        @JvmStatic
        @JvmName("formatTimeOrDash")
        fun formatTime(timestamp: String?): String = formatTime(timestamp.orEmpty())
    }
}
