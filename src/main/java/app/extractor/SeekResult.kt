package app.extractor

/** The name some screens import for [androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult]. */
typealias SeekResult = androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult
