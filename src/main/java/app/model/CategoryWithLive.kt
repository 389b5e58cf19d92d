/*
 * Pairs one category with its live entries, and compares and hashes instances by both.
 */
package app.model

class CategoryWithLive {


    lateinit  var live: MutableList<Any>
    lateinit  var cat:Category
    // The home loaders' name for cat.
    var category: Category
        get() = cat
        set(value) {
            cat = value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryWithLive) return false

        // Category does not override equals, so cat is compared by reference; both lateinit fields
        // must be set before equals, hashCode or toString runs.
        if (cat != other.cat) return false
        if (live != other.live) return false

        return true
    }


    override fun hashCode(): Int {
        var result = cat.hashCode()
        result = 31 * result + (live.hashCode())
        return result
    }

    override fun toString(): String {
        return "ItemCatWithLive(cat=$cat, live=$live)"
    }

}
