package bindings;

import android.view.View;
import app.databinding2.ToolbarListBinding3;

/**
 * Binds layout-land-car/activity_all_movies: the joined ToolbarListBinding3 looks its views up.
 */
public class AllMoviesLandCarBinding extends ToolbarListBinding3 {
    public AllMoviesLandCarBinding(View root) {
        super(root);
    }
}
