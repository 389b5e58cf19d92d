package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.BaseItemBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_offers' binding: the root and content layouts, the offers list, the empty text
 * and the included title toolbar (common_title_toolbar) OffersActivity reads.
 */
public abstract class OffersBinding extends ViewDataBinding {
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutRoot;
    public final RecyclerView recyclerOffers;
    public final TextView textNoOffers;
    public final BaseItemBinding toolbar;

    public OffersBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutContent, ConstraintLayout layoutRoot, RecyclerView recyclerOffers, TextView textNoOffers, BaseItemBinding toolbar) {
        super(bindingComponent, root, 0);
        this.layoutContent = layoutContent;
        this.layoutRoot = layoutRoot;
        this.recyclerOffers = recyclerOffers;
        this.textNoOffers = textNoOffers;
        this.toolbar = toolbar;
    }
}
