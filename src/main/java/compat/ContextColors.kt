package compat

/** The name some screens import for [colors.ContextColors]. */
typealias ContextColors = colors.ContextColors
