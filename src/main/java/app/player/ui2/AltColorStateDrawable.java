/*
 * StateListDrawable carrying an immutable int colorRes, set once by its constructor.
 */
package app.player.ui2;

import android.graphics.drawable.StateListDrawable;

public final class AltColorStateDrawable extends StateListDrawable {
    public final int colorRes;

    public AltColorStateDrawable(int i) {
        this.colorRes = i;
    }
}
