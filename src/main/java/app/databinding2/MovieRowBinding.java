/*
 * Binds a row layout that contains only one included poster card layout. mapBindings fills a
 * two-slot array, with the root ConstraintLayout at 0 and the included PosterCardBinding at 1.
 * Each invalidate, pending check, lifecycle change and execution handles this row's own flag and
 * is then passed on to that poster card binding.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class MovieRowBinding extends BaseFiveViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The view at slot 0 holds an include named row_movie, and its binding goes into slot 1;
        // no id table is needed because no other views are looked up.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[]{"row_movie"}
                , new int[]{1}
                , new int[]{2131624409});
    }

    /**
     * -1 keeps the row pending until the constructor's invalidateAll() sets 2; bit 1 is ORed in
     * when the poster card reports a change with field id 0.
     */
    public long mDirtyFlags = -1L;
    public MovieRowBinding(View root) {
        this(root, mapBindings(null, root, 2, sIncludes, null));
    }

    private MovieRowBinding(View root, Object[] bindings) {
        super(null, root, (PosterCardBinding) bindings[1]);

        // Registers the poster card as contained so its rebind requests go through this row.
        ViewDataBinding postercard = (PosterCardBinding) this.posterCard;
        if (postercard != null) {
            setContainedBinding(postercard);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        ((PosterCardBinding) posterCard).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with clear flags still reports pending work while the poster card has some.
        if (((PosterCardBinding) posterCard).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePosterCard((PosterCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosterCard(PosterCardBinding PosterCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((PosterCardBinding) posterCard).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn((PosterCardBinding) posterCard);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
