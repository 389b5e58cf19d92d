package app.category

/** Told the position of the category row picked in ItemAdapter's paged list (view type 0). */
fun interface CategoryItemListener {
    fun invoke(position: Int)
}
