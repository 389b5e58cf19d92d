// Stand-in for the com.ketch download library (no registry serves it): one download as the
// library reports it (progress in percent, total in bytes).
package com.ketch

data class DownloadModel(
    val url: String,
    val path: String,
    val fileName: String,
    val tag: String,
    val id: Int,
    val timeQueued: Long,
    val status: Status,
    val total: Long,
    val progress: Int,
    val speedInBytePerMs: Float,
    val metaData: String,
    val failureReason: String,
)
