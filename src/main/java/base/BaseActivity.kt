package base

/** The screens' base activity (app.di3.BaseActivity: theme, locale, Koin) under the name the TV settings screen imports. */
typealias BaseActivity = app.di3.BaseActivity
