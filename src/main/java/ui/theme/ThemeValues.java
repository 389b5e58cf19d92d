/*
 * Reads theme attributes from the context once, at construction. It stores one boolean flag and
 * three ints (color, stroke and radius), passing false or 0 as the third argument of each lookup.
 * It also stores the display density.
 */
package ui.theme;

import D5.B_2;

import android.content.Context;

import com.bumptech.glide.e_2;

public final class ThemeValues {
    /**
     * Math.round(5.1000000000000005) gives the long 5, so roundedValue is 5.
     */
    public static final int roundedValue = (int) Math.round(5.1000000000000005);
    public final float density;
    public final int themeColor;
    public final int themeRadius;
    public final int themeStroke;
    public final boolean useMaterialTheme;

    public ThemeValues(Context context) {
        boolean useMaterial = e_2.z(context, 2130969166, false);
        int themeColor = B_2.o(context, 2130969165, 0);
        int themeStroke = B_2.o(context, 2130969164, 0);
        int themeRadius = B_2.o(context, 2130969010, 0);
        // The density comes from the display metrics of the context's resources.
        float screenDensity = context.getResources().getDisplayMetrics().density;
        this.useMaterialTheme = useMaterial;
        this.themeColor = themeColor;
        this.themeStroke = themeStroke;
        this.themeRadius = themeRadius;
        this.density = screenDensity;
    }
}
