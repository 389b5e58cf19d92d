package databinding

/** The name some screens import for [app.databinding2.BaseDialogBinding]. */
typealias HostListDialogBinding = app.databinding2.BaseDialogBinding
