package catchuptv

/** The name some screens import for [app.catchup2.SearchFilterCoroutine]. */
typealias CatchUpTvSearchJob = app.catchup2.SearchFilterCoroutine
