package base

/** The name some screens import for [app.di3.BaseFragment]. */
typealias BaseFragment = app.di3.BaseFragment
