/*
 * Wraps the sw600dp series details layout around SeriesDetailsBinding2. The parent gets only the
 * root view. This class keeps its own references to the root layout, the rounded image and six
 * text views, which its caller passes in already mapped. It shares the parent's view table, so
 * both classes read the same slot numbers.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.SeriesDetailsBinding2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.jalmera.masteriptv.ui.DetailsCoordinatorLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds layout-sw600dp/activity_series_details: the joined SeriesDetailsBinding2 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class ActivitySeriesDetailsSw600dpBinding extends SeriesDetailsBinding2 {
    /**
     * Same SparseIntArray object as the parent's, not a copy, so an entry put through either name
     * is seen by both.
     */
    public static final SparseIntArray viewsWithIds = SeriesDetailsBinding2.viewIds;
    public final DetailsCoordinatorLayout rootLayout;
    public final RoundedImageView roundedImage;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;

    /**
     * The argument names carry their slot numbers. Of the twenty views passed in, only eight are
     * stored, and the binding component is not used here.
     */
    public ActivitySeriesDetailsSw600dpBinding(DataBindingComponent bindingComponent, View root,
            ImageView image8, ImageView image25, MaterialCardView card16, MaterialCardView card15,
            ImageView image17, ImageView image13, DetailsCoordinatorLayout rootLayout,
            MaterialCardView card18, RecyclerView recycler24, RecyclerView recycler20,
            RoundedImageView rounded1, TabLayout tabs23, TextView text6, TextView text5, TextView text7,
            TextView text4, TextView text3, TextView text14, TextView text21, TextView text2) {
        // Java requires this call before the field stores. Only the root goes up, so none of the
        // other arguments reach the parent from here.
        super(root);
        this.rootLayout = rootLayout;
        this.roundedImage = rounded1;
        this.textView2 = text2;
        this.textView3 = text3;
        this.textView4 = text4;
        this.textView5 = text5;
        this.textView6 = text6;
        this.textView7 = text7;
    }
}
