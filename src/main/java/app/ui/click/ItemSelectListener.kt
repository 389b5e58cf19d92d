package app.ui.click

/** Told which item of a list was selected. */
interface ItemSelectListener {
    fun onItemSelected(index: Int)
}
