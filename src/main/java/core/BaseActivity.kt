package core

/** The name some screens import for [app.di3.BaseActivity]. */
typealias BaseActivity = app.di3.BaseActivity
