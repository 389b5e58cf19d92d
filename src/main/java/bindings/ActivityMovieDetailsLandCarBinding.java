package bindings;

import android.view.View;
import app.databinding2.MovieDetailsLandCarBinding;

/**
 * Binds layout-land-car/activity_movie_details: the joined MovieDetailsLandCarBinding looks its views up.
 */
public class ActivityMovieDetailsLandCarBinding extends MovieDetailsLandCarBinding {
    public ActivityMovieDetailsLandCarBinding(View root) {
        super(root);
    }
}
