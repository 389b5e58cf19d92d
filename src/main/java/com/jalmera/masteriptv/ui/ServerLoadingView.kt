/*
 * Shows a loading panel with the current server's name, its logo and a spinner tinted with the
 * server's theme colour. On a login screen it instead shows a fixed logo with a teal spinner,
 * hides the title, and does no server lookup. Otherwise, attaching registers preferenceListener on
 * the UserPrefs preferences and loads the details, and detaching undoes both. Between those two
 * calls, requestManager and preferences hold that state.
 */
package com.jalmera.masteriptv.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.jalmera.masteriptv.R
import androidx.core.content.ContextCompat
import org.koin.core.context.GlobalContext
import app.playback.UserPrefs
import app.player.ui2.DialogStyler
import app.player.ui2.ServerPreferenceListener
import app.player.ui2.TextViewHidingListener

class ServerLoadingView(context : Context, attrs : AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * This is kept so that detaching can clear the load into the image view. It stays null on a
     * login screen.
     */
    private var requestManager : RequestManager? = null

    /**
     * This holds the preferences only while the listener is registered, so detaching unregisters
     * exactly what attaching registered.
     */
    private var preferences : SharedPreferences? = null

    /**
     * One instance is created per view, so the same object is both registered and unregistered.
     */
    private val preferenceListener = ServerPreferenceListener(this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (DialogStyler.isLoginScreen(context)) {
            findViewById<ImageView>(R.id.image).setImageResource(R.drawable.selector_loading_logo)
            findViewById<TextView>(R.id.title).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progress).indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.teal_200))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        background = null
        // This runs on every attach, including on a login screen, so each attach replaces the
        // content's background with a new panel.
        findViewById<View>(R.id.content).background = DialogStyler.createPanelBackground(context)

        if (DialogStyler.isLoginScreen(context)) {
            return
        }

        val preferences = GlobalContext.get().get<UserPrefs>().prefs
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
        this.preferences = preferences

        loadServerDetails()
    }

    override fun onDetachedFromWindow() {
        // Unregistering first stops preference changes from reaching a detached view.
        preferences?.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        preferences = null
        findViewById<ImageView>(R.id.image)?.run {
            requestManager?.clear(this)
        }
        requestManager = null

        super.onDetachedFromWindow()
    }

    private fun loadServerDetails() {
        val server = GlobalContext.get().get<UserPrefs>().getServer()

        // Any failure falls back to teal_200, including a missing theme or an unparsable string.
        // For example, "#FF0000" gives red, while null gives teal.
        val indicator = runCatching { Color.parseColor(server?.colors?.theme) }.getOrNull() ?: ContextCompat.getColor(context, R.color.teal_200)
        val progress = findViewById<ProgressBar>(R.id.progress)
        progress.indeterminateTintList = ColorStateList.valueOf(indicator)

        val imageView = findViewById<ImageView>(R.id.image)
        val titleView = findViewById<TextView>(R.id.title)

        val requestManager = Glide.with(this).also {
            this.requestManager = it
        }
        // On a repeat attach, the earlier load is cleared and the old image is dropped before
        // anything new is shown.
        requestManager.clear(imageView)
        imageView.setImageDrawable(null)
        titleView.text = server?.name.orEmpty()
        // The title is hidden when there is no server or its name is empty.
        titleView.visibility = if (titleView.text.isEmpty()) View.GONE else View.VISIBLE

        // A missing or blank icon starts no request and leaves the image empty.
        // TextViewHidingListener receives titleView.
        server?.icon?.trim()?.takeUnless { it.isEmpty() }?.run {
            requestManager.load(this).fitCenter().dontAnimate().listener(TextViewHidingListener(titleView)).into(imageView)
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
