/*
 * Lays out live channel posters in a grid of square cells whose side is worked out once, from the
 * screen width, when the adapter is built. Each bind sets the title or hides it and sizes the
 * poster and container to that square. It then loads the channel icon into the poster and attaches
 * an ItemClickListener to the container.
 */
package ui.filter

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemClickListener
import app.postergrid.PosterViewHolder
import app.model.ItemLive
import app.ui.DialogOptions
import com.jalmera.masteriptv.refactor.player.multiScreen.FilterPlaylistActivity
import device.DeviceUtils

class PosterGridAdapter(
    activity: FilterPlaylistActivity,
    val items: ArrayList<ItemLive>,
    val listener: DialogOptions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Side of each square cell in pixels, computed only in init and never recomputed on later
     * binds.
     */
    val itemSize: Int

    init {
        // Number of cells the screen width is divided by, including the margins between them.
        val gridSize = if (DeviceUtils.isTablet(activity)) 8 else 7
        
        // Calculate item size based on screen width
        val defaultMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, activity.getResources().displayMetrics)
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.getDefaultDisplay()
        val size = Point()
        size.x = display.width
        size.y = display.height
        
        // Example: a 1920 px wide tablet gives (1920 - 9 * 0) / 8 = 240; a 1080 px wide phone
        // gives 1080 / 7 = 154.28, truncated to 154.
        itemSize = ((size.x.toFloat() - ((gridSize + 1).toFloat() * defaultMargin)) / gridSize.toFloat()).toInt()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids are the positions themselves, so they follow the row index rather than the channel.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = 2131624201
        val view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)
        return PosterViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as PosterViewHolder
        
        val name = items[position].name
        // A null or empty name hides the title instead of leaving a blank line under the poster.
        if (name == null || name.length == 0) {
            holder1.title.visibility = View.GONE
        } else {
            holder1.title.visibility = View.VISIBLE
            holder1.title.text = items[position].name
        }
        
        holder1.overlay.visibility = View.GONE
        holder1.poster.scaleType = ImageView.ScaleType.FIT_CENTER
        
        // Separate LayoutParams objects for the poster and the container, both square at itemSize,
        // replace whatever size the layout file set.
        val iconParams = RelativeLayout.LayoutParams(itemSize, itemSize)
        holder1.poster.layoutParams = iconParams
        
        val bgParams = RelativeLayout.LayoutParams(itemSize, itemSize)
        holder1.container.layoutParams = bgParams
        
        try {
            // A missing or empty icon passes the literal text "null" rather than an empty string,
            // and any exception from loading is printed so the rest of the bind still runs.
            val iconUrl = if (items[position].streamIcon != null && items[position].streamIcon!!.length != 0) items[position].streamIcon.toString() else "null"
            com.bumptech.glide.e_2.o(holder1.poster, iconUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // A new listener is created on every bind and holds this adapter and the holder.
        holder1.container.setOnClickListener(ItemClickListener(this, 3, holder1))
    }
}
