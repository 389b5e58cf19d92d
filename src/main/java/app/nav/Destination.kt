package app.nav

/** A screen of the navigation graph; [parent] is the graph that holds it. */
open class Destination(val id: Int) {
    var parent: Destination? = null
}
