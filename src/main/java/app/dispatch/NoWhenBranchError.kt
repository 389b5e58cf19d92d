package app.dispatch

/** The name some screens import for [kotlin.NoWhenBranchMatchedException]. */
typealias NoWhenBranchError = kotlin.NoWhenBranchMatchedException
