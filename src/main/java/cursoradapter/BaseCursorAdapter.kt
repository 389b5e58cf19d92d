package cursoradapter

/** The name some screens import for [androidx.cursoradapter.widget.CursorAdapter]. */
typealias BaseCursorAdapter = androidx.cursoradapter.widget.CursorAdapter
