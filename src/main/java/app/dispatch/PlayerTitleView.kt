package app.dispatch

import android.widget.TextView
import app.databinding2.DashboardBindingBase

/**
 * The phone live player's title in its controls (the view LivePlayerActivity fills with the
 * "title" extra), as the channel switch (DispatchRunnable kind 6) names it.
 */
val DashboardBindingBase.txtPlayerTitle: TextView get() = root.rootView.findViewById(2131429161)
