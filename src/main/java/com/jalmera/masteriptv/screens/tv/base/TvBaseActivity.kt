package com.jalmera.masteriptv.screens.tv.base

/** The screens' base activity (theme, locale, Koin), under the name the click dispatcher imports. */
typealias TvBaseActivity = app.di3.BaseActivity
