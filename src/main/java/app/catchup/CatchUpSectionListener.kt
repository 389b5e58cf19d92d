package app.catchup

/**
 * What a catch-up date list tells its screen when a date is picked: [CatchUpEpgHandler] (phone)
 * and [app.catchup2.CatchUpEpgCallback] (TV) get the picked LocalDate.
 */
typealias CatchUpSectionListener = (Any?) -> Unit
