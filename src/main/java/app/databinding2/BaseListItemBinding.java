/*
 * Abstract base binding for a list item layout that holds two images, a title, a nested
 * RecyclerView and a LinearLayout container. A subclass constructor hands over every view, and
 * each one is kept as a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListItemBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView titleView;
    public final RecyclerView listView;
    public final LinearLayout container;

    public BaseListItemBinding(DataBindingComponent bindingComponent, View root,
                                  ImageView firstImage,
                                  ImageView secondImage,
                                  TextView titleView,
                                  RecyclerView listView,
                                  LinearLayout container) {
        // Passing 0 means ViewDataBinding sets up no observable-field listeners here; the view
        // fields are assigned only after super returns.
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleView = titleView;
        this.listView = listView;
        this.container = container;
    }
}
