/*
 * Binds one row whose only variable is an ad. setVariable stores the ad and sets a dirty bit.
 * executeBindings reads and clears the bits under the object's lock, then passes the ad's image
 * link to the row's image view. The flags start with every bit set, and the constructor's
 * invalidateAll narrows them to the rebind-all bit.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.data.models.ServerAdsDataModel;

/**
 * Binding for all_series_land_car, one offer row of app.ui.adapter.CategoryAdapter
 * (app.ui.adapter.AllSeriesLandCarBinding): variable 1 is the ad, whose image the pass loads.
 */
public class SeriesBinding extends ViewDataBinding {

    public final ImageView adImage;
    public ServerAdsDataModel ad;

    // 0x1: ad changed, 0x2: rebind everything
    public long dirtyFlags = -1L;

    public SeriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The image view is looked up by id on the row root, so a layout without R.id.ad_image
        // leaves it null.
        this.adImage = root.findViewById(R.id.ad_image);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** The adapter sets ad, raises the flag and asks for the pass itself. */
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
        // Only id 1 is accepted. Any other id returns false, so the caller can tell this binding
        // has no such variable. A value that is not a ServerAdsDataModel fails the cast.
        if (variableId == 1) {
            ad = (ServerAdsDataModel) variable;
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
        // Either bit starts the work. After the constructor the flags hold 0x2, and a later
        // setVariable makes them 0x3; both pass the 0x3 mask. With no ad set, null is passed
        // instead of a link.
        if ((flags & 0x3L) != 0) {
            String imageLink = (ad != null) ? ad.getImageLink() : null;
            com.bumptech.glide.e_2.o(adImage, imageLink);
        }
    }
}
