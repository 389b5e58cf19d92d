/*
 * The states a download row can hold; the downloads list checks RUNNING, QUEUED and COMPLETED.
 */
package app.download

enum class DownloadStatus { QUEUED, RUNNING, PAUSED, CANCELED, COMPLETED, FAILED }
