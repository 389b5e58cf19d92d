/*
 * A single Sequence type whose iteration is chosen by kind, with source and argument holding the
 * inputs for that kind. iterator() builds a fresh iterator on each call, so the sequence can be
 * walked more than once. FileTreeIterator, GeneratorIterator, SequenceIterator and MappingIterator
 * receive this whole object and read its fields.
 */
package app.files

import app.functions.ValueSupplier
import app.functions.ValueTransformer
import app.iterators.MappingIterator
import app.sequences.DistinctByIterator
import app.sequences.GeneratorIterator
import app.sequences.SequenceIterator
import app.sequences.SequenceSource
import java.io.File

/**
 * Sequence whose iteration depends on [kind]: kind 0 walks the files under a root,
 * the other kinds iterate over a source with a function.
 */
class FileTreeWalk : Sequence<Any?> {
    val kind: Int
    val source: Any
    val argument: Any

    constructor(root: File) {
        kind = 0
        source = root
        // A root-only walk is recorded as bottom-up.
        argument = FileWalkDirection.BOTTOM_UP
    }

    constructor(sequence: Sequence<*>, transform: ValueTransformer<*, *>, kind: Int) {
        // The caller's kind decides which branch of iterator() runs.
        this.kind = kind
        source = sequence
        argument = transform
    }

    constructor(sequence: SequenceSource, keySelector: kotlin.jvm.internal.m_2) {
        kind = 1
        source = sequence
        argument = keySelector
    }

    constructor(seedFunction: ValueSupplier<*>, nextFunction: ValueTransformer<*, *>) {
        kind = 2
        source = seedFunction
        argument = nextFunction
    }

    override fun iterator(): Iterator<Any?> =
        when (kind) {
            0 -> FileTreeIterator(this)
            // Kind 1 reads source through a SequenceIterator and passes argument as the key
            // selector.
            1 -> DistinctByIterator(
                SequenceIterator(source as SequenceSource),
                argument as kotlin.jvm.internal.m_2,
            )
            2 -> GeneratorIterator(this)
            3 -> SequenceIterator(this)
            else -> MappingIterator(this)
        }
}
