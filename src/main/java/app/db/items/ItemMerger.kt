package app.db.items

import android.os.CancellationSignal
import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import app.parcel.ParcelHelper
import tasks.DaoTask

object ItemMerger {

    @JvmField val kindFirst: DownloadsMigration = DownloadsMigration(16, 17, 0)
    @JvmField val kindSecond: DownloadsMigration = DownloadsMigration(17, 18, 1)
    @JvmField val kindThird: DownloadsMigration = DownloadsMigration(18, 19, 2)

    /**
     * Merges each group with the rows already stored: blank incoming values keep the stored ones,
     * category ids are joined, and the merged rows are written back.
     */
    @JvmStatic
    suspend fun mergeEntries(repository: LiveDao, groups: ArrayList<List<StreamItem>>) {
        for (group in S8.j_2.N(groups)) {
            val streamIds = ArrayList(group.map { it.streamId })
            val existing = repository.getByStreamIds(streamIds)
            val existingMap = existing.associateBy { it.streamId }
            val mergedMap = LinkedHashMap<String, StreamItem>()
            for (item in group) {
                // A repeated id within one group builds on its earlier merged copy, not on the
                // stored row, so only one row per id is written.
                val previous = mergedMap[item.streamId] ?: existingMap[item.streamId]
                // A blank incoming value counts as absent: the stored value stays, or it becomes
                // empty when nothing is stored.
                val name = if (item.name.isBlank()) previous?.name.orEmpty() else item.name
                val streamIcon = if (item.streamIcon.isBlank()) previous?.streamIcon.orEmpty() else item.streamIcon
                val catName = if (item.catName.isBlank()) previous?.catName.orEmpty() else item.catName
                // Category ids of the stored and the incoming item, stored first
                val catIds = LinkedHashSet<String>()
                // The set drops ids seen twice and keeps stored ones ahead of new ones.
                for (value in arrayOf(previous?.catId, item.catId)) {
                    ParcelHelper.collectStrings(catIds, value, 0)
                }
                val catId = catIds.toList().joinToString(",")
                // Flags only turn on: a merge never clears one that is already stored.
                val isFav = item.isFav || previous?.isFav == true
                val isSelected = item.isSelected || previous?.isSelected == true
                // Stored rows keep their position; the incoming index applies only to new ids.
                val index = previous?.index ?: item.index
                // Null counts as 0 and the larger value wins: incoming null with stored 3 gives 3.
                val tvArchive = maxOf(item.tvArchive ?: 0, previous?.tvArchive ?: 0)
                // Null and 0 both mean no channel, so the stored id is kept, or 0 when nothing is
                // stored.
                val epgChannelId = if (item.epgChannelId != null && item.epgChannelId != 0) item.epgChannelId else previous?.epgChannelId ?: 0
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
            // One write per group, holding every merged row of that group.
            Y5.e_2.r(repository.database, DaoTask(repository, 3, mergedMap.values.toList()))
        }
    }

    /**
     * Same merge as mergeEntries for movie rows, with stored rows read through a hand-built IN
     * query.
     */
    @JvmStatic
    suspend fun mergeMovies(dao: MovieDao, groups: ArrayList<List<LiveItem>>) {
        for (group in S8.j_2.N(groups)) {
            val streamIds = ArrayList(group.map { it.streamId })
            val builder = StringBuilder().append("SELECT * FROM itemMovie WHERE streamID IN (")
            C8.c_2.a(streamIds.size, builder)
            val query = W1.v_2.e(streamIds.size, builder.append(")").toString())
            // Bind positions start at 1; a null id goes through p instead of l.
            var index = 1
            for (streamId in streamIds) {
                if (streamId == null) query.p(index) else query.l(index, streamId)
                index++
            }
            val cancellationSignal = CancellationSignal()
            val existing = Y5.e_2.q(dao.database, cancellationSignal, MovieQueryCallable(dao, query, 2))
            val existingMap = existing.associateBy { it.streamId }
            val mergedMap = LinkedHashMap<String, LiveItem>()
            for (item in group) {
                val previous = mergedMap[item.streamId] ?: existingMap[item.streamId]
                val name = if (item.name.isBlank()) previous?.name.orEmpty() else item.name
                val added = if (item.added.isBlank()) previous?.added.orEmpty() else item.added
                val streamIcon = if (item.streamIcon.isBlank()) previous?.streamIcon.orEmpty() else item.streamIcon
                val rating = if (item.rating.isBlank()) previous?.rating.orEmpty() else item.rating
                // Category ids of the stored and the incoming item, stored first
                val catIds = LinkedHashSet<String>()
                for (value in arrayOf(previous?.catId, item.catId)) {
                    ParcelHelper.collectStrings(catIds, value, 0)
                }
                val catId = catIds.toList().joinToString(",")
                val isFav = item.isFav || previous?.isFav == true
                // Watched, like favourite, is never cleared by a merge.
                val isWatched = item.isWatched || previous?.isWatched == true
                val catName = if (item.catName.isBlank()) previous?.catName.orEmpty() else item.catName
                val idx = previous?.index ?: item.index
                mergedMap[item.streamId] = LiveItem(
                    name, added, item.streamId, streamIcon, rating, catId, isFav, isWatched, catName, idx,
                )
            }
            Y5.e_2.r(dao.database, DaoTask(dao, 4, mergedMap.values.toList()))
        }
    }

    /**
     * Same merge for series rows, keyed by seriesId instead of streamId.
     */
    @JvmStatic
    suspend fun mergeSeries(dao: SeriesDao, groups: ArrayList<List<SeriesItem>>) {
        for (group in S8.j_2.N(groups)) {
            val streamIds = ArrayList(group.map { it.seriesId })
            val builder = StringBuilder().append("SELECT * FROM itemSeries WHERE seriesID IN (")
            C8.c_2.a(streamIds.size, builder)
            val query = W1.v_2.e(streamIds.size, builder.append(")").toString())
            // Bind positions start at 1; a null id goes through p instead of l.
            var index = 1
            for (streamId in streamIds) {
                if (streamId == null) query.p(index) else query.l(index, streamId)
                index++
            }
            val cancellationSignal = CancellationSignal()
            val existing = Y5.e_2.q(dao.database, cancellationSignal, SeriesQueryCallable(dao, query, 2))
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
                val plot = if (item.plot.isBlank()) previous?.plot.orEmpty() else item.plot
                val idx = previous?.index ?: item.index
                val isFav = item.isFav || previous?.isFav == true
                val isSelected = item.isSelected || previous?.isSelected == true
                mergedMap[item.seriesId] = SeriesItem(
                    name, item.seriesId, cover, rating, catId, plot, idx, isFav, isSelected,
                )
            }
            Y5.e_2.r(dao.database, DaoTask(dao, 5, mergedMap.values.toList()))
        }
    }
}
