package compat

import androidx.appcompat.app.AppCompatActivity

/** The plain AppCompat base of the screens that need neither view binding nor the app's session. */
open class ContextHelper : AppCompatActivity()
