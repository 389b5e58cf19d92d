/*
 * Pairs one category with its movie entries, and compares and hashes instances by both.
 */
package app.model

class CategoryWithMovies  {

    lateinit  var  cat : Category
    // The home loaders' name for cat.
    var category: Category
        get() = cat
        set(value) {
            cat = value
        }
    lateinit  var  movies : MutableList<Any>


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryWithMovies) return false

        // Category does not override equals, so cat is compared by reference; both lateinit fields
        // must be set before equals, hashCode or toString runs.
        if (cat != other.cat) return false
        if (movies != other.movies) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cat.hashCode()
        result = 31 * result + (movies.hashCode())
        return result
    }

    override fun toString(): String {
        return "ItemCatWithMovie(cat=$cat, movies=$movies)"
    }

}
