/*
 * Binds a card layout that has no variables. The public constructor has mapBindings() fill six
 * slots from the id table, treats slot 0 as the root card and hands slot 1 to the base, then
 * clears the root's tag, records this binding on the root and marks it dirty. Every later rebind
 * just clears the dirty flag, so the flag only shows whether executeBindings() has run since the
 * last invalidateAll().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding2 extends BaseFiveViewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set, but the constructor's invalidateAll() replaces it with 1
     * before the object leaves the constructor.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Keys are view ids and values are slot positions in the array mapBindings() returns; slot
        // 0 is left for the root.
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428080, 1);
        sparseIntArray.put(2131428255, 2);
        sparseIntArray.put(2131429161, 3);
        sparseIntArray.put(2131428386, 4);
        sparseIntArray.put(2131429063, 5);
    }

    private CardItemBinding2(View view, Object[] objArr) {
        super(null, view, (View) objArr[1]);

        ImageView imageView = (ImageView) objArr[2];
        LinearLayout linearLayout = (LinearLayout) objArr[4];
        TextView textView = (TextView) objArr[5];
        TextView textView2 = (TextView) objArr[3];
        CardView cardView = (CardView) objArr[0];
        cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public CardItemBinding2(View view) {
        this(view, mapBindings(null, view, 6,
                null, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
