/*
 * Holds the seven views of an episode row, which the caller hands in, plus a dirty flag. Nothing
 * is bound, so the binding pass only clears the flag. A static table maps six of the view ids to
 * small indexes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for project_final_episode_redesign_item. It has no variables: the flags only record that a pass is owed.
 */
public final class ProjectFinalEpisodeRedesignItemBindingImpl extends ViewDataBinding {

    /**
     * Maps each view id to an index. The indexes are 1, 3, 5, 8, 9 and 10, not consecutive, and
     * rootLayout has no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.duration_text, 5);
        sViewsWithIds.put(R.id.download_icon, 8);
        sViewsWithIds.put(R.id.play_icon, 9);
        sViewsWithIds.put(R.id.watch_progress, 10);
    }

    public final ProgressBar watchProgress;
    public final ConstraintLayout rootLayout;
    public final ImageView downloadIcon;
    public final ImageView playIcon;
    public final TextView durationText;
    public final TextView descriptionText;
    public final TextView titleText;

    /**
     * Starts at -1, so a new binding reports a pending pass. The constructor does not call
     * invalidateAll, and the first executeBindings sets the flag to 0.
     */
    public long dirtyFlags = -1L;

    public ProjectFinalEpisodeRedesignItemBindingImpl(DataBindingComponent bindingComponent, View root, ProgressBar watchProgress, ConstraintLayout rootLayout, ImageView downloadIcon, ImageView playIcon, TextView durationText, TextView descriptionText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.watchProgress = watchProgress;
        this.rootLayout = rootLayout;
        this.downloadIcon = downloadIcon;
        this.playIcon = playIcon;
        this.durationText = durationText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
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
        // Returns true for any id without storing the value, so every variable is reported as
        // taken while no field or view changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; no view is written.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
