package app.handlers

/**
 * A click on a live channel of the search results (adapter, item, holder, kind: 2 the TV search's
 * ContentAdapter, 3 the phone search's CategoryAdapter): the same listener as app.iptv.home's.
 */
typealias StreamClickListener = app.iptv.home.ItemClickListener
