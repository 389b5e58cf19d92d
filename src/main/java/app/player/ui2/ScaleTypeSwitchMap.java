/*
 * Maps ImageView.ScaleType ordinals to switch case numbers: CENTER_CROP to 1, CENTER_INSIDE to 2,
 * and every other type to 0. A constant missing at runtime leaves its slot at 0.
 */
package app.player.ui2;

import android.widget.ImageView;

public abstract class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        int[] ordinals = new int[ImageView.ScaleType.values().length];
        try {
            ordinals[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = ordinals;
    }
}
