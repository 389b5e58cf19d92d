/*
 * Holds the seven views of a download row, from the poster to the play and delete icons, as fields
 * set once by the constructor. Screen code fills them, since executeBindings writes no view and
 * only clears dirtyFlags. invalidateAll and hasPendingBindings share those flags under the
 * object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_download. It has no variables: the flags only record that a pass is owed.
 */
public final class DownloadItemBinding extends ViewDataBinding {

    /**
     * Has seven id-to-slot entries, matching the seven fields. The slot order differs from the
     * field order: play_icon is slot 6 here but comes first among the fields.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.poster_image, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.detail_text, 3);
        viewsWithIds.put(R.id.size_text, 4);
        viewsWithIds.put(R.id.status_text, 5);
        viewsWithIds.put(R.id.play_icon, 6);
        viewsWithIds.put(R.id.delete_icon, 7);
    }

    public final ImageView playIcon;
    public final ImageView deleteIcon;
    public final RoundedImageView posterImage;
    public final TextView sizeText;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView titleText;

    /**
     * Every bit is set at construction, and the constructor doesn't call invalidateAll, so a pass
     * stays owed until executeBindings sets the flags to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * sizeText, statusText, detailText and titleText are all TextViews, so a caller that mixes up
     * their order still compiles and shows each text in the wrong place. The same holds for the
     * play and delete icons.
     */
    public DownloadItemBinding(DataBindingComponent bindingComponent, View root, ImageView playIcon, ImageView deleteIcon, RoundedImageView posterImage, TextView sizeText, TextView statusText, TextView detailText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.playIcon = playIcon;
        this.deleteIcon = deleteIcon;
        this.posterImage = posterImage;
        this.sizeText = sizeText;
        this.statusText = statusText;
        this.detailText = detailText;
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
        // Answers true for any id yet keeps nothing, since no pass reads a variable.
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
