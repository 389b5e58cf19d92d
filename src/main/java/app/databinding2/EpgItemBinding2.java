package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for item_channel_list_epg, one row of app.adapters.ChannelListAdapter: the programme now on
 * (infoView) with a progress bar through it, the selected marker and the details button. The row's
 * stream is bound by ChannelItemBinding, the class inflate builds.
 */
public abstract class EpgItemBinding2 extends ViewDataBinding {

    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView infoView;
    public final ProgressBar progress;
    public final View btnDetails;
    public final ImageView imageSelected;

    protected EpgItemBinding2(View root) {
        super((Object) null, root, 0);
        logoImage = root.findViewById(R.id.logo_image);
        nameText = root.findViewById(R.id.name_text);
        infoView = root.findViewById(R.id.info_view);
        progress = root.findViewById(R.id.progress);
        btnDetails = root.findViewById(R.id.btn_details);
        imageSelected = root.findViewById(R.id.image_selected);
    }

    public static EpgItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_channel_list_epg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChannelItemBinding(root);
    }
}
