package app.serieslist

/** The series card holder that ItemClickListener's last kind reads: ItemAdapter's view type 2 holder. */
typealias SeriesClickHolder = app.series.SeriesHolder
