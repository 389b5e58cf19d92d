/*
 * Shows one StreamItem in a row. setItem stores the item and marks a pass owed, requestRebind
 * schedules the pass, and executeBindings clears the flags and then writes the item's name and
 * icon into the views.
 */
package app.databinding2;

import android.view.View;
import app.model.StreamItem;

/**
 * The binding EpgItemBinding2.inflate builds: it holds the row's stream (item) and shows its name
 * and logo on the next binding pass.
 */
public final class ChannelItemBinding extends EpgItemBinding2 {

    private StreamItem item;
    public long dirtyFlags = -1L;

    public ChannelItemBinding(View root) {
        super(root);
        setRootTag(root);
        invalidateAll();
    }

    public StreamItem getItem() {
        return item;
    }

    /**
     * Sets bit 1 with OR, so two calls before a pass still leave one pending rebind: the flags go
     * 0, then 1, then 1.
     */
    public void setItem(StreamItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Read once into a local so the name and the icon come from the same item. A null item
        // blanks the name and passes null for the logo.
        StreamItem current = item;
        nameText.setText(current != null ? current.getName() : null);
        if (current != null && current.getStreamIcon() != null) {
            com.bumptech.glide.e_2.o(logoImage, current.getStreamIcon());
        } else {
            com.bumptech.glide.e_2.o(logoImage, null);
        }
    }
}
