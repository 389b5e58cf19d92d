package colors

/** The color-state-list helper, under the package the phone list screens import. */
typealias ContextColors2 = compat.ContextColors2
