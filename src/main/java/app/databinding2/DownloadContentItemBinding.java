/*
 * Stands for a download row but keeps no view fields, so callers get its poster, texts and
 * progress views from the root. A binding pass only clears dirtyFlags, which invalidateAll and
 * hasPendingBindings share under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for item_download_content. It has no variables: the flags only record that a pass is owed.
 */
public final class DownloadContentItemBinding extends ViewDataBinding {

    /**
     * Has six id-to-slot entries: poster, three texts, the progress view and the percent text.
     * None of them has a field.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.poster_image, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.detail_text, 3);
        viewsWithIds.put(R.id.size_text, 4);
        viewsWithIds.put(R.id.download_progress, 5);
        viewsWithIds.put(R.id.percent_text, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass resets it to
     * 0.
     */
    public long dirtyFlags = -1L;

    /**
     * Unlike the other row bindings, this passes the caller's field count through to the base
     * instead of 0. onFieldChange still answers false for every field.
     */
    public DownloadContentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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

    // The argument order of the mapper's call: the field count, the root, the component.
    public DownloadContentItemBinding(int localFieldCount, View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }
}
