package app.databinding2;

import android.view.View;

/**
 * Binding for layout-land-car/fragment_home. That copy of fragment_home holds the same views under the
 * same ids and binding tags, so the views are looked up as in {@link HomeContentBinding}, and HomeFragment
 * reads this binding as the ContentBinding it casts to.
 */
public final class HomeFragmentLandCarBinding extends HomeContentBinding {

    public HomeFragmentLandCarBinding(View root) {
        super(root);
    }
}
