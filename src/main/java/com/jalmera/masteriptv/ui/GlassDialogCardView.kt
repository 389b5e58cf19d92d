package com.jalmera.masteriptv.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalmera.masteriptv.R

/**
 * Glass card used by dialogs. A card counts as interactive when it is focusable or clickable in XML,
 * its id name starts with "btn", or it has a click listener; other cards are made non-focusable.
 * Interactive cards get a lighter glass and a smaller corner radius.
 */
class GlassDialogCardView(context : Context, attrs : AttributeSet?) : TvCategoryGlassCardView(context, attrs, R.attr.materialCardViewStyle) {

    /**
     * This reads only android:focusable and android:clickable as written in XML. It is false when
     * attrs is null.
     */
    private val interactive : Boolean = (attrs?.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "focusable", false) == true) || (attrs?.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "clickable", false) == true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // getResourceEntryName throws for ids that have no entry name. Such views count as not
        // named "btn".
        val entryName = if (id != View.NO_ID) runCatching { resources.getResourceEntryName(id) }.getOrDefault("") else ""
        // The click listener is checked at attach time, so a listener set later does not change
        // the result.
        val viewInteractive = interactive || entryName.startsWith("btn") || hasOnClickListeners()
        if (!viewInteractive) {
            isFocusable = false
            isFocusableInTouchMode = false
        }
        glassOpacity = if (viewInteractive) 82 else 235
        val isTelevision = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION
        // On TV, looks up to 16 context levels for the hosting activity to tell whether it is a player screen
        var inPlayer = false
        if (isTelevision) {
            var current : Context? = context
            // The walk stops at the first Activity, or at a context that is not a ContextWrapper.
            for (level in 0 until 16) {
                if (current is Activity) {
                    inPlayer = current.javaClass.name.contains(".player.")
                    break
                }
                current = (current as? ContextWrapper)?.baseContext ?: break
            }
        }
        // On TV outside a player screen, the dimen radius is used. Otherwise it is 10dp when
        // interactive and 20dp when not, so at density 2 that gives 20px or 40px.
        radius = if (isTelevision && !inPlayer) context.resources.getDimension(R.dimen.tv_category_corner_radius) else resources.displayMetrics.density * if (viewInteractive) 10f else 20f
        // Only non-interactive cards off TV get the faint white border.
        if (!viewInteractive && (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK != Configuration.UI_MODE_TYPE_TELEVISION)) {
            strokeColor = Color.argb(42, 255, 255, 255)
        }
        // The text inside stops taking focus, so D-pad focus stays on the clickable card.
        if (viewInteractive && isClickable) disableTextFocus(this)
    }

    companion object {
        /** Makes the text views inside [group] non-focusable, and non-clickable unless they have a click listener. */
        @JvmStatic
        fun disableTextFocus(group : ViewGroup) {
            for (i in 0 until group.childCount) {
                when (val child = group.getChildAt(i)) {
                    is TextView -> if (child !is EditText) {
                        if (!child.hasOnClickListeners()) child.isClickable = false
                        child.isFocusable = false
                        child.isFocusableInTouchMode = false
                    }

                    is ViewGroup -> disableTextFocus(child)
                }
            }
        }
    }
}
