// Stand-in for the com.ketch download library (no registry serves it): a download's state.
package com.ketch

enum class Status { QUEUED, STARTED, PROGRESS, SUCCESS, CANCELLED, FAILED, PAUSED, DEFAULT }
