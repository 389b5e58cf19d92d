package app.databinding2;

import android.view.View;

/**
 * Binding for layout-sw600dp/fragment_home. That copy of fragment_home holds the same views under the
 * same ids and binding tags, so the views are looked up as in {@link HomeContentBinding}, and HomeFragment
 * reads this binding as the ContentBinding it casts to.
 */
public final class HomeFragmentSw600dpBinding extends HomeContentBinding {

    public HomeFragmentSw600dpBinding(View root) {
        super(root);
    }
}
