/*
 * Builds the phone activity_setting binding by forwarding every mapped view, the included toolbar
 * binding and the component to DashboardBinding4, in the order received. Once the parent is built,
 * the toolbar binding is attached to it as a child. The include and view tables are the parent's
 * own objects, so slot numbers agree between the two classes.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding2.BaseItemBinding;
import app.databinding2.DashboardBinding4;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds layout/activity_setting with the views and the included toolbar binding the mapper mapped;
 * the joined DashboardBinding4 holds them.
 */
public class ActivitySettingBinding extends DashboardBinding4 {
    /**
     * Refers to the parent's include table object itself. It is typed as Object here, so a reader
     * must cast it before use.
     */
    public static final Object includes = DashboardBinding4.sIncludes;
    /**
     * Same view-id map object as the parent's, shared rather than copied.
     */
    public static final SparseIntArray viewsWithIds = DashboardBinding4.VIEW_IDS;
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long dirtyFlags;

    /**
     * Each parameter is forwarded in the same position to the parent's constructor, so this list
     * must match the parent's exactly.
     */
    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root,
            MaterialCardView card8, MaterialCardView card16, MaterialCardView card4,
            MaterialCardView card24, MaterialCardView card32, MaterialCardView card35,
            MaterialCardView card20, MaterialCardView card39, MaterialCardView card12,
            MaterialCardView card28, MaterialCardView card18, ImageView image17, MaterialCardView card6,
            ImageView image5, MaterialCardView card26, ImageView image25, MaterialCardView card22,
            ImageView image21, MaterialCardView card14, MaterialCardView card34, ImageView image33,
            MaterialCardView card37, ImageView image36, MaterialCardView card10, ImageView image9,
            MaterialCardView card41, ImageView image40, MaterialCardView card30, ImageView image29,
            ImageView image13, ImageView image3, ConstraintLayout rootLayout, BaseItemBinding toolbar,
            TextView text15, TextView text38, TextView text7, TextView text11, TextView text19,
            TextView text27, TextView text23, TextView text31) {
        // Java allows nothing before this call, which is why the toolbar is attached only
        // afterwards.
        super(bindingComponent, root, card8, card16, card4, card24, card32, card35, card20, card39, card12,
                card28, card18, image17, card6, image5, card26, image25, card22, image21, card14, card34,
                image33, card37, image36, card10, image9, card41, image40, card30, image29, image13, image3,
                rootLayout, toolbar, text15, text38, text7, text11, text19, text27, text23, text31);
        // Marks the toolbar binding as contained by this one. The data binding library then runs
        // the toolbar's pending bindings as part of this binding's pass rather than on their own.
        setContainedBinding(toolbar);
    }
}
