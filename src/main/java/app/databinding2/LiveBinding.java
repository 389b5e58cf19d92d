package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.StreamItem;
import app.util.AppUtils;
import com.jalmera.masteriptv.R;

/**
 * Binding for all_tv_channel, one live channel row of the search results (app.ui.adapter.CategoryAdapter,
 * app.live.LiveHolder): variable 1 is the channel, whose logo and name the pass writes. variant tells
 * which configuration of the layout was inflated, read from the root's tag: 0 layout, 1 layout-sw600dp,
 * 2 layout-land-car, 3 layout-sw600dp-television.
 */
public class LiveBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final TextView nameText;
    public final int variant;
    public StreamItem item;

    // 0x1: item changed, 0x2: rebind everything
    public long dirtyFlags = -1L;

    public LiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.logoImage = root.findViewById(R.id.logo_image);
        this.nameText = root.findViewById(R.id.name_text);
        Object tag = root.getTag();
        String folder = tag instanceof String ? ((String) tag).substring(0, Math.max(0, ((String) tag).indexOf('/'))) : "layout";
        if ("layout-sw600dp".equals(folder)) {
            this.variant = 1;
        } else if ("layout-land-car".equals(folder)) {
            this.variant = 2;
        } else if ("layout-sw600dp-television".equals(folder)) {
            this.variant = 3;
        } else {
            this.variant = 0;
        }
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
        if (variableId == 1) {
            item = (StreamItem) variable;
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
        if ((flags & 0x3L) != 0) {
            String icon = (item != null) ? item.getStreamIcon() : null;
            String name = (item != null) ? item.getName() : null;
            com.bumptech.glide.e_2.o(logoImage, icon);
            AppUtils.setTextIfChanged(nameText, name);
        }
    }
}
