/*
 * Holds the home tab bar's root LinearLayout, which the caller passes in, and a slot map for its
 * tab cards, icons and labels. The binding has no variables, so its only state is the dirty word
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for home_tab_layout. It has no variables: the flags only record that a pass is owed.
 */
public final class HomeTabLayoutBinding extends ViewDataBinding {

    /**
     * Maps 23 distinct ids to slots 1 through 23, namely nine cards, seven icons and seven labels,
     * each slot matching the number at the end of its id. A repeated key would replace its earlier
     * slot rather than add one.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_card_1, 1);
        viewsWithIds.put(R.id.tab_card_2, 2);
        viewsWithIds.put(R.id.tab_icon_3, 3);
        viewsWithIds.put(R.id.tab_label_4, 4);
        viewsWithIds.put(R.id.tab_card_5, 5);
        viewsWithIds.put(R.id.tab_card_6, 6);
        viewsWithIds.put(R.id.tab_icon_7, 7);
        viewsWithIds.put(R.id.tab_card_8, 8);
        viewsWithIds.put(R.id.tab_icon_9, 9);
        viewsWithIds.put(R.id.tab_card_10, 10);
        viewsWithIds.put(R.id.tab_icon_11, 11);
        viewsWithIds.put(R.id.tab_card_12, 12);
        viewsWithIds.put(R.id.tab_icon_13, 13);
        viewsWithIds.put(R.id.tab_label_14, 14);
        viewsWithIds.put(R.id.tab_label_15, 15);
        viewsWithIds.put(R.id.tab_card_16, 16);
        viewsWithIds.put(R.id.tab_icon_17, 17);
        viewsWithIds.put(R.id.tab_label_18, 18);
        viewsWithIds.put(R.id.tab_label_19, 19);
        viewsWithIds.put(R.id.tab_card_20, 20);
        viewsWithIds.put(R.id.tab_icon_21, 21);
        viewsWithIds.put(R.id.tab_label_22, 22);
        viewsWithIds.put(R.id.tab_label_23, 23);
    }

    public final LinearLayout rootLayout;

    /**
     * Every bit is set at first, so the binding is pending before any pass, though the constructor
     * never requests one.
     */
    public long dirtyFlags = -1L;

    public HomeTabLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        // Flags change under the instance lock so that hasPendingBindings and executeBindings on
        // another thread see a consistent word.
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
