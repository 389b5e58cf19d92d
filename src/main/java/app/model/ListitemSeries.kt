package app.model

/** A series category with its series, under the name the TV series callbacks use. */
typealias ListitemSeries = CategoryWithSeries
