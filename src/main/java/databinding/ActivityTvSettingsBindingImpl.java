/*
 * Builds the TV settings menu binding by finding the menu container, logo and seven menu rows by
 * id under the root, with only the root mapped into slot 0. setLanguage is the only way to set the
 * language: it stores the value, sets bit 1 and asks for a rebind. executeBindings then only
 * clears the flags, so that rebind writes nothing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalmera.masteriptv.R;

/**
 * Binding for layout/activity_tv_settings. It is the TV settings menu's NewTvSettingsBinding: the menu container,
 * the server logo and the seven menu rows; variable language (no view shows it here): the flags
 * only record that one pass is owed.
 */
public final class ActivityTvSettingsBindingImpl extends NewTvSettingsBinding {

    public long dirtyFlags = -1L;

    public ActivityTvSettingsBindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ActivityTvSettingsBindingImpl(View root, Object[] bindings) {
        // The menu container reaches the base class uncast, as a plain View.
        super(null, root, 0, root.findViewById(R.id.menu_container), (ImageView) root.findViewById(R.id.logo),
                (ConstraintLayout) root.findViewById(R.id.first_menu_item),
                (ConstraintLayout) root.findViewById(R.id.second_menu_item),
                (ConstraintLayout) root.findViewById(R.id.third_menu_item),
                (ConstraintLayout) root.findViewById(R.id.fourth_menu_item),
                (ConstraintLayout) root.findViewById(R.id.fifth_menu_item),
                (ConstraintLayout) root.findViewById(R.id.sixth_menu_item),
                (ConstraintLayout) root.findViewById(R.id.seventh_menu_item));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Returning false for every id, a language id included, leaves setLanguage as the only
        // setter.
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
    }

    @Override
    public void setLanguage(String language) {
        // The value is stored before the flag is set, so the pass it schedules reads the new
        // value.
        mLanguage = language;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
