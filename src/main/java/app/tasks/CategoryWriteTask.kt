/*
 * Writes a batch of categories into the cat table through one compiled statement that is reused
 * for each category. For every row, the bindings are cleared, the eight columns are bound and the
 * row is inserted; the statement is closed after the last one.
 */
package app.tasks

import app.db.items.StreamSource
import app.model.Category
import java.util.concurrent.Callable

/**
 * A category write of the home loaders, run by [app.db.DbExecutor]. Kind 2 stores [categories] with
 * their type, replacing rows with the same id.
 */
class CategoryWriteTask(private val source: StreamSource, private val kind: Int, private val categories: List<Category>) : Callable<Unit> {
    override fun call() {
        // Compiled once and reused for every category, rather than compiling one statement per
        // row.
        val statement = source.database.openHelper.writableDatabase.compileStatement(
            "INSERT OR REPLACE INTO cat (id, name, type, childCount, subtitle, total, position, hidden) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
        )
        for (category in categories) {
            // Clears the previous category's values before this one's are bound.
            statement.clearBindings()
            statement.bindString(1, category.id)
            statement.bindString(2, category.name)
            statement.bindString(3, category.type)
            statement.bindString(4, category.childCount)
            // Optional fields bind SQL NULL when absent; total and position are stored as
            // integers.
            category.subtitle?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
            category.total?.let { statement.bindLong(6, it.toLong()) } ?: statement.bindNull(6)
            category.position?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
            // The flag is stored in the hidden column as 1 or 0, since SQLite has no boolean type.
            statement.bindLong(8, if (category.selected) 1 else 0)
            statement.executeInsert()
        }
        statement.close()
    }
}
