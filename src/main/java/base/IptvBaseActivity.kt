package base

/** The name some screens import for [app.ui2.BaseActivity]. */
typealias IptvBaseActivity<B> = app.ui2.BaseActivity<B>
