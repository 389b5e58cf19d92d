/*
 * Fills a movie card from one LiveItem: setVariable stores the item and marks the card dirty, and
 * the rebinding pass writes the name, starts the poster load and shows or hides the rating badge.
 * bind looks the four views up by id, tags the view with the binding and schedules a first pass at
 * once. The flags carry no per-field meaning; any nonzero value rebinds everything.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.LiveItem;
import com.bumptech.glide.e_2;
import com.jalmera.masteriptv.R;

/**
 * Binding for item_live_stream, a movie card of a grid: name, poster and rating badge follow
 * liveItem. A rating that is missing, not a number or not above zero hides the badge.
 */
public class ItemLiveStreamBinding extends ViewDataBinding {

    public final ImageView posterImage;
    public final TextView nameText;
    public final View countBadge;
    public final TextView countText;
    /**
     * Read once at the start of each pass; null makes the pass do nothing.
     */
    public LiveItem liveItem;

    public long dirtyFlags = -1L;

    public ItemLiveStreamBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.posterImage = root.findViewById(R.id.poster_image);
        this.nameText = root.findViewById(R.id.name_text);
        this.countBadge = root.findViewById(R.id.count_badge);
        this.countText = root.findViewById(R.id.count_text);
    }

    public static ItemLiveStreamBinding bind(View view) {
        ItemLiveStreamBinding binding = new ItemLiveStreamBinding(null, view);
        view.setTag(R.id.dataBinding, binding);
        // Schedules a first pass at once; while liveItem is still null that pass returns without
        // touching the views.
        binding.invalidateAll();
        return binding;
    }

    /** The adapter raises dirtyFlags itself and asks for the pass. */
    @Override
    public void requestRebind() {
        super.requestRebind();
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
        // variableId is not checked: any id with a LiveItem or null is taken, and any other type
        // returns false.
        if (variable == null || variable instanceof LiveItem) {
            liveItem = (LiveItem) variable;
            invalidateAll();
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
            // Reading and zeroing the flags under one lock means an invalidateAll arriving
            // mid-pass leaves them nonzero and owes another pass.
            dirtyFlags = 0;
        }
        LiveItem item = liveItem;
        // With no item the views keep whatever they showed before.
        if (flags == 0 || item == null) {
            return;
        }
        nameText.setText(item.getName());
        // An empty icon string leaves posterImage as it was, so it may still show an earlier
        // poster.
        if (!item.getStreamIcon().isEmpty()) {
            e_2.o(posterImage, item.getStreamIcon());
        }
        int rating;
        try {
            // The cast truncates: "7.8" parses to 7.8 and becomes 7, shown as "7"; "0.4" becomes 0
            // and hides the badge; "N/A" throws and falls back to 0.
            rating = (int) Double.parseDouble(item.getRating());
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating <= 0) {
            countBadge.setVisibility(View.GONE);
        } else {
            countBadge.setVisibility(View.VISIBLE);
            countText.setText(String.valueOf(rating));
        }
    }
}
