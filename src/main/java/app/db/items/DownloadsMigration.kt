/*
 * Applies a Room schema migration on the downloads table, with the steps chosen by the type code.
 * Type 1 adds accountKey and systemDownloadId, then swaps the single-column contentId index for a
 * unique index on contentId plus accountKey. Type 0 runs no SQL, so only the version number moves.
 */
package app.db.items

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DownloadsMigration(startVersion: Int, endVersion: Int, val type: Int)
    : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        when (type) {
            1 -> {
                // SQLite needs a non-null default to add a NOT NULL column, so every existing row
                // gets 'legacy'.
                db.execSQL("ALTER TABLE downloads ADD COLUMN accountKey TEXT NOT NULL DEFAULT 'legacy'")
                db.execSQL("ALTER TABLE downloads ADD COLUMN systemDownloadId INTEGER")
                db.execSQL("DROP INDEX IF EXISTS index_downloads_contentId")  // remove old index
                // Every existing row now has the same accountKey, so this index only builds if no
                // two rows share a contentId; otherwise migrate throws.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_downloads_contentId_accountKey ON downloads(contentId, accountKey)")
            }

            0 -> {}
            else -> {
                for ((tbl, col) in listOf<Pair<String, String>>()) {
                    db.query("SELECT `$col$tbl`").use { cursor ->
                        while (cursor.moveToNext()) {
                            val current = cursor.getString(1)
                            // rebuild the stored value from its distinct parts
                            val values = arrayOf<Any?>(current)
                            val unique = LinkedHashSet<Any?>()
                            for (value in values) {
                                value?.toString()?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.let { unique.addAll(it) }
                            }
                            val stable = unique.toList().joinToString(",")
                            if (stable != current)
                                db.execSQL("UPDATE `$tbl` SET catId = ? WHERE `$col` = ?",
                                    arrayOf(stable, cursor.getString(0)))
                        }
                    }
                }
            }
        }
    }
}
