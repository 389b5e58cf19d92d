/*
 * Holds a downloaded series row's cover, title and subtitle as final fields for screen code to
 * fill. A binding pass writes no view and only clears dirtyFlags, which invalidateAll and
 * hasPendingBindings share under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_download_series. It has no variables: the flags only record that a pass is owed.
 */
public final class DownloadSeriesItemBinding extends ViewDataBinding {

    /**
     * Has four slots. more_icon gets one but no field, so code that needs it has to look it up
     * from the root.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cover_image, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.subtitle_text, 3);
        viewsWithIds.put(R.id.more_icon, 4);
    }

    public final RoundedImageView coverImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Every bit is set until the first executeBindings, because the constructor never calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * subtitleText and titleText are both TextViews, so swapped arguments compile and trade the
     * two texts.
     */
    public DownloadSeriesItemBinding(DataBindingComponent bindingComponent, View root, RoundedImageView coverImage, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, because no pass reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
