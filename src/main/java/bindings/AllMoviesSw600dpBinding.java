package bindings;

import android.view.View;
import app.databinding2.ToolbarListBinding3;

/**
 * Binds layout-sw600dp/activity_all_movies: the joined ToolbarListBinding3 looks its views up.
 */
public class AllMoviesSw600dpBinding extends ToolbarListBinding3 {
    public AllMoviesSw600dpBinding(View root) {
        super(root);
    }
}
