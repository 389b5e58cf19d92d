/*
 * Replaces favorites with every row from recentSource, then optionally clears loadingFlag.
 */
package app.iptv.home

suspend fun HomeViewModel.loadCategories(loading: Boolean) {
        favorites.value = recentSource.getAll() as List<*>
        if (loading) {
            loadingFlag.value = false
        }
    }
