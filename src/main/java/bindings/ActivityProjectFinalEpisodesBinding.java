/*
 * Seven ids are mapped to slots 1 to 7, so a mapped array needs 8 entries. The constructor keeps
 * four views: the background image, the loading indicator and the two lists. The rest, from the
 * player slot to the scroll view, are not stored. No constructor here calls invalidateAll, so the
 * flag keeps its initial -1 until executeBindings first clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrovel.utils.custom_views.VerticalBlocksTVRecycler;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_project_final_episodes, the TV season and episode picker
 * (ProjectFinalEpisodesActivity). No bound variables: the flags only record that one pass is owed.
 * The mapper builds it from the mapped views and clears the root's tag itself.
 */
public final class ActivityProjectFinalEpisodesBinding extends ViewDataBinding {

    /**
     * Filled in the static block below; the table runs from slot 1 to slot 7.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Until the first pass, -1 makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 7. Slot 0 is the root layout.
        viewsWithIds.put(R.id.episodesPlayer, 1);
        viewsWithIds.put(R.id.backgroundImage, 2);
        viewsWithIds.put(R.id.titleText, 3);
        viewsWithIds.put(R.id.scrollView, 4);
        viewsWithIds.put(R.id.seasonsRecycler, 5);
        viewsWithIds.put(R.id.episodesRecycler, 6);
        viewsWithIds.put(R.id.loadingView, 7);
    }

    public final ImageView backgroundImage;
    public final ProgressBar loadingView;
    public final RecyclerView seasonsRecycler;
    /**
     * This field takes the custom VerticalBlocksTVRecycler type rather than a plain RecyclerView.
     */
    public final VerticalBlocksTVRecycler episodesRecycler;

    /**
     * Parameter order is not slot order. The table puts backgroundImage at 2, loadingView at 7,
     * seasonsRecycler at 5 and episodesRecycler at 6, so a caller must pick the slots by these
     * numbers.
     */
    public ActivityProjectFinalEpisodesBinding(DataBindingComponent bindingComponent, View root, ImageView backgroundImage,
            ProgressBar loadingView, RecyclerView seasonsRecycler, VerticalBlocksTVRecycler episodesRecycler) {
        // Zero local fields: nothing is observed, so onFieldChange never marks the flag.
        super(bindingComponent, root, 0);
        this.backgroundImage = backgroundImage;
        this.loadingView = loadingView;
        this.seasonsRecycler = seasonsRecycler;
        this.episodesRecycler = episodesRecycler;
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
            // Resets the flag only; nothing is written to the views.
            dirtyFlags = 0L;
        }
    }
}
