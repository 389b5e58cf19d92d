package app.di3

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.playback.UserPrefs

/**
 * Base fragment that provides common functionality for all fragments
 * Includes lazy-loaded dependencies and standard fragment lifecycle handling
 */
open class BaseFragment : Fragment() {
    // Lazily resolved dependencies
    private val settingsLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyFragmentProvider(this, 0))
    /**
     * Each provider runs on the first read of its value and is synchronized, so it resolves once
     * even across threads; later reads return the cached instance.
     */
    private val preferencesLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyFragmentProvider(this, 1))
    private val authRepositoryLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyFragmentProvider(this, 2))
    private val profileRepositoryLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyFragmentProvider(this, 3))

    /**
     * Gets the user preferences instance
     * @return UserPrefs instance
     */
    val settings: UserPrefs get() = settingsLazy.value as UserPrefs
    
    /**
     * Gets the shared preferences instance
     * @return SharedPreferences instance
     */
    val preferences: SharedPreferences get() = preferencesLazy.value as SharedPreferences

    /** [settings], under the name the settings pages' click handlers use. */
    fun userPrefs(): UserPrefs = settings

    /** [preferences], under the name the settings pages' click handlers use. */
    fun prefs(): SharedPreferences = preferences

    /**
     * Called to create the fragment's view hierarchy
     * @param inflater LayoutInflater used to inflate the view
     * @param container Optional parent view that the fragment's UI should be attached to
     * @param savedInstanceState Bundle containing the fragment's previously saved state
     * @return View for the fragment's UI, or null
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Called when view is being destroyed - ensures keyboard is properly hidden
     */
    override fun onDestroyView() {
        // The keyboard is hidden after the base teardown runs.
        super.onDestroyView()
        // A fragment no longer attached has no activity, and then the keyboard is left alone.
        val activity = activity
        if (activity != null) {
            // currentFocus may be null, in which case a null window token is passed.
            val view = activity.currentFocus
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }
}
