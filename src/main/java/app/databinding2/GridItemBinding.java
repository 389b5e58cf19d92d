/*
 * Abstract holder for a grid item made of four ConstraintLayouts, four ImageViews and a TextView;
 * the constructor only stores the references and registers no observable fields.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GridItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout iDeviderGrid;
    public static final int DEVIDER_NONNULLS_FLAG = 0;

    @NonNull
    public final ConstraintLayout layoutFirst;

    @NonNull
    public final ConstraintLayout layoutSecond;

    @NonNull
    public final ConstraintLayout layoutThird;

    @NonNull
    public final ImageView picImageOne;

    @NonNull
    public final ImageView picImageTwo;

    @NonNull
    public final ImageView picThreeImg;

    @NonNull
    public final ImageView picFourImg;

    @NonNull
    public final TextView txtJPG;

    /**
     * Arguments are assigned by position: the first layout becomes iDeviderGrid, then layoutFirst,
     * layoutSecond and layoutThird, and the images go to picImageOne, picImageTwo, picThreeImg and
     * picFourImg in that order, so callers must keep this order.
     */
    public GridItemBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, view, 0);
        this.iDeviderGrid = constraintLayout;
        this.layoutFirst = constraintLayout2;
        this.layoutSecond = constraintLayout3;
        this.layoutThird = constraintLayout4;
        this.picImageOne = imageView;
        this.picImageTwo = imageView2;
        this.picThreeImg = imageView3;
        this.picFourImg = imageView4;
        this.txtJPG = textView;
    }
}
