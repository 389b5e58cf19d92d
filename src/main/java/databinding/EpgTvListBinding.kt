package databinding

/** The name some screens import for [bindings.ActivityTvEpgListBinding]. */
typealias EpgTvListBinding = bindings.ActivityTvEpgListBinding
