package app.category

/** Told the index of the item picked in a paged category list (ItemAdapter, viewType 0). */
fun interface CategoryItemListener {
    fun onItemSelected(index: Int)
}
