package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for item_category_tv. It has no variables: the flags only record that a pass is owed.
 */
public final class CategoryTvItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.name_text, 1);
        viewsWithIds.put(R.id.count_text, 2);
        viewsWithIds.put(R.id.icon_image, 3);
    }

    public long dirtyFlags = -1L;

    /** The category's name, its channel count and its icon (category.ui.CategoryAdapter). */
    public final android.widget.TextView categoryName;
    public final android.widget.TextView countText;
    public final com.makeramen.roundedimageview.RoundedImageView image;

    public CategoryTvItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.categoryName = root.findViewById(R.id.name_text);
        this.countText = root.findViewById(R.id.count_text);
        this.image = root.findViewById(R.id.icon_image);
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
            dirtyFlags = 0;
        }
    }

    // The argument order of the mapper's call: the field count, the root, the component.
    public CategoryTvItemBinding(int localFieldCount, View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }
}
