package app.dispatch

import app.loader.ItemAdapter

/** The adapter's paged list ([ItemAdapter.data]), as the page-loaded step (DispatchRunnable kind 2) reads it. */
val ItemAdapter.pagedList: Any? get() = data
