/*
 * Adapts a list of MediaTrack objects into rows, each with a title and a radio button, and keeps
 * one position as the checked row. getView reuses recycled rows through the TrackRowHolder stored
 * in each row's tag. It also writes the row's position into the radio button's tag. When a row is
 * clicked, onClick reads that position back into selectedIndex and redraws the list, so only that
 * row's radio button is checked. A row's title comes from the track's field e when that field is
 * non-empty; otherwise one of the fallbacks in getView is used.
 */
package cast.tracks;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.G_2;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Locale;

import Q5.z_2;

public final class TrackAdapter extends ArrayAdapter implements View.OnClickListener {
    public final G_2 activity;
    /**
     * Position of the checked row. Any value outside 0..getCount()-1 leaves every radio button
     * unchecked, because no position i equals it.
     */
    public int selectedIndex;

    public TrackAdapter(G_2 activity, ArrayList tracks, int selectedIndex) {
        // A null list is replaced by an empty one, so the adapter always has a backing list and
        // simply shows no rows.
        super(activity, 2131624045, tracks == null ? new ArrayList() : tracks);
        this.activity = activity;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TrackRowHolder trackRowHolder;
        G_2 context = this.activity;
        // A row is inflated and its holder created only when no recycled view is passed in. A
        // recycled view already carries its holder in its tag.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
            z_2.i(layoutInflater);
            view = layoutInflater.inflate(2131624045, viewGroup, false);
            trackRowHolder = new TrackRowHolder((TextView) view.findViewById(2131428938), (RadioButton) view.findViewById(2131428688));
            view.setTag(trackRowHolder);
        } else {
            TrackRowHolder existingHolder = (TrackRowHolder) view.getTag();
            z_2.i(existingHolder);
            trackRowHolder = existingHolder;
        }
        Integer position = Integer.valueOf(i);
        RadioButton radioButton = trackRowHolder.radio;
        // The position goes on the radio button's tag so onClick can recover which row was tapped.
        radioButton.setTag(position);
        // The radio button is set on every bind, because a recycled view may still show the
        // checked state from the row it held before.
        radioButton.setChecked(this.selectedIndex == i);
        view.setOnClickListener(this);
        MediaTrack mediaTrack = (MediaTrack) getItem(i);
        z_2.i(mediaTrack);
        String language = mediaTrack.f;
        // An empty field f gives no locale. With no locale the title falls straight to the
        // numbered label.
        Locale locale = TextUtils.isEmpty(language) ? null : Locale.forLanguageTag(language);
        String title = mediaTrack.e;
        if (TextUtils.isEmpty(title)) {
            int type = mediaTrack.g;
            // Fallback order when e is empty: a track whose g is 2 gets a fixed string. Otherwise
            // the title is the display language of the locale. If that is empty, or there is no
            // locale, the title is a label formatted with the 1-based position; for example, the
            // third row (i = 2) passes 3.
            if (type == 2) {
                title = context.getString(2132082811);
            } else if (locale != null) {
                title = locale.getDisplayLanguage();
                if (TextUtils.isEmpty(title)) {
                    title = context.getString(2132082812, Integer.valueOf(i + 1));
                }
            } else {
                title = context.getString(2132082812, Integer.valueOf(i + 1));
            }
        }
        trackRowHolder.title.setText(title);
        return view;
    }

    @Override
    public final void onClick(View view) {
        // The listener is set on the row view, whose tag is the holder. The row's position is read
        // from the radio button's tag.
        TrackRowHolder trackRowHolder = (TrackRowHolder) view.getTag();
        z_2.i(trackRowHolder);
        Object tag = trackRowHolder.radio.getTag();
        z_2.i(tag);
        this.selectedIndex = ((Integer) tag).intValue();
        // Redrawing rebinds every visible row, which unchecks the previously checked radio button.
        notifyDataSetChanged();
    }
}
