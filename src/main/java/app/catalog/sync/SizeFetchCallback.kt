/*
 * Reports one catalog step's size-fetch result to LoadDataActivity. onSizeFetched acts only when
 * data is "1". It reads the step's stored total from appPrefs, saves it as text in progressValues
 * and marks the step "100%". Any other data leaves the card unchanged. resetProgress puts the step
 * back to count "0" at "0%".
 */
package app.catalog.sync

import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity

/**
 * caseIndex maps to a step: 0 is series (step 2), 1 is live (step 0), and any other index is
 * movies (step 1).
 */
class SizeFetchCallback(private val activity: LoadDataActivity, private val caseIndex: Int) {
    fun onSizeFetched(data: String) {
        when (caseIndex) {
            0 -> {
                if (data == "1") {
                    // A missing total reads as 0, so the card then shows "0" at 100%.
                    activity.progressValues[2] = activity.appPrefs().prefs.getInt("series_size_all", 0).toString()
                    activity.updateStepProgress(2, activity.progressValues[2], "100%")
                }
            }
            1 -> {
                if (data == "1") {
                    activity.progressValues[0] = activity.appPrefs().prefs.getInt("live_size_all", 0).toString()
                    activity.updateStepProgress(0, activity.progressValues[0], "100%")
                }
            }
            else -> {
                if (data == "1") {
                    activity.progressValues[1] = activity.appPrefs().prefs.getInt("movie_size_all", 0).toString()
                    activity.updateStepProgress(1, activity.progressValues[1], "100%")
                }
            }
        }
    }

    fun resetProgress() {
        when (caseIndex) {
            0 -> {
                activity.updateStepProgress(2, "0", "0%")
            }
            1 -> {
                activity.updateStepProgress(0, "0", "0%")
            }
            else -> {
                activity.updateStepProgress(1, "0", "0%")
            }
        }
    }
}
