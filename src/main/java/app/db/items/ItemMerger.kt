/*
 * Merges incoming batches of live streams, movies and series into their Room tables without losing
 * what is already stored. Each merge method takes the groups in order. For each group it loads the
 * stored rows whose ids appear in it, then folds every incoming item over either an earlier item
 * of the same group or the stored row. It then writes that group's merged rows in one transaction
 * through DaoTask. Each execute call suspends until it completes, so a later group's read sees the
 * rows an earlier group wrote.
 */
package app.db.items

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import app.parcel.ParcelHelper
import tasks.DaoTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ItemMerger {
    // The forms the dialog dispatcher calls, with the caller's continuation last: each runs the
    // merge in that continuation and returns its result or COROUTINE_SUSPENDED.
    @Suppress("UNCHECKED_CAST")
    @JvmName("mergeEntriesIn")
    fun mergeEntries(repository: LiveDao, groups: ArrayList<*>, continuation: Continuation<Unit>): Any? =
        suspend { mergeEntries(repository, groups as ArrayList<List<StreamItem>>) }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    @JvmName("mergeMoviesIn")
    fun mergeMovies(dao: MovieDao, groups: ArrayList<*>, continuation: Continuation<Unit>): Any? =
        suspend { mergeMovies(dao, groups as ArrayList<List<LiveItem>>) }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    @JvmName("mergeSeriesIn")
    fun mergeSeries(dao: SeriesDao, groups: ArrayList<*>, continuation: Continuation<Unit>): Any? =
        suspend { mergeSeries(dao, groups as ArrayList<List<SeriesItem>>) }.startCoroutineUninterceptedOrReturn(continuation)


    /**
     * Three fixed DownloadsMigration values with consecutive number pairs: each pair's second
     * number is the next pair's first, and the last arguments run 0, 1, 2.
     */
    @JvmField val kindFirst: DownloadsMigration = DownloadsMigration(16, 17, 0)
    @JvmField val kindSecond: DownloadsMigration = DownloadsMigration(17, 18, 1)
    @JvmField val kindThird: DownloadsMigration = DownloadsMigration(18, 19, 2)

    /**
     * Merges each group with the rows already stored: blank incoming values keep the stored ones,
     * category ids are joined, and the merged rows are written back.
     */
    @JvmStatic
    suspend fun mergeEntries(repository: LiveDao, groups: ArrayList<List<StreamItem>>) {
        // Every group is written by its own execute call, so if a later group fails, earlier
        // groups stay stored.
        for (group in groups) {
            val streamIds = ArrayList(group.map { it.streamId })
            val existing = repository.getByStreamIds(streamIds) as List<StreamItem>
            // If several stored rows share a streamId, associateBy keeps the last one.
            val existingMap = existing.associateBy { it.streamId }
            val mergedMap = LinkedHashMap<String, StreamItem>()
            for (item in group) {
                // An earlier item in the same group takes precedence over the stored row, so
                // duplicates fold together: items A(name "X") then A(name "") yield one row named
                // "X".
                val previous = mergedMap[item.streamId] ?: existingMap[item.streamId]
                val name = if (item.name.isBlank()) previous?.name.orEmpty() else item.name
                val streamIcon = if (item.streamIcon.isBlank()) previous?.streamIcon.orEmpty() else item.streamIcon
                val catName = if (item.catName.isBlank()) previous?.catName.orEmpty() else item.catName
                // Category ids of the stored and the incoming item, stored first
                val catIds = LinkedHashSet<String>()
                for (value in arrayOf(previous?.catId, item.catId)) {
                    ParcelHelper.collectStrings(catIds, value, 0)
                }
                // Joins the ids in insertion order, e.g. stored "1" and incoming "5" give "1,5";
                // an empty set gives "".
                val catId = catIds.toList().joinToString(",")
                // Flags are OR-ed, so once a stored row is true an incoming false never clears it.
                val isFav = item.fav || previous?.fav == true
                val isSelected = item.selected || previous?.selected == true
                // The stored position wins; the incoming index is used only for ids with no stored
                // row or earlier item.
                val index = previous?.index ?: item.index
                // Null counts as 0, so stored 3 with incoming null keeps 3.
                val tvArchive = maxOf(item.tvArchive ?: 0, previous?.tvArchive ?: 0)
                // An incoming null or 0 falls back to the stored value, and to 0 when there is
                // none.
                val epgChannelId = if (item.epgChannelId != null && item.epgChannelId != 0) item.epgChannelId else previous?.epgChannelId ?: 0
                // Keyed by id, so a duplicate replaces the earlier entry while LinkedHashMap keeps
                // the id's first-seen position in the written list.
                mergedMap[item.streamId] = StreamItem(
                    name,
                    item.streamId,
                    streamIcon,
                    catName,
                    catId,
                    isFav,
                    isSelected,
                    index,
                    tvArchive,
                    epgChannelId,
                )
            }
            // The true flag runs the write inside a Room transaction; the call suspends until it
            // commits.
            CoroutinesRoom.execute(repository.database, true, DaoTask(repository, 3, mergedMap.values.toList()))
        }
    }

    @JvmStatic
    suspend fun mergeMovies(dao: MovieDao, groups: ArrayList<List<LiveItem>>) {
        for (group in groups) {
            val streamIds = ArrayList(group.map { it.streamId })
            // Builds one "?" per id, e.g. three ids give "IN (?,?,?)", and acquires a query
            // declaring that many arguments.
            val builder = StringBuilder().append("SELECT * FROM itemMovie WHERE streamID IN (")
            appendPlaceholders(builder, streamIds.size)
            val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), streamIds.size)
            // SQLite binding positions start at 1; a null id binds NULL, which an IN list never
            // matches.
            var index = 1
            for (streamId in streamIds) {
                if (streamId == null) query.bindNull(index) else query.bindString(index, streamId)
                index++
            }
            val cancellationSignal = CancellationSignal()
            // Reads outside a transaction; the cancellation signal lets Room abort the query if
            // the coroutine is cancelled.
            val existing = CoroutinesRoom.execute(dao.database, false, cancellationSignal, MovieQuery(dao, query, 2)) as List<LiveItem>
            val existingMap = existing.associateBy { it.streamId }
            val mergedMap = LinkedHashMap<String, LiveItem>()
            for (item in group) {
                val previous = mergedMap[item.streamId] ?: existingMap[item.streamId]
                val name = if (item.name.isBlank()) previous?.name.orEmpty() else item.name
                // Like the other text fields, a blank incoming value keeps the stored one, or ""
                // when nothing is stored.
                val added = if (item.added.isBlank()) previous?.added.orEmpty() else item.added
                val streamIcon = if (item.streamIcon.isBlank()) previous?.streamIcon.orEmpty() else item.streamIcon
                val rating = if (item.rating.isBlank()) previous?.rating.orEmpty() else item.rating
                // Category ids of the stored and the incoming item, stored first
                val catIds = LinkedHashSet<String>()
                for (value in arrayOf(previous?.catId, item.catId)) {
                    ParcelHelper.collectStrings(catIds, value, 0)
                }
                val catId = catIds.toList().joinToString(",")
                // Flags are OR-ed, so stored true values survive an incoming false.
                val isFav = item.fav || previous?.fav == true
                val isWatched = item.watched || previous?.watched == true
                val catName = if (item.catName.isBlank()) previous?.catName.orEmpty() else item.catName
                // The stored index wins over the incoming one.
                val idx = previous?.index ?: item.index
                mergedMap[item.streamId] = LiveItem(
                    name, added, item.streamId, streamIcon, rating, catId, isFav, isWatched, catName, idx,
                )
            }
            // Writes the group's merged movies in one transaction before the next group is
            // queried.
            CoroutinesRoom.execute(dao.database, true, DaoTask(dao, 4, mergedMap.values.toList()))
        }
    }

    @JvmStatic
    suspend fun mergeSeries(dao: SeriesDao, groups: ArrayList<List<SeriesItem>>) {
        for (group in groups) {
            // Series are matched by seriesId, not streamId, both in the query and in the maps
            // below.
            val streamIds = ArrayList(group.map { it.seriesId })
            val builder = StringBuilder().append("SELECT * FROM itemSeries WHERE seriesID IN (")
            appendPlaceholders(builder, streamIds.size)
            val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), streamIds.size)
            var index = 1
            for (streamId in streamIds) {
                if (streamId == null) query.bindNull(index) else query.bindString(index, streamId)
                index++
            }
            val cancellationSignal = CancellationSignal()
            val existing = CoroutinesRoom.execute(dao.database, false, cancellationSignal, SeriesQuery(dao, query, 2)) as List<SeriesItem>
            val existingMap = existing.associateBy { it.seriesId }
            val mergedMap = LinkedHashMap<String, SeriesItem>()
            for (item in group) {
                val previous = mergedMap[item.seriesId] ?: existingMap[item.seriesId]
                val name = if (item.name.isBlank()) previous?.name.orEmpty() else item.name
                val cover = if (item.cover.isBlank()) previous?.cover.orEmpty() else item.cover
                val rating = if (item.rating.isBlank()) previous?.rating.orEmpty() else item.rating
                // Category ids of the stored and the incoming item, stored first
                val catIds = LinkedHashSet<String>()
                for (value in arrayOf(previous?.catId, item.catId)) {
                    ParcelHelper.collectStrings(catIds, value, 0)
                }
                val catId = catIds.toList().joinToString(",")
                // plot takes the incoming added value, falling back to the stored added when it is
                // blank.
                val plot = if (item.added.isBlank()) previous?.added.orEmpty() else item.added
                val idx = previous?.index ?: item.index
                val isFav = item.fav || previous?.fav == true
                // isSelected is the OR of the incoming and stored watched flags.
                val isSelected = item.watched || previous?.watched == true
                mergedMap[item.seriesId] = SeriesItem(
                    name, item.seriesId, cover, rating, catId, plot, idx, isFav, isSelected,
                )
            }
            // Writes the merged series for this group in one transaction.
            CoroutinesRoom.execute(dao.database, true, DaoTask(dao, 5, mergedMap.values.toList()))
        }
    }
}
