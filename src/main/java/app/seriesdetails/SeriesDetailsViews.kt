package app.seriesdetails

import android.view.View
import app.databinding2.SeriesDetailsBinding

// The text title, shown where no logo of the series could be loaded.
val SeriesDetailsBinding.fallbackView: View get() = nameText
