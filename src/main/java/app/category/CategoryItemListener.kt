package app.category

/** Told the position of the category row that was picked in [app.loader.ItemAdapter]. */
fun interface CategoryItemListener {
    fun invoke(position: Int)
}
