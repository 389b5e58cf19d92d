/*
 * Maps fourteen id-tagged views of the TV live VLC player into slots 1 to 14 of a fifteen-slot
 * table and hands thirteen of them to the base class, each cast to its widget type; slot 2 is
 * filled by the mapping but passed on to no one. After that nothing is observed and every variable
 * is refused, so the flag methods only schedule and clear one pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_tv_vlc_player. No bound variables: the flags only record that one pass
 * is owed. The SurfaceView VLC draws on (videoSurface) has an id but no field: the screen looks
 * it up itself.
 */
public final class ActivityTvVlcPlayerBindingImpl extends TvLiveVlcPlayerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 14. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.videoFrame, 1);
        sViewsWithIds.put(R.id.videoSurface, 2);
        sViewsWithIds.put(R.id.controlsLayout, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.imagePlayerStatus, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.channelButton, 7);
        sViewsWithIds.put(R.id.aspectButton, 8);
        sViewsWithIds.put(R.id.focusButton, 9);
        sViewsWithIds.put(R.id.channelName, 10);
        sViewsWithIds.put(R.id.listView, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.channelRecycler, 13);
        sViewsWithIds.put(R.id.hiddenFocus, 14);
    }

    public ActivityTvVlcPlayerBindingImpl(View root) {
        // 15 is one more than the highest slot, 14; adding an id means raising it.
        this(root, mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private ActivityTvVlcPlayerBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: the first is slot 11
        // (listView), the second slot 3 (controlsLayout). Each cast, and the FrameLayout cast of
        // the root in slot 0, must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(null, root, (LinearLayout) bindings[11], (ConstraintLayout) bindings[3], (RecyclerView) bindings[13], (ImageView) bindings[5], (FrameLayout) bindings[1], (View) bindings[14], (View) bindings[9], (TextView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[8], (TextView) bindings[12], (TextView) bindings[10]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can look it up from the view.
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
