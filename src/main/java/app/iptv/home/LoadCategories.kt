package app.iptv.home

suspend fun HomeViewModel.loadCategories(loading: Boolean) {
        favorites.value = recentSource.getAll()
        if (loading) {
            isLoading.value = false
        }
    }
