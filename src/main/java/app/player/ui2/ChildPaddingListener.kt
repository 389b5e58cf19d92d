package app.player.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

public class ChildPaddingListener(public val padding: Int) : RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Every child passed here gets the theme with the same theme colour; detaching leaves children
     * untouched.
     */
    override fun onChildViewAttachedToWindow(child: View) {
        DialogStyler.applyThemeToView(view = child, themeColor = this.padding)
    }

    override fun onChildViewDetachedFromWindow(child: View) {
    }

}
