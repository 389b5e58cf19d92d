package bindings;

import android.view.View;
import app.databinding2.MovieDetailsSw600dpBinding;

/**
 * Binds layout-sw600dp/activity_movie_details: the joined MovieDetailsSw600dpBinding looks its views up.
 */
public class ActivityMovieDetailsSw600dpBinding extends MovieDetailsSw600dpBinding {
    public ActivityMovieDetailsSw600dpBinding(View root) {
        super(root);
    }
}
