package listutils

/** A new ArrayList holding the given items, in their order. */
fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
