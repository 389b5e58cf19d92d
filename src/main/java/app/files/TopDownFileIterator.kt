package app.files

import java.io.File

internal class TopDownFileIterator(
    private val walker: FileTreeIterator,
    root: File,
) : DownloadInsertion(root) {
    /** Indicates that [root] was already returned. */
    private var rootReturned = false

    /**
     * Entries of [root].
     *
     * - `null` means the directory has not been listed yet, or listing it failed
     * - otherwise the listed entries, visited in order starting at [index]
     */
    private var children: Array<File>? = null

    /**
     * Index of the next element to visit in [children] array.
     *
     * Equals 0 while `children == null`, is never negative and never exceeds [Array.size] of children array.
     *
     * When the field equals `children.length`, we have exhausted the [children] array (no more elements to visit).
     */
    private var index: Int = 0

    /**
     * Returns root first. The next call lists root and returns its first entry, later calls return
     * the rest in order, then null.
     */
    override fun next(): File? {
        val rootFile = root

        // The root itself is returned before any of its entries
        if (!rootReturned) {
            rootReturned = true
            return rootFile
        }
        val currentChildren = children
        // If we still have something to visit in the directory
        if (currentChildren != null && index < currentChildren.size) {
            return currentChildren[index++]
        } else if (currentChildren == null) {
            // Otherwise, we list the directory and start with its first entry
            val listedChildren = rootFile.listFiles()
            children = listedChildren
            val updatedChildren = children
            // Nothing to visit if listing failed or the directory is empty
            if (updatedChildren == null || updatedChildren.isEmpty()) {
                // A failed listing leaves children null, so each later call lists again and
                // returns null. An empty listing is kept and ends the walk.
                return null
            }
        } else {
            return null
        }
        // This is reached only right after a non-empty listing, so index is 0 and this returns the
        // first entry.
        return children!![index++]
    }
}
