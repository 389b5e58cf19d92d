/*
 * A multi-mode RecyclerView adapter whose constructor fixes a type code that decides what data,
 * items and callback hold and which row is shown. Type 0 lists map keys as titles, type 1 lists
 * track options with selection styling, and type 2 lists stream posters for search results. Type 3
 * lists server notifications with an image and a date that is reformatted on larger screens.
 * getItemCount, onCreateViewHolder and onBindViewHolder all switch on the type and cast the same
 * fields, so every constructor and branch must agree on what each field holds. Row clicks go to
 * listener objects that receive this adapter, so they can read its fields back.
 */
package app.ui.adapter

import android.content.Context
import android.content.res.Configuration
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.U_2
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OptionClickListener
import app.callback.ValueCallback
import androidx.core.content.ContextCompat
import app.databinding2.KeyItemBinding
import app.databinding2.NotificationBinding
import app.databinding2.PosterBinding
import app.databinding2.PosterBindingImpl
import app.dispatch5.MultiTypeHandler
import app.handlers.StreamClickListener
import app.listeners.ActionClickListener
import app.listeners.FocusChangeListener
import app.livetv.ui.LiveChannelHolder
import app.model.StreamItem
import app.notifications.NotificationHolder
import app.playback.UserPrefs
import app.player.ui.TrackViewHolder
import app.player.ui2.DialogStyler
import app.search.SearchResults
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerNotificationItem
import com.jalmera.masteriptv.data.models.TrackOption
import com.google.android.gms.internal.cast.m_2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Assigned only in onCreateViewHolder for type 0 and read when binding that type. RecyclerView
     * creates a holder before binding it, so the value is set by the time it is used.
     */
    lateinit var context: Context
    val type: Int
    val data: Any
    /**
     * Holds the handler for type 0, the track list for type 1, the SearchResults for type 2 and
     * the notification list for type 3.
     */
    val items: Any?
    /** [data] and [items] under the names the row click dispatcher (AdapterClickListener, mode 0) reads. */
    val dataMap: Any get() = data
    val listener: Any? get() = items

    /**
     * Key list mode (type 0): the map keys become titles, and the handler is kept in items.
     */
    constructor(
        list: HashMap<String, Integer>,
        handler: MultiTypeHandler,
    ) : super() {
        this.type = 0
        this.data = list
        this.items = handler
    }

    // The contact sheet (OptionPickerSheet) passes its links as label -> address; only the keys
    // are shown and the click reads the values as text.
    constructor(links: Map<String, String?>, handler: MultiTypeHandler) : this(links as HashMap<String, Integer>, handler)

    /**
     * Track option mode (type 1): the lambda is stored in callback.
     */
    constructor(appManger: UserPrefs, arrayList: ArrayList<*>, valueCallback: (TrackOption) -> Unit): super() {
        this.type = 1
        this.data = appManger
        this.items = arrayList
        this.callback = valueCallback
    }
    /**
     * Search mode (type 2): rows come from the list stored in callback, while items keeps the
     * SearchResults.
     */
    constructor(appManger: UserPrefs, arrayList: ArrayList<*>, searchResults: SearchResults): super() {
        this.type = 2
        this.data = appManger
        this.items = searchResults
        this.callback = arrayList
    }
    /**
     * Notification mode (type 3): data keeps the image string that is passed with each row's image
     * view, and items holds the notifications.
     */
    constructor(image: String, arrayList: ArrayList<*>, u_2: U_2): super() {
        this.type = 3
        this.data = image
        this.items = arrayList
        this.callback = u_2
    }


    /**
     * This null initializer runs before any secondary constructor body, so the values those bodies
     * assign are kept.
     */
    var callback: Any?=null

    /**
     * Type 3 falls into the else branch here, as it does in binding and holder creation.
     */
    override fun getItemCount(): Int {
        when(this.type){
            0 -> return (this.data as HashMap<String, Integer>).size
            1 -> return (this.items as ArrayList<TrackOption>).size
            2 -> {
                return (this.callback as ArrayList<StreamItem>).size
            }
            else -> return (this.items as ArrayList<ServerNotificationItem>).size
        }
    }
    /**
     * Types 2 and 3 report the position as the id. Types 0 and 1 use RecyclerView's default.
     */
    override fun getItemId(i: Int): Long {
        when(this.type){
            2 -> {
                return i.toLong()
            }
            3 -> {
                return i.toLong()
            }
            else -> return super.getItemId(i)
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (this.type) {
            0 -> {

                var keyHolder = holder as KeyHolder

                // toList copies the keys in the map's iteration order on each bind. getItemCount
                // counts the same map, so the index stays in range.
                keyHolder.binding.title.text = (this.data as HashMap<String, Integer>).keys.toList()[i]
                val color = this.context.resources.getColor(R.color.white_1)
                keyHolder.binding.title.setTextColor(color)
                keyHolder.itemView.setOnClickListener(

                    ItemClickListener(
                        this,
                        i,
                        0
                    )
                )



            }


       1 -> {

           val trackViewHolder = holder as TrackViewHolder
           val trackOption = (items as ArrayList<*>)[i] as TrackOption
           val title = if (trackOption.isSelected) "" + trackOption.label else trackOption.label
           trackViewHolder.titleView.text = title
           trackViewHolder.titleView.isSelected = trackOption.isSelected

           // Rows are always focusable, and focusable in touch mode only when DialogStyler reports
           // a TV.
           trackViewHolder.itemView.background = DialogStyler.selectorBackground(trackViewHolder.itemView.context, false)
           trackViewHolder.itemView.isFocusable = true
           trackViewHolder.itemView.isFocusableInTouchMode = DialogStyler.isTv(trackViewHolder.itemView.context)


           if (trackOption.isSelected) {
               trackViewHolder.titleView.setTextColor(m_2.w(trackViewHolder.adapter.data as UserPrefs))

           } else {
               trackViewHolder.titleView.setTextColor(ContextCompat.getColor(trackViewHolder.itemView.context, android.R.color.white))
           }


           // The click goes through the holder's adapter reference, with code 17 and the option
           // object itself.
           trackViewHolder.itemView.setOnClickListener(
            OptionClickListener(trackViewHolder.adapter, 17, trackOption)
           )

       }
            2 ->{
                var holder = holder as LiveChannelHolder
                // In this mode callback holds the result list, so rows are read from there.
                var item = (callback as ArrayList<*>)[i] as StreamItem

                val binding = holder.binding

                // A new focus listener with code 2 is attached on each bind, replacing the one
                // left by the view's previous row.
                binding.root.onFocusChangeListener =  FocusChangeListener(binding,2,this)

                // Set the item on the binding, mark it dirty and rebind
                val bindingImpl = binding as PosterBindingImpl
                // The cast assumes the generated implementation class, whose dirty flags this code
                // writes directly.
                bindingImpl.item = item
                synchronized(bindingImpl) {
                    bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 1L
                }
                bindingImpl.notifyPropertyChanged(1)
                bindingImpl.requestRebind()

                // Code 2 identifies search-mode clicks to StreamClickListener.
                binding.root.setOnClickListener(
                    StreamClickListener(
                        this,
                        item,
                        holder,
                        2
                    )
                )
            }
            else -> {
                var holder = holder as NotificationHolder
                var item = (items as ArrayList<*>)[i] as ServerNotificationItem

                val binding = holder.binding
                com.bumptech.glide.e_2.o(binding.image,
                    data as String
                )
                binding.title.text = item.title
                binding.message.text = item.message

                val context = binding.root.context
                // Starts as the raw createdAt text, which is shown unchanged unless a pattern
                // below parses it.
                var formattedDate = item.createdAt

                if (formattedDate != null && !formattedDate.isBlank()) {
                    // The low four bits of uiMode hold the UI mode type. For example, a 411dp
                    // phone gives false and keeps the raw text, an 800dp tablet or a car display
                    // gives true, and a TV gives false at any width.
                    val configuration = context.resources.configuration
                    // Dates are reformatted only on large screens or car mode, never on TVs
                    val isLargeScreen = (context.resources.configuration.uiMode and 0x0f) != Configuration.UI_MODE_TYPE_TELEVISION &&
                            (configuration.smallestScreenWidthDp >= 600 ||
                                    (configuration.uiMode and 0x0f) == Configuration.UI_MODE_TYPE_CAR)
                    if (isLargeScreen) {
                        // Patterns are tried in order. The first one that parses strictly in UTC
                        // wins and stops the loop, while a ParseException moves on to the next
                        // pattern.
                        for (pattern in listOf<String>()) {
                            try {
                                val simpleDateFormat = SimpleDateFormat(pattern, Locale.US)
                                // Non-lenient parsing rejects out-of-range fields, such as month
                                // 13, instead of rolling them over.
                                simpleDateFormat.isLenient = false
                                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                val parsedDate = simpleDateFormat.parse(formattedDate)
                                if (parsedDate != null) {
                                    // The parsed instant is shown in the device's medium date
                                    // format followed by its time format.
                                    formattedDate = DateFormat.getMediumDateFormat(context).format(parsedDate) + "" +
                                            DateFormat.getTimeFormat(context).format(parsedDate)
                                    break
                                }
                            } catch (_: ParseException) {
                                // Try the next pattern if the current one fails
                            }
                        }
                    }
                }

                binding.date.text =formattedDate

                // The click listener receives the adapter, the notification and its holder.
                binding.root.setOnClickListener (
                    ActionClickListener(this, item, holder)
                )
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(this.type) {
            0 -> {

                // Captures the parent's context for the title color that type 0 applies during
                // binding.
                context = parent.context
                return KeyHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.key_item, parent, false
                    ) as KeyItemBinding)


            }

            // TrackViewHolder keeps this adapter, which the bind code reads back for preferences
            // and clicks.
            1 -> return TrackViewHolder(this,
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_track_option,
                parent,
                false
            )
        )
            2 ->  return LiveChannelHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.poster,parent, false
                ) as PosterBinding
            )

            else -> return NotificationHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.notification, parent, false
                ) as NotificationBinding
            )

        }
    }
}
