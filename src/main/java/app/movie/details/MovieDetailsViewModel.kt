package app.movie.details

import androidx.lifecycle.ViewModel

/**
 * The movie details screen's view model. Its Koin definition ties the movie's download state to
 * viewModelScope; it adds nothing of its own to ViewModel.
 */
class MovieDetailsViewModel : ViewModel()
