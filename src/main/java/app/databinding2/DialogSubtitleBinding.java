/*
 * Keeps only the subtitle dialog's outer card as a field. The content layout, labels and groups
 * have id slots but no fields, and a binding pass just clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binding for dialog_subtitle. It has no variables: the flags only record that a pass is owed.
 */
public final class DialogSubtitleBinding extends ViewDataBinding {

    /**
     * Assigns slots 1 to 5 to the content layout, the two labels and the two groups. rootCard is
     * not among them.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_layout, 1);
        viewsWithIds.put(R.id.first_label, 2);
        viewsWithIds.put(R.id.first_group, 3);
        viewsWithIds.put(R.id.second_label, 4);
        viewsWithIds.put(R.id.second_group, 5);
    }

    public final GlassDialogCardView rootCard;

    /**
     * Every bit is set until the first executeBindings, because the constructor never calls
     * invalidateAll. Afterwards invalidateAll sets the flags back to 1.
     */
    public long dirtyFlags = -1L;

    public DialogSubtitleBinding(DataBindingComponent bindingComponent, View root, GlassDialogCardView rootCard) {
        super(bindingComponent, root, 0);
        this.rootCard = rootCard;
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

    /**
     * Answers true for any id while keeping nothing, since executeBindings reads no variable.
     */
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
