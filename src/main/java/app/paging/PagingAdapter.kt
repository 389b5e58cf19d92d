package app.paging

/** The paged channel list adapter, as the paging page-loaded step (DispatchRunnable kind 2) names it. */
typealias PagingAdapter = app.loader.ItemAdapter
