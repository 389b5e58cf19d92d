package app.db.items

import java.util.concurrent.Callable

/**
 * Sets the hidden (selected) flag of the category with [id] in the cat table, through the
 * source's shared "UPDATE cat SET hidden = ? WHERE id = ?" statement. Run it in a transaction
 * (DbExecutor.execute).
 */
class StreamQuery(private val source: StreamSource, private val hidden: Boolean, private val id: Int) : Callable<Unit> {
    override fun call() {
        val statement = source.hiddenStatement.acquire()
        statement.bindLong(1, if (hidden) 1L else 0L)
        statement.bindLong(2, id.toLong())
        try {
            statement.executeUpdateDelete()
        } finally {
            source.hiddenStatement.release(statement)
        }
    }
}
