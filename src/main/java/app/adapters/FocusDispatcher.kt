/*
 * Reacts to focus changes on TV screen views by branching on an integer kind and casting the
 * stored target to the type that kind expects. Kinds 0 and 1 zoom the focused view and fade a list
 * holder's item view. Kinds 2 and 3 post a HandlerTask to a screen's host view only on gaining
 * focus. Kind 6 toggles a card border, 7 forwards to a card controller, and any other kind
 * restyles the login background. A kind paired with the wrong target type throws
 * ClassCastException on the cast.
 */
package app.adapters

import androidx.core.content.ContextCompat
import app.databinding2.ActivitySeriesTvBinding
import app.databinding2.LoginTvBinding
import app.databinding2.BraneTraBinding
import app.dispatch.HandlerTask
import app.ui.card.MovieCardController
import app.util.AnimationUtil
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.auth.LoginTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.google.android.material.card.MaterialCardView

// One focus listener shared by several screens; kind selects how the target reacts.
class FocusDispatcher(val kind: Int, val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                // Gaining focus scales the view to 1.01 and makes the item view fully opaque over
                // 180 ms; losing focus returns to scale 1 and alpha 0.85.
                v.animate().scaleX(if (hasFocus) 1.01f else 1f).scaleY(if (hasFocus) 1.01f else 1f).setDuration(180).start()
                (target as TextViewHolder).itemView.animate().alpha(if (hasFocus) 1f else 0.85f).setDuration(180).start()
            }
            1 -> {
                v.animate().scaleX(if (hasFocus) 1.01f else 1f).scaleY(if (hasFocus) 1.01f else 1f).setDuration(180).start()
                (target as ChannelViewHolder).itemView.animate().alpha(if (hasFocus) 1f else 0.85f).setDuration(180).start()
            }
            // Posting runs the task later on the host view's queue; losing focus does nothing for
            // this kind.
            2 -> if (hasFocus) {
                val activity = target as BraneTraActivity
                (activity.getBinding() as BraneTraBinding).hostView.post(HandlerTask(activity, 12, v))
            }
            3 -> if (hasFocus) {
                val activity = target as SeriesTvActivity
                (activity.getBinding() as ActivitySeriesTvBinding).hostView.post(HandlerTask(activity, 15, v))
            }
            // A stroke width of 2 marks focus, and 0 removes the border.
            6 -> (target as MaterialCardView).setStrokeWidth(if (hasFocus) 2 else 0)
            7 -> (target as MovieCardController).animateFocus(hasFocus, true)
            else -> {
                val flag = LoginTvActivity.defaultFlag
                val activity = target as LoginTvActivity
                // The background must be a GradientDrawable or this cast throws; its color and
                // stroke are changed on that drawable itself.
                val d = ((activity.getBinding() as LoginTvBinding).backgroundView.background as GradientDrawable)
                // Both branches set the same fill, so only the stroke color and the 1.015 versus
                // 1.0 scale differ.
                if (hasFocus) {
                    d.setColor(ContextCompat.getColor(activity, R.color.primary))
                    d.setStroke(1, activity.getResources().getColor(R.color.white700T))
                    AnimationUtil.scaleView(v, 1.015f, 1.015f, 200)
                } else {
                    d.setColor(ContextCompat.getColor(activity, R.color.primary))
                    d.setStroke(1, activity.getResources().getColor(R.color.white200))
                    AnimationUtil.scaleView(v, 1.0f, 1.0f, 200)
                }
            }
        }
    }

}
