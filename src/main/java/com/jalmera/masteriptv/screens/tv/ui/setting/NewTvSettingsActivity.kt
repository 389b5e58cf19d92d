/*
 * Hosts the TV settings menu: seven menu rows, each wired to a TvSettingsMenuClickListener with
 * its own index, and a container where showFragment puts one settings page at a time. onCreate
 * inflates the binding and collects the rows into a one-column MovieCardController. It then
 * registers this activity as the back-stack listener, sets the content and focuses the first row.
 * showFragment clears the back stack before adding a page, so back from any page empties the
 * stack, and onBackStackChanged then gives focus back to the first row.
 */
package com.jalmera.masteriptv.screens.tv.ui.setting

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import base.BaseActivity
import app.di3.BaseFragment
import app.ui.card.MovieCardController
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.application.Application
import databinding.NewTvSettingsBinding
import app.listeners.TvSettingsMenuClickListener

class NewTvSettingsActivity : BaseActivity(), FragmentManager.OnBackStackChangedListener {
    private lateinit var binding: NewTvSettingsBinding

    /** The preferences, under the name the settings dispatcher reads. */
    val store get() = settings

    private val containerId: Int = R.id.container  // This is the ID of the layout that will host fragments

    fun showFragment(fragment: BaseFragment) {
        if (!fragment.javaClass.simpleName.equals(null, false)) {

            // Popping every entry, inclusively, before the replace keeps at most one page on the
            // stack, so one back press returns to the bare menu rather than to an earlier page.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            supportFragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment::class.java.simpleName)
                .addToBackStack("PARENT_BACK_STACK")
                .commit()
        }
    }

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var focusGroup: MovieCardController

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = NewTvSettingsBinding.inflate(layoutInflater).apply {
            language = Application.language
        }
        // Initialize focus group
        val menuView: View? = binding.menuContainer
        // Rows are looked up by index 0..6, in the same order as the click listener indexes below;
        // a row id not found under menuContainer is skipped, so items can hold fewer entries than
        // itemCount.
        val group = MovieCardController(0)
        group.items = ArrayList<ConstraintLayout>()
        group.columns = 1
        group.itemCount = 7
        if (menuView != null) {
            for (index in 0 until group.itemCount) {
                val layout: ConstraintLayout? = when (index) {
                    0 -> menuView.findViewById<ConstraintLayout>(R.id.firstMenuItem)
                    1 -> menuView.findViewById<ConstraintLayout>(R.id.secondMenuItem)
                    2 -> menuView.findViewById<ConstraintLayout>(R.id.thirdMenuItem)
                    3 -> menuView.findViewById<ConstraintLayout>(R.id.fourthMenuItem)
                    4 -> menuView.findViewById<ConstraintLayout>(R.id.fifthMenuItem)
                    5 -> menuView.findViewById<ConstraintLayout>(R.id.sixthMenuItem)
                    6 -> menuView.findViewById<ConstraintLayout>(R.id.seventhMenuItem)
                    else -> null
                }
                if (layout != null) {
                    (group.items as ArrayList<ConstraintLayout>).add(layout)
                }
            }
        }
        focusGroup = group

        supportFragmentManager.addOnBackStackChangedListener(this)

        // Show the server logo
        settings.getServerDetails()?.icon?.let {
            e_2.o(binding.logo, it)
        }
        setContentView(binding.root)


        // The second argument is the menu index the listener acts on, from 0 for firstMenuItem up
        // to 6 for seventhMenuItem, matching the order of focusGroup.items.
        val onClickListener = TvSettingsMenuClickListener(this,0)
        binding.firstMenuItem.setOnClickListener(onClickListener)

        val onClickListener1 = TvSettingsMenuClickListener(this,1)
        binding.secondMenuItem.setOnClickListener(onClickListener1)

        val onClickListener2 = TvSettingsMenuClickListener(this,2)
        binding.thirdMenuItem.setOnClickListener(onClickListener2)

        val onClickListener3 = TvSettingsMenuClickListener(this,3)
        binding.fourthMenuItem.setOnClickListener(onClickListener3)

        val onClickListener4 = TvSettingsMenuClickListener(this,4)
        binding.fifthMenuItem.setOnClickListener(onClickListener4)

        val onClickListener5 = TvSettingsMenuClickListener(this,5)
        binding.sixthMenuItem.setOnClickListener(onClickListener5)

        val onClickListener6 = TvSettingsMenuClickListener(this,6)
        binding.seventhMenuItem.setOnClickListener(onClickListener6)

        // Starts focus on the first row so D-pad input lands in the menu before any page is open.
        binding.firstMenuItem.requestFocus()
    }

    /** The menu row the logout question is shown at (the seventh, the one that asks it). */
    fun anchorView(): View = binding.seventhMenuItem

    /** Back from a settings page (the stack is empty again) returns the focus to the menu. */
    override fun onBackStackChanged() {
        // Only the empty-stack case moves focus; adding a page raises the count to one and leaves
        // focus with that page.
        if (supportFragmentManager.backStackEntryCount == 0) {
            binding.firstMenuItem.requestFocus()
        }
    }


}
