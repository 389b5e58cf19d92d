package app.databinding2;

import android.view.View;
import app.databinding2.ToolbarListBinding3;

/**
 * Binds layout/activity_all_movies: the joined ToolbarListBinding3 looks its views up.
 */
public class AllMoviesBinding extends ToolbarListBinding3 {
    public AllMoviesBinding(View root) {
        super(root);
    }
}
