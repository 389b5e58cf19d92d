/*
 * Holds the four action views of a TV movie category row as final fields and keeps a flag word
 * saying whether a binding pass is owed. All four views come from the caller, and no observable
 * fields are registered. invalidateAll sets a bit under a lock on this and schedules a rebind.
 * That pass ends in executeBindings, which clears the bit and leaves the actions untouched.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.TvTextActionView;

/**
 * Binding for item_tv_movie_category_actions. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemTvMovieCategoryActionsBindingImpl extends ViewDataBinding {

    /**
     * Maps the first to fourth action ids to slots 1 to 4 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_action, 1);
        sViewsWithIds.put(R.id.second_action, 2);
        sViewsWithIds.put(R.id.third_action, 3);
        sViewsWithIds.put(R.id.fourth_action, 4);
    }

    /**
     * The four fields are set once, in parameter order, and never change.
     */
    public final TvTextActionView firstAction;
    public final TvTextActionView secondAction;
    public final TvTextActionView thirdAction;
    public final TvTextActionView fourthAction;

    /**
     * Starts with every bit set, since the constructor does not call invalidateAll; for example
     * hasPendingBindings returns true at once.
     */
    public long dirtyFlags = -1L;

    public ItemTvMovieCategoryActionsBindingImpl(DataBindingComponent bindingComponent, View root, TvTextActionView firstAction, TvTextActionView secondAction, TvTextActionView thirdAction, TvTextActionView fourthAction) {
        // 0 tells the library this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        // All four parameters are TvTextActionView, so a swapped argument compiles and puts an
        // action in the wrong field.
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The pass is requested after the flag is written.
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
        // Reports any id as accepted and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so observed fields never cause a rebind.
        return false;
    }

    /**
     * The pass only clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
