package app.person

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.metadata.MetadataPerson

/**
 * The cast and crew row of the movie details screen: photo, name and role of each person. A tap
 * hands the person to [onPersonClick].
 */
class PersonAdapter(private val onPersonClick: (Any?) -> Unit) :
    ListAdapter<MetadataPerson, PersonAdapter.PersonHolder>(DIFF) {

    class PersonHolder(view: LinearLayout, val image: ImageView, val name: TextView, val role: TextView) :
        RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonHolder {
        val density = parent.resources.displayMetrics.density
        val width = (96 * density).toInt()
        val image = ImageView(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(width, (128 * density).toInt())
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val name = TextView(parent.context).apply { maxLines = 2; gravity = Gravity.CENTER_HORIZONTAL }
        val role = TextView(parent.context).apply { maxLines = 1; alpha = 0.7f; gravity = Gravity.CENTER_HORIZONTAL }
        val item = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = (8 * density).toInt()
            }
            addView(image)
            addView(name)
            addView(role)
        }
        return PersonHolder(item, image, name, role)
    }

    override fun onBindViewHolder(holder: PersonHolder, position: Int) {
        val person = getItem(position)
        holder.name.text = person.name
        holder.role.text = person.role.orEmpty()
        holder.role.visibility = if (person.role.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.image.setImageDrawable(null)
        person.imageUrl?.takeIf { it.isNotBlank() }?.let { e_2.o(holder.image, it) }
        holder.itemView.setOnClickListener { onPersonClick(person) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<MetadataPerson>() {
            override fun areItemsTheSame(oldItem: MetadataPerson, newItem: MetadataPerson) =
                oldItem.id == newItem.id && oldItem.role == newItem.role

            override fun areContentsTheSame(oldItem: MetadataPerson, newItem: MetadataPerson) = oldItem == newItem
        }
    }
}
