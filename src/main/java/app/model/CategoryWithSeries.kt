/*
 * Pairs one category with its series entries, and compares and hashes instances by both.
 */
package app.model

class CategoryWithSeries   {

    lateinit  var  cat :Category
    // The home loaders' name for cat.
    var category: Category
        get() = cat
        set(value) {
            cat = value
        }
    lateinit  var  series :MutableList<Any>


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryWithSeries) return false

        // Category does not override equals, so cat is compared by reference; both lateinit fields
        // must be set before equals, hashCode or toString runs.
        if (cat != other.cat) return false
        if (series != other.series) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cat.hashCode()
        result = 31 * result + (series.hashCode())
        return result
    }

    override fun toString(): String {
        return "ItemCatWithSeries(cat=$cat, series=$series)"
    }

}
