/*
 * Binds the video player screen: a surface view, an overlay of control buttons, time and title
 * texts, and a media3 DefaultTimeBar. The public constructor has mapBindings fill 20 slots from
 * sViewsWithIds. The private constructor passes the chosen slots to PlayerLayoutBinding in that
 * class's parameter order, with no DataBindingComponent. mDirtyFlags is the only state and is read
 * and written under the instance lock. executeBindings() writes nothing to the views, so all view
 * setup is left to the code holding the binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

public final class PlayerFullBinding extends PlayerLayoutBinding {
    /**
     * Keys are view ids and values are slot numbers in the array that mapBindings fills; slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 only until the constructor's invalidateAll() replaces it with 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131429188, 1);
        sViewsWithIds.put(2131427852, 2);
        sViewsWithIds.put(2131427631, 3);
        sViewsWithIds.put(2131429161, 4);
        sViewsWithIds.put(2131427726, 5);
        sViewsWithIds.put(2131427844, 6);
        sViewsWithIds.put(2131428661, 7);
        sViewsWithIds.put(2131428018, 8);
        sViewsWithIds.put(2131428020, 9);
        sViewsWithIds.put(2131427995, 10);
        sViewsWithIds.put(2131427588, 11);
        sViewsWithIds.put(2131427678, 12);
        sViewsWithIds.put(2131427999, 13);
        sViewsWithIds.put(2131428023, 14);
        sViewsWithIds.put(2131427707, 15);
        sViewsWithIds.put(2131427669, 16);
        sViewsWithIds.put(2131428223, 17);
        sViewsWithIds.put(2131428224, 18);
        sViewsWithIds.put(2131428209, 19);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The base constructor registers no observed fields, so there is never a change to report.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        return false;
    }

    public PlayerFullBinding(View root) {
        // 20 slots: the root at 0 plus nineteen id-mapped views.
        this(root, mapBindings(null, root, 20, null, sViewsWithIds));
    }

    private PlayerFullBinding(View root, Object[] bindings) {
        // The order follows PlayerLayoutBinding's constructor, which starts with the surface view
        // and puts the component second to last. So slot 1 is the surface, slot 2 the controls
        // overlay and slot 9 the time bar, and the component argument is null.
        super((SurfaceView) bindings[1], root, (ImageView) bindings[3], (ImageView) bindings[16], (ImageView) bindings[15], (ImageView) bindings[5], (ImageView) bindings[13], (ImageView) bindings[14],
                (ImageView) bindings[19], (ImageView) bindings[18], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[4], (ConstraintLayout) bindings[2], null, (DefaultTimeBar) bindings[9]);
        // Each cast checks a slot's view class at construction; a layout whose view at that slot
        // has a different class throws ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[11];
        ImageView imageView = (ImageView) bindings[3];
        ImageView imageView2 = (ImageView) bindings[16];
        ImageView imageView3 = (ImageView) bindings[12];
        ImageView imageView4 = (ImageView) bindings[15];
        ImageView imageView5 = (ImageView) bindings[5];
        LinearLayout linearLayout = (LinearLayout) bindings[6];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        TextView textView = (TextView) bindings[10];
        ImageView imageView6 = (ImageView) bindings[13];
        TextView textView2 = (TextView) bindings[8];
        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) bindings[9];
        ImageView imageView7 = (ImageView) bindings[14];
        ImageView imageView8 = (ImageView) bindings[19];
        ImageView imageView9 = (ImageView) bindings[17];
        ImageView imageView10 = (ImageView) bindings[18];
        LinearLayout linearLayout2 = (LinearLayout) bindings[7];
        TextView textView3 = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // A() runs last, after setRootTag(root), so it is reached only once every view has been handed to
        // the base class.
        invalidateAll();
    }

    /**
     * Only the flag is reset; no player view is updated by a rebind.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Read under the same lock that invalidateAll() and executeBindings() write under.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for every id, telling callers that this layout declares no binding variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
