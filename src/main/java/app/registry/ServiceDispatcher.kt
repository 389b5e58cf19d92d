package app.registry

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

import android.view.View

// One instance per callback; kind selects which of the implemented callbacks it serves.
class ServiceDispatcher(
    val kind: Int
) : OnApplyWindowInsetsListener {
	override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		// Bottom padding is the larger of the two bottoms, so content clears whichever is taller.
		// For example, a bar bottom of 48 and an IME bottom of 300 give 300.
		val systemBarsInsets = insets.getInsets(7)
		val imeInsets = insets.getInsets(8)
		val targetBottom = maxOf(systemBarsInsets.bottom, imeInsets.bottom)
		v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, targetBottom)
		return insets
	}
}
