package app.download;

import androidx.lifecycle.ViewModel;

/**
 * Adds no fields or methods of its own; all behaviour comes from ViewModel.
 */
public final class DownloadViewModel extends ViewModel {
}
