/*
 * Holds a track row's title view and radio button, so the adapter can reach them from the row's
 * tag without looking them up again.
 */
package cast.tracks;

import android.widget.RadioButton;
import android.widget.TextView;

public final class TrackRowHolder {
    public final RadioButton radio;
    public final TextView title;

    public TrackRowHolder(TextView textView, RadioButton radioButton) {
        this.title = textView;
        this.radio = radioButton;
    }
}
