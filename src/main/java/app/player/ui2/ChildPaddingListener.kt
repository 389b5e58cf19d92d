package app.player.ui2

import android.view.View
import androidx.recyclerview.widget.d0_2

public class ChildPaddingListener(public val padding: Int) : d0_2 {

    /**
     * Every child passed here gets the theme with the same fixed padding; b() leaves children
     * untouched.
     */
    override fun a(child: View) {
        DialogStyler.applyThemeToView(child = child, padding = this.padding)
    }

    override fun b(child: View) {
    }

}
