package app.download;

import androidx.lifecycle.Z_2;

/**
 * Adds no fields or methods of its own; all behaviour comes from Z_2.
 */
public final class DownloadViewModel extends Z_2 {
}
