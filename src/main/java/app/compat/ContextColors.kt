package app.compat

/** The list adapters read colours through this name: androidx ContextCompat (getColor on every API level). */
typealias ContextColors = androidx.core.content.ContextCompat
