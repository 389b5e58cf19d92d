/*
 * Runs a StreamQuery for one category on the user source's database, passing the force flag and
 * the category id as an Int.
 */
package app.iptv.home

import app.db.DbExecutor
import app.db.items.StreamQuery
import app.model.Category

class CategoryLoader(private val viewModel: HomeViewModel, private val item: Category, private val force: Boolean) {
    suspend fun load() {
        val source = viewModel.userSource
        DbExecutor.execute(source.database, StreamQuery(source, force, item.id.toInt()))
    }
}
