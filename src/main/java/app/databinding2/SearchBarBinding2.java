/*
 * Builds the search bar binding either from views the caller passes or from an inflated root,
 * where mapBindings fills 8 slots with the card at slot 0. Only the root path clears the root's
 * tag, stores the binding on the root and calls invalidateAll(). The flags mark a pending pass
 * only; executeBindings() clears them and binds no value.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

/**
 * Takes its views from the caller. The constructor never calls invalidateAll(), so dirtyFlags starts at 0 and
 * hasPendingBindings() stays false until invalidateAll() runs.
 */
public class SearchBarBinding2 extends SearchBarBaseBinding {
    /**
     * Values 1 to 7 are array slots; slot 0 is the tagged card root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public SearchBarBinding2(DataBindingComponent c_2Var, View view, ImageView imageView,
                             EditText editText,
                             ImageView imageView2,
                             ImageView imageView3,
                             MaterialCardView materialCardView,
                             TextView textView,
                             TextView textView2) {
        super(c_2Var, view, imageView, editText, imageView2, imageView3, materialCardView, textView, textView2);
    }

    static {
        viewIds.put(2131427817, 1);
        viewIds.put(2131428208, 2);
        viewIds.put(2131428172, 3);
        viewIds.put(2131429161, 4);
        viewIds.put(2131429082, 5);
        viewIds.put(2131427934, 6);
        viewIds.put(2131427713, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because the pass it triggers has nothing to bind beyond clearing
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public SearchBarBinding2(View root) {
        // 8 slots: the root at 0 and the seven id-mapped views at 1 to 7.
        this(root, mapBindings(null, root, 8, null, viewIds));
    }

    private SearchBarBinding2(View root, Object[] bindings) {
        // Slot 7 becomes searchIcon, 6 queryField, 3 clearIcon, 2 micIcon, 0 searchCard, 5
        // hintText and 4 titleText. Because getTvTitle() reads titleText, the view in slot 4 is
        // what screens see as the title.
        this(null, root, (ImageView) bindings[7], (EditText) bindings[6], (ImageView) bindings[3], (ImageView) bindings[2], (MaterialCardView) bindings[0], (TextView) bindings[5], (TextView) bindings[4]);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // After this the binding reports pending work until the first executeBindings() call.
        invalidateAll();
    }
}
