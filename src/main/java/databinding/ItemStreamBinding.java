/*
 * Loads a stream card's poster from imageUrl and leaves its other views to the adapter.
 * setImageUrl or setVariable store the URL and mark the card dirty; the rebinding pass loads the
 * URL or, when it is null or empty, cancels any load and restores the drawable the layout gave the
 * poster. bind looks the views up, tags the view and schedules a first pass.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.e_2;
import com.jalmera.masteriptv.R;

/**
 * Binding for item_stream, a series or episode card of a grid: its poster follows imageUrl; the
 * adapter sets the name and the count badge itself.
 */
public class ItemStreamBinding extends ViewDataBinding {

    public final ImageView posterImage;
    public final TextView nameText;
    public final View countBadge;
    public final TextView countText;
    public String imageUrl;
    /**
     * Taken in the constructor from the layout's drawable, before any load replaces it, so later
     * passes can put it back.
     */
    private final Drawable placeholder;

    public long dirtyFlags = -1L;

    public ItemStreamBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.posterImage = root.findViewById(R.id.poster_image);
        this.nameText = root.findViewById(R.id.name_text);
        this.countBadge = root.findViewById(R.id.count_badge);
        this.countText = root.findViewById(R.id.count_text);
        this.placeholder = posterImage.getDrawable();
    }

    public static ItemStreamBinding bind(View view) {
        ItemStreamBinding binding = new ItemStreamBinding(null, view);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            // Bit 0x1 marks a URL change, while invalidateAll writes 0x2 instead; executeBindings
            // treats any nonzero value the same way.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // variableId is not checked: any id with a String or null goes to setImageUrl, any other
        // type returns false.
        if (variable == null || variable instanceof String) {
            setImageUrl((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Reading and zeroing under one lock means a setImageUrl during the pass leaves the
            // flags nonzero and owes another pass.
            dirtyFlags = 0;
        }
        // A card without a poster URL shows the placeholder the layout gave it.
        if (flags != 0) {
            if (imageUrl != null && !imageUrl.isEmpty()) {
                e_2.o(posterImage, imageUrl);
            } else {
                // Clearing cancels a Glide request still running for this view, so an earlier
                // URL's image cannot land after the placeholder is set.
                com.bumptech.glide.Glide.with(posterImage).clear(posterImage);
                posterImage.setImageDrawable(placeholder);
            }
        }
    }
}
