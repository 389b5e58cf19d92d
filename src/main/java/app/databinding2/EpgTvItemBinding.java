/*
 * Holds the TV EPG item's card plus the slot map for its title, subtitle, time and description
 * views. There is nothing to bind, so the only state is the dirty word that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;

/**
 * Binding for epg_tv_item. It has no variables: the flags only record that a pass is owed.
 */
public final class EpgTvItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(R.id.subtitle_text, 2);
        viewsWithIds.put(R.id.time_text, 3);
        viewsWithIds.put(R.id.description_text, 4);
    }

    public final MaterialCardView rootCard;

    /**
     * All bits are set at construction, so the binding counts as pending before any pass has run,
     * though the constructor does not request one.
     */
    public long dirtyFlags = -1L;

    public EpgTvItemBinding(DataBindingComponent bindingComponent, View root, MaterialCardView rootCard) {
        super(bindingComponent, root, 0);
        this.rootCard = rootCard;
    }

    @Override
    public void invalidateAll() {
        // The word is set and read under the instance lock, so a rebind request on one thread and
        // a pass clearing the word on another cannot interleave.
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
