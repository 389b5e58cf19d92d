/*
 * Looks up the rows of settings_frequency once, each auto-refresh option's text next to its
 * checkmark image, so callers can toggle checkmarks without repeated findViewById. It is a plain
 * holder, not a data binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmera.masteriptv.R;

/** Views of layout/settings_frequency: each auto-refresh choice and its checkmark. */
public final class FrequencyBinding {

    public final View root;
    public final TextView everyDay;
    public final ImageView everyDayCheckmark;
    public final TextView every3;
    public final ImageView every3Checkmark;
    public final TextView everyWeek;
    public final ImageView everyWeekCheckmark;
    public final TextView disable;
    public final ImageView disableCheckmark;

    /**
     * An id missing from the layout leaves its field null rather than failing here.
     */
    private FrequencyBinding(View root) {
        this.root = root;
        this.everyDay = root.findViewById(R.id.everyDay);
        this.everyDayCheckmark = root.findViewById(R.id.everyDayCheckmark);
        this.every3 = root.findViewById(R.id.every3);
        this.every3Checkmark = root.findViewById(R.id.every3Checkmark);
        this.everyWeek = root.findViewById(R.id.everyWeek);
        this.everyWeekCheckmark = root.findViewById(R.id.everyWeekCheckmark);
        this.disable = root.findViewById(R.id.disable);
        this.disableCheckmark = root.findViewById(R.id.disableCheckmark);
    }

    public static FrequencyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, so root then holds the parent
        // and the lookups search its whole tree.
        return new FrequencyBinding(inflater.inflate(R.layout.settings_frequency, parent, attachToParent));
    }
}
