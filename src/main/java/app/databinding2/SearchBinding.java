/*
 * Binding for a search screen layout that keeps only its ConstraintLayout and has no variables or
 * expressions. It maps nine view slots, hands slot 0 to the superclass, then calls invalidateAll()
 * so a first pass is pending. executeBindings() only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.R;

public final class SearchBinding extends ConstraintBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * The initial -1 is replaced by 1 in the constructor's invalidateAll() call before anything
     * reads it.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.body, 1);
        viewsWithIds.put(R.id.constraintLayout, 2);
        viewsWithIds.put(R.id.imageView8, 3);
        viewsWithIds.put(R.id.imageView4, 4);
        viewsWithIds.put(R.id.filtersLayout, 5);
        viewsWithIds.put(R.id.rvResults, 6);
        viewsWithIds.put(R.id.rvSuggestions, 7);
        viewsWithIds.put(R.id.rvHistory, 8);
    }

    public SearchBinding(View view) {
        // Nine slots: slot 0 for the layout and slots 1 to 8 from viewsWithIds, of which only slot
        // 0 is kept.
        this(view, mapBindings(null, view, 9, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private SearchBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0]);

        // Runs after the super call because contentLayout is set there; it clears the tag
        // mapBindings read.
        contentLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object viewModel, int value) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
