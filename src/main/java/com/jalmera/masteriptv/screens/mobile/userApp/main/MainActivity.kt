/*
 * Sets up the main screen by finding the navigation controller above the nav host view and wiring
 * the bottom navigation bar to it. When the header layout exists, it also builds a column of
 * clickable text buttons, one per bar menu item, and restyles them on destination changes. It then
 * hands the content container's current margins to an insets listener on the root layout, and
 * colors the bar and background from values derived from the user preferences. On each resume it
 * compares the time since a stored timestamp with an interval chosen from the auto-refresh
 * setting. When enough time has passed, it calls e_2.r and records the new time.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.main

import android.content.res.ColorStateList
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import app.player.ui2.TvViewStyler
import app.ui2.BaseActivity
import app.listeners.ActionClickListener
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import databinding.ActivityMainBinding
import app.insets.InsetsMarginListener
import java.lang.ref.WeakReference
import navbuttons.NavButtonsListener
import navbuttons.dpToPx
import navhandlers.ItemSelectedHandler
import navigation.NavigationController
import navigation.NavigationLookups
import navigationui.NavBarDestinationListener
import reminders.ReminderAction
import windowinsets.InsetsHandler

/**
 * MainActivity hosts the navigation graph, the bottom navigation bar
 * and the side navigation column built from the same menu.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    // Navigation Controller used by Navigation Component
    lateinit var navController: NavigationController

    /** The preferences, under the name the dispatchers use. */
    val sessionStore get() = userPrefs

    // Lazy initialization helper with synchronized thread mode
    @get:JvmName("lazyAppManager")
    private val appManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Evaluated once on first access under a lock, so concurrent first reads from different
        // threads get the same cached value of userPrefs.
        userPrefs
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // ---------------------- Base Overrides ----------------------

    override fun onPreCreate() {}

    override fun onPostCreate() {}

    override fun onPreResume() {}

    // Layout resource for MainActivity
    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * setupNavigation()
     *
     * Main setup for:
     * - NavController
     * - Side navigation column buttons
     * - Insets handling
     * - Theme styling
     */
    override fun setupNavigation() {
        // Locate the NavHost view in layout
        val view: View = if (Build.VERSION.SDK_INT >= 28) {
            // Both branches fail fast when the id is missing. On API 28 and above the platform
            // lookup throws by itself, and older versions throw the same message by hand instead
            // of carrying a null forward.
            ActivityCompat.requireViewById<View>(this, R.id.navHostFragmentActivityMain)
        } else {
            findViewById<View>(R.id.navHostFragmentActivityMain)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }

        // Walk up the view hierarchy until a view with a NavController is found
        val controller = generateSequence(view, NavigationLookups.PARENT)
            .mapNotNull(NavigationLookups.CONTROLLER)
            .firstOrNull()
            ?: throw IllegalStateException(
                "Activity $this does not have a NavController set on ${R.id.navHostFragmentActivityMain}"
            )
        // The sequence starts at the nav host view and follows NavigationLookups.PARENT until that
        // returns null, keeping the first non-null CONTROLLER result. If no view yields one, the
        // method throws rather than leaving the lateinit field unset.
        this.navController = controller

        val navView = binding().navView

        // Listen for bottom nav item selection
        navView.setOnItemSelectedListener(ItemSelectedHandler(27, navController))

        // Update navigation UI when destination changes
        val reference = WeakReference(navView)
        // The bar is held through a WeakReference so this listener, registered on the controller,
        // does not by itself keep the view alive.
        navController.addDestinationListener(NavBarDestinationListener(reference, navController))

        // The bar gets its own insets handler, separate from the root layout listener installed
        // further down.
        ViewCompat.setOnApplyWindowInsetsListener(binding().navView, InsetsHandler(25))

        // ---------------------- Side Navigation Column ----------------------
        val header: LinearLayout? = findViewById(R.id.xnavHeader)
        // The header may be absent from the layout. In that case the whole side column is skipped,
        // and the insets listener below receives null for it.
        if (header != null) {

            // Computed once and reused for the title, every button, the destination listener and
            // the first styling pass.
            val textColor = m_2.w(getUserPrefs())
            val context = header.context

            // App title "NX"
            val appTitle: TextView = AppCompatTextView(context, null).apply {
                text = "NX"
                textSize = 20f
                gravity = Gravity.CENTER
                setTextColor(textColor)
                typeface = ResourcesCompat.getFont(context, R.font.spantaran_bold)
            }
            header.addView(appTitle, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, context.dpToPx(44)
            ))

            // Create a TextView button for every bottom navigation menu item
            val menuItems = arrayListOf<Pair<Int, AppCompatTextView>>()

            // Items are read in index order, so the buttons appear top to bottom in the same order
            // as the bar. For example, a five-item menu yields five buttons below the title.
            for (i in 0 until navView.menu.size()) {
                val item = navView.menu.getItem(i)

                val button = AppCompatTextView(context, null).apply {
                    text = item.title
                    textSize = 12f
                    maxLines = 2
                    minHeight = context.dpToPx(56)
                    gravity = Gravity.CENTER
                    contentDescription = item.title
                    isClickable = true
                    isFocusable = true

                    // Apply menu icon above the text
                    val iconDrawable = item.icon?.constantState?.newDrawable()?.mutate()
                    // The icon is copied through its constant state and mutated, so bounds and
                    // later changes touch only this copy, not the bar's drawable.
                    // setCompoundDrawables uses the drawable's bounds, so skipping setBounds would
                    // draw it at zero size.
                    iconDrawable?.setBounds(0, 0, context.dpToPx(24), context.dpToPx(24))
                    setCompoundDrawables(null, iconDrawable, null, null)

                    compoundDrawablePadding = context.dpToPx(3)
                    setPadding(context.dpToPx(4), context.dpToPx(4), context.dpToPx(4), context.dpToPx(4))
                    // Each button's click handler receives the bar and its own menu item.
                    setOnClickListener(ActionClickListener(navView, 9, item))
                }

                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(
                        context.dpToPx(7),
                        context.dpToPx(4),
                        context.dpToPx(7),
                        context.dpToPx(4)
                    )
                }

                header.addView(button, params)
                // Each pair keeps the item id beside its button, so styling code can match a
                // destination id to the right button.
                menuItems.add(Pair(item.itemId, button))
            }

            // Button coloring based on the selected destination
            navController.addDestinationListener(NavButtonsListener(menuItems, textColor, context))
            val destination = navController.currentDestination()
            // Styling is applied immediately with the current destination's id, falling back to
            // the fixed resource id when there is no current destination.
            TvViewStyler.updateTabStyles(menuItems, textColor, context, destination?.id ?: 2131428580)
        }

        // ---------------------- Insets ----------------------
        val topMargin = (binding().contentContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        val bottomMargin = (binding().contentContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        val params = binding().contentContainer.layoutParams as ViewGroup.MarginLayoutParams
        val leftMargin = params.leftMargin
        val rightMargin = params.rightMargin
        // The margins were read from the layout before any insets were dispatched, so the listener
        // receives the declared values as its base.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding().rootLayout,
            InsetsMarginListener(header, this, bottomMargin, topMargin, leftMargin, rightMargin)
        )
        // Forces a dispatch now, so the listener runs even if insets were delivered before it was
        // attached.
        ViewCompat.requestApplyInsets(binding().rootLayout)

        // Shared tint color for nav icons
        val tintColor = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                m_2.w(getUserPrefs()),
                resources.getColor(2131099766)
            )
        )

        // Apply tint to BottomNavigation icons / text
        binding().navView.itemIconTintList = tintColor
        // State sets are matched in order. Checked items take the preference-derived color, and
        // the empty set matches everything else, so it must stay last.
        binding().navView.itemTextColor = tintColor

        // Apply theme background
        binding().rootLayout.setBackgroundColor(m_2.n(getUserPrefs()))

        binding().imageView.backgroundTintList = ContextCompat.getColorStateList(this, 2131099697)
    }

    // ---------------------- Auto Refresh Popup Reminder ----------------------

    override fun onResume() {
        super.onResume()
        val prefs = getUserPrefs()
        // A missing timestamp reads as 0, so on first run the elapsed time always exceeds the
        // interval.
        val lastShown = prefs.prefs.getLong("last_shown_time", 0L)
        val now = System.currentTimeMillis()

        // Settings map to whole days. For example, "7" gives 7×24×60×60×1000 = 604,800,000 ms. Any
        // other value, including "0", falls back to three days.
        val intervalMillis = when (prefs.getAutoRefresh()) {
            "1" -> 1L * 24 * 60 * 60 * 1000  // 1 day
            "3" -> 3L * 24 * 60 * 60 * 1000  // 3 days
            "7" -> 7L * 24 * 60 * 60 * 1000  // 7 days
            else -> 3L * 24 * 60 * 60 * 1000  // Default 3 days
        }

        // Example: with "1" and a stamp 20 hours old, 72,000,000 ms is below 86,400,000 ms, so the
        // method returns here.
        if (now - lastShown < intervalMillis) return // Too soon

        // This check runs after the interval check, so with "0" the method returns at one of the
        // two checks and never reaches e_2.r.
        if (getUserPrefs().getAutoRefresh() == "0") return // Reminders disabled

        val content = resources.getString(R.string.app_name)
        e_2.r(this, content, ReminderAction(10, this))
        // The timestamp is saved only on the path that reaches e_2.r, so resumes that return early
        // do not push the next check later.
        getUserPrefs().saveLastShownTime()
    }
}
