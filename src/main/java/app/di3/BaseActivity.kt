package app.di3

import android.content.SharedPreferences
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.player.ui2.TvViewStyler
import app.player.ui2.ViewStyler
import app.playback.UserPrefs
import com.jalmera.masteriptv.application.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/**
 * Abstract base activity class that provides common functionality for all activities
 */
abstract class BaseActivity : AppCompatActivity() {
    // Lazily resolved dependencies
    private val settingsLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceProvider(this, 0))
    /**
     * SYNCHRONIZED makes the first read resolve once even across threads; later reads return that
     * same instance.
     */
    private val preferencesLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceProvider(this, 1))

    init {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceProvider(this, 2))
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceProvider(this, 3))
    }

    // JVM name kept free for app.ui2.BaseActivity.getSettings(), which screens call from Kotlin.
    @get:JvmName("userSettings")
    val settings: UserPrefs get() = settingsLazy.value as UserPrefs

    /** The app's shared preferences ("lang" and the other plain keys), resolved on first read. */
    @Suppress("UNCHECKED_CAST")
    val sharedPrefs: Lazy<SharedPreferences> get() = preferencesLazy as Lazy<SharedPreferences>

    /**
     * Initializes activity with theme and locale settings
     * @param savedInstanceState Bundle containing saved instance data
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set activity theme based on saved preference
        if ((preferencesLazy.value as SharedPreferences).getString("theme", "dark") == "light") {
            // Only a stored "light" takes this branch: night mode off (1), the other branch on (2).
            AppCompatDelegate.setDefaultNightMode(1)
            Application.theme = "light"
        } else {
            // A missing or unrecognised stored theme lands here, so the value written back just
            // below becomes "dark".
            AppCompatDelegate.setDefaultNightMode(2)
            Application.theme = "dark"
        }

        // Save current theme preference
        (preferencesLazy.value as SharedPreferences).edit().putString("theme", Application.theme).apply()
        
        // Apply selected application language
        applyLocale()

        // Keep the theme and locale steps above this call so the base class starts with them
        // already set.
        super.onCreate(savedInstanceState)

        // A launch from the TV launcher into a task that already has activities closes this new
        // instance instead of stacking it.
        if (!isTaskRoot && intent?.hasCategory("android.intent.category.LEANBACK_LAUNCHER") == true && intent?.action?.equals("android.intent.action.MAIN") == true) {
            finish()
        }
    }

    /**
     * Final so subclasses cannot skip the styler and focus-highlight setup.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ViewStyler.registerFragmentCallbacks(this)
        TvViewStyler.setupFocusHighlight(window.decorView)
    }

    /**
     * Ensures keyboard is properly hidden when activity is destroyed
     */
    override fun onDestroy() {
        // currentFocus may be null, in which case a null window token is passed.
        super.onDestroy()
        val view = currentFocus
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(view?.windowToken, 0)
    }
    
    /**
     * Applies the selected application language to activity context
     */
    fun applyLocale() {
        val config = resources.configuration
        val locale: Locale = Locale(Application.language)
        // Changes the process-wide default, which also affects Locale.getDefault() formatting
        // elsewhere.
        Locale.setDefault(locale)
        config.setLocale(locale)

        // Apply language configuration to all contexts
        createConfigurationContext(config)
        applicationContext.createConfigurationContext(config)
        // This updates this activity's resources in place.
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
