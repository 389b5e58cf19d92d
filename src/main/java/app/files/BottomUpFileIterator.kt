package app.files

import java.io.File

internal class BottomUpFileIterator(
    private val walker: FileTreeIterator,
    root: File,
) : DownloadInsertion(root) {
    /** Indicates if [root] itself was already returned. */
    private var rootReturned = false

    /**
     * Entries of [root].
     *
     * - `null` means [root] has not been listed yet, or listing it failed;
     * - otherwise the entries that are returned, in order, before [root] itself
     */
    private var children: Array<File>? = null

    /**
     * Index of next element in [children] (a yet unvisited child).
     *
     * Always zero if [children] is null.
     * Always nonnegative and not greater than `children.length`.
     */
    private var index = 0

    /** Set once listing [root] has failed, so that it is not listed again. */
    private var listFilesCalled = false

    /**
     * Returns the entries of root in order, then root itself, then null on every later call.
     */
    override fun next(): File? {
        val rootFile = root

        // Listing happens at most once. An empty result is kept and not listed again.
        if (this.children == null && !listFilesCalled) {
            this.children = rootFile.listFiles()
            if (this.children == null) {
                // A failed listing is never retried, so only root is returned after it.
                listFilesCalled = true
            }
        }

        val currentChildren = this.children
        return if (currentChildren != null && index < currentChildren.size) {
            currentChildren[index++]
        } else if (!rootReturned) {
            rootReturned = true
            rootFile
        } else {
            null
        }
    }
}
