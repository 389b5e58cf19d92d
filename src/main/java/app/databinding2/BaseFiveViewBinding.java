package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding one child: a view in some layouts, an included binding in others, so callers cast
 * it where they use it.
 */
public abstract class BaseFiveViewBinding extends ViewDataBinding {

    public final Object posterCard;

    public BaseFiveViewBinding(DataBindingComponent bindingComponent, View root, Object posterCard) {
        super(bindingComponent, root, 0);
        this.posterCard = posterCard;
    }
}
