/*
 * Links an optional id to the id of the prerequisite it requires.
 */
package app.storage

class Prerequisite(
        val id: String?,
        val prerequisiteId: String
)
