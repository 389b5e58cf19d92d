/*
 * Builds the TV settings screen as eight glass cards, each click handed to a
 * TvSettingItemClickListener with the card's index, 0 for firstCard through 7 for eighthCard.
 * bindViews styles the toolbar and cards from the user preferences and focuses the first card, and
 * onResume reapplies the colours and logo. The remaining methods build dialog content in code:
 * createFocusableCard, createTextView and createCategoryCard make the pieces, showOptionsDialog
 * turns a list of SettingOption into a single-choice D-pad list, and showDialog shows the dialog,
 * sizes its window and returns focus to the earlier view on dismissal.
 */
package com.jalmera.masteriptv.screens.tv.ui.setting

import app.databinding2.BaseItemBinding
import com.google.android.material.card.MaterialCardView
import android.widget.ImageView
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView
import com.google.android.gms.internal.cast.m_2
import androidx.databinding.ViewDataBinding
import core.BaseBindingActivity
import databinding.TvSettingBinding
import listeners.CardFocusChangeListener
import app.listeners.SettingOption
import app.listeners.TvSettingItemClickListener

/**
 * Application settings screen.
 */
class TvSettingActivity : BaseBindingActivity() {

    /* --------------------------------------------------
     * Set-up
     * -------------------------------------------------- */
    override fun getLayoutId(): Int = R.layout.activity_tv_setting

    /**
     * Every step casts getBinding() to TvSettingBinding, so this only works while getLayoutId
     * points at a layout whose binding is that type; any other binding throws ClassCastException.
     * The value m_2.w gives for the preferences is the accent used for the icon filter and the
     * cards, and m_2.n gives the header and root background.
     */
    override fun bindViews() {
        // --- toolbar / accent colours ----------------------------------------
        (getBinding() as TvSettingBinding).toolbar.title.setText(R.string.settings)
        (getBinding() as TvSettingBinding).toolbar.imageIcon.setColorFilter(m_2.w(getUserPreferences()))
        (getBinding() as TvSettingBinding).toolbar.headerCard.setCardBackgroundColor(m_2.n(getUserPreferences()))
        (getBinding() as TvSettingBinding).toolbar.btnSearch.visibility = View.GONE
        (getBinding() as TvSettingBinding).toolbar.btnRefresh.visibility = View.GONE
        (getBinding() as TvSettingBinding).rootLayout.setBackgroundColor(m_2.n(getUserPreferences()))
        

        // --- server logo -----------------------------------------------------
        getUserPreferences().getServerDetails()?.icon?.let { e_2.o((getBinding() as TvSettingBinding).toolbar.imageLogo, it) }
        (getBinding() as TvSettingBinding).contentPanel.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)

        // --- prepare hover-able cards ---------------------------------------
        val cards = listOf(
            (getBinding() as TvSettingBinding).firstCard,
            (getBinding() as TvSettingBinding).thirdCard,
            (getBinding() as TvSettingBinding).fourthCard,
            (getBinding() as TvSettingBinding).fifthCard,
            (getBinding() as TvSettingBinding).sixthCard,
            (getBinding() as TvSettingBinding).seventhCard,
            (getBinding() as TvSettingBinding).eighthCard,
            (getBinding() as TvSettingBinding).secondCard
        )
        // The list order puts secondCard last, but that only affects styling; click indexes follow
        // the card names. Each card gets the same look: dash opacity 0.4, a 20 dp corner (40 px at
        // density 2.0), the accent, and a focus listener built with mode 1, whereas dialog cards
        // use 0.
        cards.forEach { card ->
            card.setDimmedAndRefresh()
            card.dashOpacity = 0.4f
            card.cornerRadiusOverride = 20.dpToPx().toFloat()
            card.themeAccent = m_2.w(getUserPreferences())
            card.onFocusChangeListener = CardFocusChangeListener(card, 1, this)
        }

        // ensure something on the grid is focused
        (getBinding() as TvSettingBinding).firstCard.post {
            (getBinding() as TvSettingBinding).firstCard.requestFocus()
        }
    }

    /* --------------------------------------------------
     * Branding / colour refresh
     * -------------------------------------------------- */
    override fun onResume() {
        // The accent is recomputed from the preferences on every resume, so a value stored while a
        // dialog or another screen was open shows on return; dash opacity, corner radius and focus
        // are left as bindViews set them.
        super.onResume()
        val accent = m_2.w(getUserPreferences())
        (getBinding() as TvSettingBinding).toolbar.imageIcon.setColorFilter(accent)
        (getBinding() as TvSettingBinding).toolbar.headerCard.setCardBackgroundColor(m_2.n(getUserPreferences()))
        (getBinding() as TvSettingBinding).rootLayout.setBackgroundColor(m_2.n(getUserPreferences()))
        // Same logo step as in bindViews, repeated so the logo follows the current server details
        // after a resume.
        getUserPreferences().getServerDetails()?.icon?.let { e_2.o((getBinding() as TvSettingBinding).toolbar.imageLogo, it) }

        // refresh accent colour on every TvCategoryGlassCardView in layout
        listOf(
            (getBinding() as TvSettingBinding).firstCard,
            (getBinding() as TvSettingBinding).thirdCard,
            (getBinding() as TvSettingBinding).fourthCard,
            (getBinding() as TvSettingBinding).fifthCard,
            (getBinding() as TvSettingBinding).sixthCard,
            (getBinding() as TvSettingBinding).seventhCard,
            (getBinding() as TvSettingBinding).eighthCard,
            (getBinding() as TvSettingBinding).secondCard
        ).forEach { it.themeAccent = accent }
    }

    /* --------------------------------------------------
     * Click listener
     * -------------------------------------------------- */
    override fun setClickListeners() {
        (getBinding() as TvSettingBinding).firstCard.setOnClickListener(
            TvSettingItemClickListener(this, 0)
        )
        (getBinding() as TvSettingBinding).secondCard.setOnClickListener(
            TvSettingItemClickListener(this, 1)
        )
        (getBinding() as TvSettingBinding).thirdCard.setOnClickListener(
            TvSettingItemClickListener(this, 2)
        )
        (getBinding() as TvSettingBinding).fourthCard.setOnClickListener(
            TvSettingItemClickListener(this, 3)
        )
        (getBinding() as TvSettingBinding).fifthCard.setOnClickListener(
            TvSettingItemClickListener(this, 4)
        )
        (getBinding() as TvSettingBinding).sixthCard.setOnClickListener(
            TvSettingItemClickListener(this, 5)
        )
        (getBinding() as TvSettingBinding).seventhCard.setOnClickListener(
            TvSettingItemClickListener(this, 6)
        )

        (getBinding() as TvSettingBinding).eighthCard.setOnClickListener(
            TvSettingItemClickListener(this, 7)
        )
    }

    fun onPostContentEmpty() {}
    fun onSetupEmpty()         {}

    /* --------------------------------------------------
     * Dialog helpers
     * -------------------------------------------------- */
    fun Int.dpToPx(): Int =
        (this * resources.displayMetrics.density).toInt()

    // The settings item clicks (TvSettingItemClickListener) build their dialogs with these names.
    @JvmName("dpToPxOf") fun dpToPx(value: Int): Int = value.dpToPx()
    /**
     * These three only forward to createFocusableCard, createTextView and createCategoryCard, so
     * changing those also changes the dialogs the item listener builds.
     */
    fun createButtonCard() = createFocusableCard()
    fun createLabel(text: String, sizeSp: Float) = createTextView(text, sizeSp)
    fun createDialogCard(title: String, subtitle: String) = createCategoryCard(title, subtitle)

    /**
     * A fresh id from View.generateViewId is what lets showOptionsDialog link cards through
     * nextFocusDownId and nextFocusUpId; without it those links would point at View.NO_ID. dpToPx
     * truncates, so 10 dp at density 1.33 gives 13 px.
     */
    fun createFocusableCard() = TvCategoryGlassCardView(this).apply {
        setDimmedAndRefresh()
        themeAccent = m_2.w(getUserPreferences())
        onFocusChangeListener = CardFocusChangeListener(this, 0, this@TvSettingActivity)
        id = View.generateViewId()
        setRadius(10.dpToPx().toFloat())
        isClickable  = true
        isFocusable  = true
        isFocusableInTouchMode = true
    }

    /**
     * textSize is taken in sp. The MATCH_PARENT params apply only when the view is added without
     * its own params, as the close label is; callers that pass LayoutParams to addView replace
     * them.
     */
    fun createTextView(text: String, sizeSp: Float) = TextView(this).apply {
        this.text = text
        textSize  = sizeSp
        setTextColor(Color.WHITE)
        typeface  = ResourcesCompat.getFont(this@TvSettingActivity, R.font.normal)
        gravity   = Gravity.START or Gravity.CENTER
        setIncludeFontPadding(false)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Returns the outer card and the vertical LinearLayout inside it, with title and subtitle
     * already added, so callers append their own views below the subtitle. The card itself cannot
     * take focus, but FOCUS_AFTER_DESCENDANTS lets focus pass into focusable children added later.
     */
    fun createCategoryCard(title: String, subtitle: String): Pair<TvCategoryGlassCardView, LinearLayout> {
        val card = TvCategoryGlassCardView(this).apply {
            isFocusable = false
            isFocusableInTouchMode = false
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            setRadius(20.dpToPx().toFloat())
            glassOpacity = 235
        }

        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24.dpToPx(), 22.dpToPx(), 24.dpToPx(), 24.dpToPx())
        }
        card.addView(content)

        content.addView(
            createTextView(title, 24f).apply {
                setTypeface(typeface, Typeface.BOLD)
                // Marks the title as a heading so screen readers announce it as one.
                ViewCompat.setAccessibilityHeading(this, true)
            },
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        content.addView(
            createTextView(subtitle, 14f).apply {
                setTextColor(Color.LTGRAY)
            },
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 8.dpToPx()
                // The 18 dp bottom margin is the gap between the subtitle and whatever the caller
                // adds next.
                bottomMargin = 18.dpToPx()
            }
        )

        return Pair(card, content)
    }

    /**
     * Shows a single-choice dialog: one card per option, the current one marked with a tick and
     * focused first, and a cancel card at the bottom. Choosing a card calls onSelected with that
     * option and then dismisses. options must not be empty, because optionCards.last() throws
     * NoSuchElementException on an empty list.
     */
    fun showOptionsDialog(
        title: String,
        options: List<SettingOption>,
        selectedValue: String?,
        onSelected: (SettingOption) -> Unit
    ) {
        val (dialogView, content) = createCategoryCard(title, getString(R.string.tv_settings_swipe_hint))

        val optionsContainer = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }

        val scroll = ScrollView(this).apply {
            isFocusable = false
            isFillViewport = false
            addView(optionsContainer)
        }

        // Each row costs 56 dp, the 48 dp card plus its 8 dp bottom margin. The list area is
        // capped at screen height minus 220 dp, with a floor of 108 dp. At density 2.0 on a 540 dp
        // screen, 5 options want 560 px against a 640 px cap and show without scrolling, while 12
        // options want 1344 px and get 640 px with the ScrollView scrolling the rest.
        val desiredListHeight = (56.dpToPx() * options.size)
        val availableListHeight = (resources.configuration.screenHeightDp - 220).coerceAtLeast(108)
        content.addView(
            scroll,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                minOf(desiredListHeight, availableListHeight.dpToPx())
            )
        )

        // Build dialog with programmatic view
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        // ---- Sub-option list ----
        var firstFocusable: TvCategoryGlassCardView? = null
        // Kept in option order so the key listeners below can find a card's neighbours by
        // position.
        val optionCards = mutableListOf<TvCategoryGlassCardView>()
        options.forEach { opt ->
            val isCurrent = (opt.value == selectedValue)
            val optView = createFocusableCard().apply {
                val baseLabel = opt.label
                // The description read out for the current option comes from the
                // tv_settings_option_selected_desc string with the label filled in, so the
                // selected state is announced as well as shown with the tick.
                contentDescription = if (isCurrent) getString(R.string.tv_settings_option_selected_desc, baseLabel) else baseLabel
                isSelected = isCurrent
            }
            // Container: [label][indicator]
            val row = LinearLayout(this).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
            }
            val labelTv = createTextView(opt.label, 17f)
            row.addView(labelTv, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))

            // The indicator keeps a fixed 32 dp column on every row, empty when the option is not
            // current, so labels line up whether or not a tick is shown.
            val indicator = createTextView(if (isCurrent) "✓" else "", 22f).apply {
                gravity = Gravity.CENTER
                setTextColor(m_2.w(getUserPreferences()))
            }
            row.addView(indicator, LinearLayout.LayoutParams(32.dpToPx(), ViewGroup.LayoutParams.MATCH_PARENT))
            optionCards.add(optView)

            optView.addView(row)
            optionsContainer.addView(
                optView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    48.dpToPx()
                ).apply { bottomMargin = 8.dpToPx() }
            )

            // The first option is the default focus, and any option whose value equals
            // selectedValue replaces it. If several options match, the last match wins; if none
            // match, focus starts on the first option.
            if (firstFocusable == null || isCurrent) firstFocusable = optView

            // onSelected runs before dismiss, so the dismiss listener from showDialog moves focus
            // back only after the caller has handled the choice.
            optView.setOnClickListener { _ ->
                onSelected.invoke(opt)
                dialog.dismiss()
            }
        }

        // The cancel label is added without params, so it keeps createTextView's MATCH_PARENT size
        // and is centred in the 44 dp card.
        val closeCard = createFocusableCard().apply {
            val closeLabel = getString(R.string.dialog_cancel)
            val closeTv = createTextView(closeLabel, 16f).apply { gravity = Gravity.CENTER }
            addView(closeTv)
        }

        closeCard.setOnClickListener { dialog.dismiss() }

        content.addView(
            closeCard,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                44.dpToPx()
            ).apply { topMargin = 16.dpToPx() }
        )

        // The nextFocus ids give the default links, and the key listener overrides them for D-pad
        // up and down, since a view's OnKeyListener sees the key before the default focus search.
        // With three options, up on option 0 wraps to option 2 and down on option 2 goes to the
        // cancel card.
        optionCards.forEachIndexed { index, optionCard ->
            optionCard.nextFocusDownId = optionCards.getOrNull(index + 1)?.id ?: closeCard.id
            optionCard.nextFocusUpId   = optionCards.getOrNull(index - 1)?.id ?: optionCard.id
            optionCard.setOnKeyListener  { v, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                // The position is found by identity against the card that received the key, so
                // each listener works out its neighbours at key time instead of capturing an
                // index.
                val currentPos = optionCards.indexOfFirst { it === v }
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        when {
                            currentPos < optionCards.size - 1 -> optionCards[currentPos + 1].requestFocus()
                            currentPos == optionCards.size - 1 -> closeCard.requestFocus()
                            else -> false
                        }
                        // Down is always consumed, even if requestFocus returns false, so focus
                        // never leaves the list by the default search.
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        when (currentPos) {
                            0 -> optionCards.last().requestFocus()
                            in 1..Int.MAX_VALUE -> optionCards[currentPos - 1].requestFocus()
                            else -> false
                        }
                        // Up is consumed the same way, which is why the first card's self-pointing
                        // nextFocusUpId never takes effect and the wrap to the last option happens
                        // instead.
                        true
                    }
                    else -> false
                }
            }
        }
        // Up from the cancel card goes back to the last option.
        closeCard.nextFocusUpId = optionCards.last().id
        closeCard.setOnKeyListener { _, code, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            when (code) {
                KeyEvent.KEYCODE_DPAD_UP -> { optionCards.last().requestFocus(); true }
                // Down is swallowed so focus stays on the cancel card at the bottom; centre and
                // enter return false and reach the click listener, which dismisses.
                KeyEvent.KEYCODE_DPAD_DOWN -> { true }
                KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_ENTER -> false
                else -> false
            }
        }

        // The card picked at 397 receives focus once the dialog is showing.
        showDialog(dialog, firstFocusable ?: closeCard)
    }

    /**
     * currentFocus is read before show, while it is still the view that opened the dialog, so
     * dismissing by choice, cancel or back puts focus there again. The window is styled after show
     * because its size and background only take effect on the shown window. The width is the
     * smaller of 560 dp and screen width minus 80 dp: a 960 dp screen gives 560 dp and a 600 dp
     * screen gives 520 dp.
     */
    fun showDialog(dialog: AlertDialog, lastLostFocus: TvCategoryGlassCardView) {
        val originalFocus = currentFocus

        dialog.setOnDismissListener {
            originalFocus?.requestFocus()
        }
        dialog.show()

        dialog.window?.apply {
            // A transparent window background leaves only the glass card visible, and a dim of
            // 0.55 darkens the screen behind it.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.55f)
            val maxDialogWidthDp = 560
            val dialogWidthDp = minOf(maxDialogWidthDp, resources.configuration.screenWidthDp - 80)
            setLayout(
                dialogWidthDp.dpToPx(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Focus is requested after show, once the card is attached to the dialog window; before
        // that the request would not reach the new window.
        lastLostFocus.requestFocus()
    }
}

// The views under the names this screen gives them.
private val BaseItemBinding.title: TextView get() = titleText
/**
 * These file-private properties give the base item binding the names bindViews uses: btnSearch and
 * btnRefresh are iconImage and logoImage, which bindViews hides with GONE.
 */
private val BaseItemBinding.btnSearch: ImageView get() = iconImage
private val BaseItemBinding.btnRefresh: ImageView get() = logoImage
/**
 * imageIcon is coverImage, which receives the accent colour filter in bindViews and onResume.
 */
private val BaseItemBinding.imageIcon: ImageView get() = coverImage
/**
 * headerCard is cardView, whose background is set from m_2.n.
 */
private val BaseItemBinding.headerCard: MaterialCardView get() = cardView
/**
 * imageLogo is badgeImage, which is passed to e_2.o together with the server icon.
 */
private val BaseItemBinding.imageLogo: ImageView get() = badgeImage
