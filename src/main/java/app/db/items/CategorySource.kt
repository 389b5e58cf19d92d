package app.db.items

/** Wraps one CategoryStore; DownloadsLoadCoroutine runs its kept statement. */
class CategorySource(@JvmField val dao: CategoryStore)
