/*
 * Binds activity_movie_player for the MoviePlayerBinding base. The PlayerView is found by id into
 * slot 1 and handed to the base, and the root FrameLayout is untagged and the root tagged with
 * this binding. One pass is then marked owed, and it only clears the flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.media3.ui.PlayerView;
import app.databinding2.MoviePlayerBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_movie_player. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class ActivityMoviePlayerBinding extends MoviePlayerBinding {

    /**
     * Holds the single pair that puts the playerView id at slot 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 1. Slot 0 is the root layout.
        viewsWithIds.put(R.id.playerView, 1);
    }

    public ActivityMoviePlayerBinding(View root) {
        // Length 2: the root at 0 and the player at 1.
        this(root, mapBindings(null, root, 2, null, viewsWithIds));
    }

    private ActivityMoviePlayerBinding(View root, Object[] bindings) {
        // Throws ClassCastException if the view under playerView is not a PlayerView; a missing id
        // passes null.
        super(null, root, (PlayerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules a pass that only resets them.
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
}
