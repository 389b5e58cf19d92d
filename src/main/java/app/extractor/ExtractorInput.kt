package app.extractor

/** The name some screens import for [androidx.media3.extractor.ExtractorInput]. */
typealias ExtractorInput = androidx.media3.extractor.ExtractorInput
