package app.catalog.sync

/**
 * Represents data for each step in the loading page.
 * @param title The title of the step
 * @param image The resource id for the item image
 * @param count The count of items for this step
 * @param progress The progress percentage (e.g., "0%", "50%", "100%")
 */
data class LoadPageData(
    val title: String,
    val image: Int,
    val count: String,
    val progress: String
)
