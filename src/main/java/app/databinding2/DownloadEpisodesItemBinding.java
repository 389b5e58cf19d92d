package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalmera.masteriptv.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_download_episodes, an episode download row (ImageTextBinding): the play/pause icon
 * (left), the delete icon (right), the poster, title, detail, size and status texts. It has no
 * variables: the flags only record that a pass is owed.
 */
public final class DownloadEpisodesItemBinding extends ImageTextBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.poster_image, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.detail_text, 3);
        viewsWithIds.put(R.id.size_text, 4);
        viewsWithIds.put(R.id.status_text, 5);
        viewsWithIds.put(R.id.play_icon, 6);
        viewsWithIds.put(R.id.delete_icon, 7);
    }

    public long dirtyFlags = -1L;

    public DownloadEpisodesItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, (ImageView) root.findViewById(R.id.play_icon),
                (ImageView) root.findViewById(R.id.delete_icon), (RoundedImageView) root.findViewById(R.id.poster_image),
                (TextView) root.findViewById(R.id.title_text), (TextView) root.findViewById(R.id.detail_text),
                (TextView) root.findViewById(R.id.size_text), (TextView) root.findViewById(R.id.status_text));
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

    // The argument order of the mapper's call: the field count, the root, the component.
    public DownloadEpisodesItemBinding(int localFieldCount, View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }
}
