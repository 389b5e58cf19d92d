package com.jalmera.masteriptv.application

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences file, the same one Koin hands out as SharedPreferences. */
val Context.SharedPrefs: SharedPreferences
    get() = getSharedPreferences("com.preferences.data", Context.MODE_PRIVATE)
