package app.callbacks

/**
 * One class serving several callback roles; [kind] tells which role and what [fragment] holds
 * (kind 1: the SeriesFragment whose category list holds this).
 */
class ClickListener(val kind: Int, val fragment: Any?)
