/*
 * Binds activity_login for the ServerDetailsFormBinding base. Sixteen view ids are mapped to slots
 * 1 to 16, with the root at slot 0. The private constructor casts each slot and passes it in the
 * base's parameter order, which differs from slot order. It then tags the root with this binding
 * and marks one pass owed. The layout has no expressions, so that pass only clears the flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import androidx.databinding.ViewDataBinding;
import app.databinding2.ServerDetailsFormBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_login (LoginActivity): the sixteen views of the server details form. No
 * expressions.
 */
public final class ActivityLoginBinding extends ServerDetailsFormBinding {

    /**
     * Maps view id to slot index; each of slots 1 to 16 appears once, and the order of the puts
     * does not matter, only the pairs.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bit 1: full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hostInput, 4);
        sViewsWithIds.put(R.id.hostIcon, 3);
        sViewsWithIds.put(R.id.hostCard, 2);
        sViewsWithIds.put(R.id.hostLabel, 1);
        sViewsWithIds.put(R.id.portIcon, 6);
        sViewsWithIds.put(R.id.clearIcon, 7);
        sViewsWithIds.put(R.id.portCard, 5);
        sViewsWithIds.put(R.id.saveCard, 15);
        sViewsWithIds.put(R.id.buttonRow, 16);
        sViewsWithIds.put(R.id.nameField, 11);
        sViewsWithIds.put(R.id.usernameField, 12);
        sViewsWithIds.put(R.id.passwordField, 13);
        sViewsWithIds.put(R.id.visibilityIcon, 14);
        sViewsWithIds.put(R.id.urlInput, 9);
        sViewsWithIds.put(R.id.urlLabel, 8);
        sViewsWithIds.put(R.id.codeInput, 10);
    }

    public ActivityLoginBinding(View root) {
        // 17 is one more than the highest slot index used.
        this(root, mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private ActivityLoginBinding(View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slots: host input (4), host icon
        // (3), host card (2), host label (1), then port, save, row, name, username, password,
        // visibility, url and code. Swapping two casts of the same type hands the base the wrong
        // view silently; a type mismatch throws ClassCastException.
        super(null, root, (TextInputEditText) bindings[4], (ImageView) bindings[3], (MaterialCardView) bindings[2], (TextView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[7], (MaterialCardView) bindings[5], (MaterialCardView) bindings[15], (LinearLayout) bindings[16], (EditText) bindings[11], (EditText) bindings[12], (EditText) bindings[13], (ImageView) bindings[14], (TextInputEditText) bindings[9], (TextView) bindings[8], (TextInputEditText) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, zeroing the flags under the lock is the entire pass.
            mDirtyFlags = 0L;
        }
    }
}
