/*
 * Binds one StreamItem to a poster row. setVariable stores the item under id 1 and marks it dirty;
 * executeBindings then loads the item's icon into the logo view and writes its name. Flag bits 0x1
 * and 0x2 both lead to the same full write, so any change redraws both views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.util.AppUtils;
import com.jalmera.masteriptv.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for poster, one live channel row of the TV search results (app.ui.adapter.ContentAdapter,
 * app.livetv.ui.LiveChannelHolder): the pass writes the item's logo and name.
 */
public class PosterBindingImpl extends PosterBinding {

    // 0x1: item changed, 0x2: rebind everything
    public long dirtyFlags = -1L;

    /**
     * Each cast throws ClassCastException if the view with that id has another class.
     */
    public PosterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (ImageView) root.findViewById(R.id.thumbnail),
                (RoundedImageView) root.findViewById(R.id.logo_image),
                (LinearLayout) root.findViewById(R.id.info_layout),
                (TextView) root.findViewById(R.id.name_text));
        // Sets flag 0x2, so the first pass runs even before an item is set and passes a null icon
        // and name to the two views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** The adapter sets item, raises the flag and asks for the pass itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted; any other id returns false. The cast throws if the value is not a
        // StreamItem.
        if (variableId == 1) {
            item = (app.model.StreamItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The 0x3 mask catches either the item bit or the rebind-all bit. Example: after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 gives 2, so the views are written.
        if ((flags & 0x3L) != 0) {
            String icon = (item != null) ? item.getStreamIcon() : null;
            String name = (item != null) ? item.getName() : null;
            com.bumptech.glide.e_2.o(logoImage, icon);
            AppUtils.setTextIfChanged(nameText, name);
        }
    }
}
