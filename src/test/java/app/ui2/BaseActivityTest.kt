/*
 * Drives BaseActivity through a subclass that records each hook it calls. The tests check the hook
 * order, that the bound layout becomes the content view, and how the stored theme and the app
 * language are applied at start.
 */
package app.ui2

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ViewDataBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.application.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    /**
     * Records hook calls by name so the tests can compare them with the order BaseActivity invokes
     * them in.
     */
    class HookActivity : BaseActivity<ViewDataBinding>() {
        val calls = mutableListOf<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            // AppCompat activities need an AppCompat theme before super.onCreate runs, or creation
            // fails.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
        /**
         * Returns an existing layout and logs the lookup, which the test expects to come before
         * every other hook.
         */
        override fun getLayoutResId(): Int = R.layout.activity_splash.also { calls += "layout" }
        override fun initViews() { calls += "initViews" }
        override fun setupClickListeners() { calls += "setupClickListeners" }
        override fun observeViewModel() { calls += "observeViewModel" }
        override fun fetchData() { calls += "fetchData" }
        override fun navigateOnStart() { calls += "navigateOnStart" }
    }

    // The preferences the app's Koin hands the base.
    private val prefs: SharedPreferences get() = GlobalContext.get().get()

    /**
     * Application.language is static state that outlives a test, so the French value set below is
     * put back.
     */
    @After
    fun stop() {
        Application.language = "en"
    }

    @Test
    fun hooksRunAfterTheLayoutIsBoundInGroupOrder() {
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()
        assertEquals(listOf("layout", "initViews", "setupClickListeners", "observeViewModel", "fetchData", "navigateOnStart"), activity.calls)
        // The binding's root must be the first child of the content frame, that is, the view set
        // as the screen's content.
        assertEquals(activity.binding.root, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    @Test
    fun storedLightThemeAndAppLanguageAreApplied() {
        // apply() updates the in-memory preferences at once, so the activity built next already
        // reads "light".
        prefs.edit().putString("theme", "light").apply()
        Application.language = "fr"
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals("fr", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun missingThemeFallsBackToDarkAndIsSaved() {
        Robolectric.buildActivity(HookActivity::class.java).setup()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("dark", prefs.getString("theme", null))
    }
}
