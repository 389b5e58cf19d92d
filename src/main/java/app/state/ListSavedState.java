/*
 * Saved view state that carries two ints and a nested Parcelable on top of View.BaseSavedState.
 * writeToParcel writes the superclass state, then firstValue, secondValue and nestedState, and the
 * parcel constructor reads them back in that same order. Any new field therefore has to be added
 * at the same position in both.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.sort.SavedStateCreator;

public final class ListSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<ListSavedState> CREATOR = new SavedStateCreator(11);

    public int firstValue;

    public int secondValue;

    public Parcelable nestedState;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.firstValue);
        out.writeInt(this.secondValue);
        // The flags are passed through so the nested state is written with the same parcel flags.
        out.writeParcelable(this.nestedState, flags);
    }

    public ListSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.firstValue = source.readInt();
        this.secondValue = source.readInt();
        // A null loader falls back to this class's own loader, so the nested Parcelable's class
        // can still be resolved.
        this.nestedState = source.readParcelable(loader == null ? getClass().getClassLoader() : loader);
    }

    /**
     * Used when saving: the ints start at 0 and nestedState at null until the caller sets them.
     */
    public ListSavedState(Parcelable superState) {
        super(superState);
    }
}
