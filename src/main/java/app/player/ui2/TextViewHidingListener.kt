package app.player.ui2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.google.android.gms.internal.cast.C2_2

public class TextViewHidingListener(public val textView: TextView) : X2.e_2 {

    public override fun a(target: Y2.e_2) {
    }

    public override fun b(resource: Any?, dataSource: Int, model: Any) {
        // Null passes this cast; a non-Drawable resource throws before the text view is hidden.
        resource as Drawable?
        C2_2.o(dataSource, "dataSource")
        this.textView.setVisibility(View.GONE)
    }

}
