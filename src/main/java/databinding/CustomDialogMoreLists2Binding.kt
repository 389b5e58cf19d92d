package databinding

/** The name some screens import for [app.databinding2.BaseGlassDialogBinding]. */
typealias CustomDialogMoreLists2Binding = app.databinding2.BaseGlassDialogBinding
