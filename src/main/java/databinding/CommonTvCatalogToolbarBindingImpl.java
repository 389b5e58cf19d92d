package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.TvIconButtonView;
import com.jalmera.masteriptv.ui.TvKeyboardEditText;

/**
 * Binding for common_tv_catalog_toolbar. No bound variables: the flags only record that one pass
 * is owed. The mapper maps the 14 slots, builds it from ten of them and clears the root's tag
 * itself (through rootView).
 */
public final class CommonTvCatalogToolbarBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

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

    public final TvIconButtonView button10;
    public final ImageView image13;
    public final ImageView image12;
    public final TvIconButtonView button11;
    public final TvKeyboardEditText edit7;
    public final ImageView image3;
    public final ImageView image2;
    public final MaterialCardView rootView;
    public final TextView text6;
    public final TextView text5;

    public CommonTvCatalogToolbarBindingImpl(DataBindingComponent bindingComponent, View root, TvIconButtonView button10,
            ImageView image13, ImageView image12, TvIconButtonView button11, TvKeyboardEditText edit7, ImageView image3,
            ImageView image2, MaterialCardView rootView, TextView text6, TextView text5) {
        super(bindingComponent, root, 0);
        this.button10 = button10;
        this.image13 = image13;
        this.image12 = image12;
        this.button11 = button11;
        this.edit7 = edit7;
        this.image3 = image3;
        this.image2 = image2;
        this.rootView = rootView;
        this.text6 = text6;
        this.text5 = text5;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
