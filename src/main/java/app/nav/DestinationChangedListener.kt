package app.nav

/** Told each time the [NavigationController] shows another destination. */
interface DestinationChangedListener {
    fun onDestinationChanged(controller: NavigationController, destination: Destination)
}
