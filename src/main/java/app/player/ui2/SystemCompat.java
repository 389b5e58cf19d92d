/*
 * Static one-line wrappers, each forwarding to one Android platform method that older releases
 * lack, so callers reach those methods only through these calls. They cover per-radio-type cell
 * signal lists, audio capture policy, navigation bar contrast and ViewPager2 attribute data.
 */
package app.player.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.util.AttributeSet;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public abstract class SystemCompat {
    public static List getLteSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void disableNavBarContrast(Window window) {
        // Passing false stops the system from forcing a contrasting scrim behind the navigation
        // bar.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void saveViewPagerAttributes(ViewPager2 viewPager2, Context context,
            int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // The two zeros are defStyleAttr and defStyleRes, so no default style is recorded.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    public static List getCdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

    public static List getWcdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }
}
