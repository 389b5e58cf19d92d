/*
 * Tags each category as "movie" and then writes the whole list to the user source's database with
 * a CategoryWriteTask.
 */
package app.iptv.home

import app.db.DbExecutor
import app.model.Category
import app.tasks.CategoryWriteTask

class MarkMoviesTask(private val movies: ArrayList<Category>, private val viewModel: HomeViewModel) {
    suspend fun run() {
        // This changes the caller's Category objects themselves, because the list holds
        // references.
        for (cat in movies) cat.type = "movie"
        val source = viewModel.userSource
        DbExecutor.execute(source.database, CategoryWriteTask(source, 2, movies))
    }
}
