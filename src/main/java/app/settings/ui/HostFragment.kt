package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import app.di3.BaseFragment
import app.listeners.ActionClickListener

/**
 * Settings page of the provider's hosts: one row per host, the current one checked. A tap makes
 * that host the current one (ActionClickListener kind 7 saves it and calls updateHostCheckmarks).
 */
class HostFragment : BaseFragment() {

    lateinit var hostList: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hostList = LinearLayout(requireContext())
        hostList.orientation = LinearLayout.VERTICAL
        val scroll = ScrollView(requireContext())
        scroll.addView(hostList)
        return scroll
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        settings.getServerDetails()?.hosts?.values?.forEach { host ->
            val row = TextView(requireContext())
            val padding = (16 * resources.displayMetrics.density).toInt()
            row.setPadding(padding, padding, padding, padding)
            row.isFocusable = true
            row.tag = host
            row.setOnClickListener(ActionClickListener(this, 7, host))
            hostList.addView(row)
        }
        updateHostCheckmarks()
    }

    /** Rows show their host; the one the app uses now carries the checkmark. */
    fun updateHostCheckmarks() {
        // setHost stores the host without a trailing slash (and with a scheme), so compare on that.
        val current = settings.getHost().trimEnd('/')
        for (index in 0 until hostList.childCount) {
            val row = hostList.getChildAt(index) as TextView
            val host = (row.tag as String).trim().trimEnd('/')
            row.text = if (current.substringAfter("://") == host.substringAfter("://")) "✓  $host" else host
        }
    }
}
