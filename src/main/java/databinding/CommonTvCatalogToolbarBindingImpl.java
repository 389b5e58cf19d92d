/*
 * Holds the ten catalog toolbar views through its base and keeps one state under the object's
 * lock: mDirtyFlags. This class has no constructor that maps views or calls invalidateAll, so the
 * flag stays at -1 until invalidateAll runs. hasPendingBindings reports true meanwhile, because -1
 * is nonzero. executeBindings then clears the flag without writing to any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.TvIconButtonView;
import com.jalmera.masteriptv.ui.TvKeyboardEditText;

/**
 * Binding for common_tv_catalog_toolbar. No bound variables: the flags only record that one pass
 * is owed. The mapper maps the 14 slots, builds it from ten of them and clears the root's tag
 * itself (through cardUser, the root card).
 */
public final class CommonTvCatalogToolbarBindingImpl extends CommonTvCatalogToolbarBinding {

    /**
     * Slot numbers here are indexes into the array the views are mapped into, so each must be
     * below that array's length.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Remains -1 after construction, since nothing here calls invalidateAll; it reads 1 after the
     * first invalidateAll and 0 after a pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 13. Slot 0 is the root card.
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_constraint1, 1);
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_image2, 2);
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_image3, 3);
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_linear4, 4);
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_text5, 5);
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_text6, 6);
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_edit7, 7);
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_button8, 8);
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_button9, 9);
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_button10, 10);
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_button11, 11);
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_image12, 12);
        sViewsWithIds.put(R.id.common_tv_catalog_toolbar_image13, 13);
    }

    public CommonTvCatalogToolbarBindingImpl(DataBindingComponent bindingComponent, View root, TvIconButtonView btnSearch, ImageView btnMenu, ImageView searchIcon, TvIconButtonView btnRefresh, TvKeyboardEditText edSearch, ImageView iconImage, ImageView imageLogo, MaterialCardView cardUser, TextView subtitleText, TextView tvTitle) {
        // Hands the views straight to the base class, which stores them in its final fields.
        super(bindingComponent, root, btnSearch, btnMenu, searchIcon, btnRefresh, edSearch, iconImage, imageLogo, cardUser, subtitleText, tvTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever value was there, including the initial -1, with the single pass
            // bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as owed, so the initial -1 reports true as well as 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused and callers get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with 0 observable fields, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0L;
        }
    }
}
