/*
 * Immutable record entry whose data-class equality and hashing cover all nine fields.
 */
package app.model

data class RecordItem (
    val id: String,
    val name: String,
    val image: String,
    val rating: String,
    val categories: String?,
    val added: String,
    val categoryName:String,
    val archive:Int,
    val epgId: Int
) {

    /**
     * Replaces the generated text so the output is labelled Record instead of RecordItem.
     */
    override fun toString(): String {
        return "Record(id=$id, name=$name, image=$image, rating=$rating, categories=$categories, added=$added, categoryName=$categoryName, archive=$archive, epgId=$epgId)"
    }
}
