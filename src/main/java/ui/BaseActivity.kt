package ui

/** The name some screens import for [app.ui2.BaseActivity]. */
typealias BaseActivity<B> = app.ui2.BaseActivity<B>
