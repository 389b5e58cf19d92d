package app.player.ui2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads a TV screen's root by the system bars, at the bottom by the taller of the bars and the
 * keyboard. (The insets branch, kind 12, of app.registry.ServiceDispatcher, a class that merges
 * library callbacks and can't compile on the real library types; the screens' part stands here.)
 */
class InsetsPaddingListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Bottom padding is the larger of the two bottoms, so content clears whichever is taller.
        // For example, a bar bottom of 48 and an IME bottom of 300 give 300.
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val targetBottom = maxOf(systemBarsInsets.bottom, imeInsets.bottom)
        v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, targetBottom)
        return insets
    }
}
