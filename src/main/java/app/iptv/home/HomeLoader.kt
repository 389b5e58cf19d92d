/*
 * Collects the home screen's lists into one HomeData: watched and favourite movies and series from
 * UserPrefs, downloaded movies read and decrypted from the local database, and category,
 * live-stream and channel lists from ContentRepository's cached loaders. load makes these reads
 * one after another on the calling coroutine, so HomeRefresher runs it on the IO dispatcher. Each
 * list is copied into a mutable list, and one source can fill two HomeData slots.
 */
package app.iptv.home

import app.di2.ContentRepository
import app.model.HomeData
import app.model.LiveItem
import app.playback.UserPrefs
import crypto.AesCipher
import crypto.CryptoConstants
import javax.crypto.SecretKey

/**
 * Builds the [HomeData] for the home screen from the locally stored watched, favourite and
 * downloaded items and from the lists loaded through [ContentRepository].
 */
internal object HomeLoader {

    suspend fun load(vm: IptvViewModel): HomeData {
        val app = vm.appManager
        val movieWatched = UserPrefs.watchedMovies(app)
        val seriesWatched = UserPrefs.watchedSeries(app)
        val movieFav = UserPrefs.favoriteMovies(app)
        val seriesFav = UserPrefs.favoriteSeries(app)
        val downloads = getDownloadTopDb(vm)
        // Keyword matches are dropped before take(20), so up to 20 non-matching categories remain.
        // The same list fills both allSeries and newSeries.
        val cats = ContentRepository.loadCategoryItemsCached(vm.sessionStore)
            .filterNot { vm.matchesKeyword(it.name) }.take(20)
        val liveStreams = ContentRepository.loadLiveStreamsCached(vm.sessionStore)
        val recommended = liveStreams
            .filterNot { vm.matchesKeyword(it.name) }.take(20)
        // Channels are not keyword-filtered. takeLast keeps the final 20 in cached order, or all
        // of them if there are fewer.
        val recent = ContentRepository.loadChannelsCached(vm.sessionStore).takeLast(20)
        return HomeData(
            watchedMovies = movieWatched.toMutableList(), watchedSeries = seriesWatched.toMutableList(),
            favMovies = movieFav.toMutableList(), downloadedMovies = downloads.toMutableList(),
            favSeries = seriesFav.toMutableList(), newMovies = recommended.toMutableList(),
            allMovies = recommended.toMutableList(), allSeries = cats.toMutableList(),
            newSeries = cats.toMutableList(), allLive = recent.toMutableList(),
        )
    }

    /** Reads the locally saved movies, ordered by id as the `movie_order` preference says. */
    private fun getDownloadTopDb(vm: IptvViewModel): List<LiveItem> {
        val asc = vm.contentStore.prefs.getBoolean("movie_order", false)
        val list = ArrayList<LiveItem>()
        try {
            // When movie_order is unset, asc is false and this yields "id DESC".
            val sortOrder = "id" + "${if (asc) " ASC" else " DESC"}"
            val c = vm.localStore.database.query(
                "fown_movie", vm.localStore.columns, null, null, null, null, sortOrder,
            )
            // use closes the cursor even if a row throws. The loop runs count times and moves the
            // cursor on by hand.
            c.use {
            if (c.moveToFirst()) {
                for (i in 0 until c.count) {
                    val iconRaw = c.getString(c.getColumnIndex("stream_icon"))
                    // Icons are stored encrypted with the local store's key. If decryption throws,
                    // the icon becomes the literal text "null" and the row is still added.
                    val streamIcon = try {
                        // touch the class so its static initialisation runs before decrypting
                        CryptoConstants.INIT
                        val cipher = AesCipher()
                        cipher.transformation = "AES/CBC/PKCS7Padding"
                        cipher.decrypt(iconRaw, vm.localStore.keyHolder.key as SecretKey)
                    } catch (e: Exception) {
                        e.printStackTrace(); "null"
                    }
                    list.add(
                        LiveItem(
                            name = c.getString(c.getColumnIndex("name")), added = "",
                            streamId = c.getString(c.getColumnIndex("stream_id")),
                            streamIcon = streamIcon,
                            rating = c.getString(c.getColumnIndex("rating")),
                            catId = "", fav = false, watched = false, catName = "", index = null,
                        ),
                    )
                    c.moveToNext()
                }
            }
            }
        } catch (_: Exception) {
            // DB read failed — leave empty.
        }
        // If the query or a later row throws, the rows already added are kept and returned.
        return list
    }
}
