package state

/** A download's state as a screen shows it: not started, or active with its progress. */
abstract class DownloadState
