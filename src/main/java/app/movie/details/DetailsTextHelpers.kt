package app.movie.details

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.playback.UserPrefs
import com.bumptech.glide.e_2

/** Lines the cast and director texts show before they are expanded. */
internal fun maxLinesFor(settings: UserPrefs): Int = 3

/**
 * Shows a comma-separated list of names, each name a link that hands it to [onToggleListener].
 * The text starts cut to [maxLines]; a tap on the text outside the names expands or collapses it.
 * Empty text hides the view.
 */
internal fun setExpandableText(view: TextView, text: String?, maxLines: Int, onToggleListener: (Any?) -> Unit) {
    if (text.isNullOrBlank()) {
        view.visibility = View.GONE
        return
    }
    val spannable = SpannableString(text)
    var start = 0
    for (part in text.split(',')) {
        val name = part.trim()
        if (name.isNotEmpty()) {
            val from = start + part.indexOf(name)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onToggleListener(name)
                }
            }, from, from + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        start += part.length + 1
    }
    view.text = spannable
    view.movementMethod = LinkMovementMethod.getInstance()
    view.maxLines = maxLines
    view.ellipsize = TextUtils.TruncateAt.END
    view.visibility = View.VISIBLE
    view.setOnClickListener {
        view.maxLines = if (view.maxLines == maxLines) Int.MAX_VALUE else maxLines
    }
}

internal fun ImageView.loadImage(url: String) = e_2.o(this, url)
