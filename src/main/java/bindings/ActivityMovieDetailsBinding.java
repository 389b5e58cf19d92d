package bindings;

import android.view.View;
import app.databinding2.MovieDetailsBinding;

/**
 * Binds layout/activity_movie_details: the joined MovieDetailsBinding looks its views up.
 */
public class ActivityMovieDetailsBinding extends MovieDetailsBinding {
    public ActivityMovieDetailsBinding(View root) {
        super(root);
    }
}
