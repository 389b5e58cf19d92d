/*
 * Shows the audio and subtitle tracks of an ExoPlayer track selector in a bottom sheet and writes
 * the user's pick back into the selector's parameters. onCreateView walks every renderer's track
 * groups to build TrackOption lists, marks tracks that match a current override, and gives each
 * list to a ContentAdapter with a TrackSelectionCallback that calls applyTrackSelection. That
 * method either disables the text renderer or sets a single-track override, then closes the sheet
 * through refreshTracks. The three inputs come from the parameter constructor, and if any is null
 * the sheet closes itself. activeList and selectedPosition hold the list and row to scroll to on
 * TV.
 */
package app.playback

import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo
import G3.ContentAdapter
import androidx.media3.exoplayer.source.TrackGroupArray
import T4.ViewClickHandler
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.SelectionOverride
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.media3.common.C
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.TrackOption
import com.google.android.gms.internal.measurement.h1_2
import java.util.Locale

class TrackSelectionFragment : BottomSheetDialogFragment {

    /**
     * These three are set only by the secondary constructor, and onCreateView closes the sheet
     * when any of them is null.
     */
    var appManager: UserPrefs? = null
    var mappedTrackInfo: MappedTrackInfo? = null
    var trackSelector: DefaultTrackSelector? = null
    /**
     * Holds the list and row that scrollToSelection uses. Both are chosen in onCreateView, and
     * activeList is cleared in onDestroyView.
     */
    var activeList: RecyclerView? = null
    var selectedPosition = 0

    /**
     * This form leaves the three inputs null, as when the system recreates the fragment, so the
     * sheet then dismisses itself.
     */
    constructor() : super()

    // Secondary constructor to accept parameters
    constructor(appManger: UserPrefs, mappedTrackInfo: MappedTrackInfo, trackSelector: DefaultTrackSelector) : this() {
        this.appManager = appManger
        this.mappedTrackInfo = mappedTrackInfo
        this.trackSelector = trackSelector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // UI_MODE_TYPE_MASK keeps only the device-type bits of uiMode, so night-mode bits don't
        // affect the check. TV devices get their own layout.
        val isTvMode = requireContext().resources.configuration.uiMode.and(Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
        val layoutResId = if (isTvMode) R.layout.bottom_sheet_track_selection_tv else R.layout.bottom_sheet_track_selection

        val view = inflater.inflate(layoutResId, container, false)

        if(mappedTrackInfo == null || appManager == null || trackSelector == null){
            // The dismiss is posted, so it runs after onCreateView has returned the view rather
            // than in the middle of creating it.
            view?.post(object : Runnable {
                override fun run() {
                    refreshTracks(false, false)
                }
            })
            return view
        }

        val appManagerData = appManager as UserPrefs

        val mappedInfo = mappedTrackInfo as MappedTrackInfo
        val trackSelector = trackSelector as DefaultTrackSelector

        val collapsibleHeader = view.findViewById<LinearLayout>(R.id.collapsible_header)
        val audioRecyclerView = view.findViewById<RecyclerView>(R.id.audioRecyclerView)
        val subtitlesRecyclerView = view.findViewById<RecyclerView>(R.id.subtitlesRecyclerView)
        val audioTitleTextView = view.findViewById<TextView>(R.id.audioTitleTextView)
        val subtitlesTitleTextView = view.findViewById<TextView>(R.id.subtitlesTitleTextView)

        val audioOptions = arrayListOf<TrackOption>()
        val subtitleOptions = arrayListOf<TrackOption>()

        // Index of the first text renderer. It stays -1 when there is none, and then the "No
        // Subtitles" row is skipped.
        var textRendererIndex = -1
        collapsibleHeader.setOnClickListener(ViewClickHandler(9, this))

        for (i in 0 until mappedInfo.rendererCount) {
            val rendererType = mappedInfo.getRendererType(i)
            val trackGroups = mappedInfo.getTrackGroups(i)

            if (rendererType == C.TRACK_TYPE_TEXT) {
                if (textRendererIndex == -1) {
                    textRendererIndex = i
                }
            }

            for (groupIndex in 0 until trackGroups.length) {
                val trackGroup = trackGroups[groupIndex]

                for (trackIndex in 0 until trackGroup.length) {
                    val format = trackGroup.getFormat(trackIndex)

                    // For example, language "fr" with label "Stereo" gives "French - Stereo" under
                    // an English default locale. A label alone gives just the label, and with
                    // neither the name is "Unknown".
                    val name = buildString {
                        format.language?.let { append(Locale(it).displayLanguage) }

                        format.label?.let {
                            if (isNotEmpty()) append(" - ")
                            append(it)
                        }

                        if (isEmpty()) append("Unknown")
                    }

                    var isSelected = false
                    // A track is marked selected only when its renderer is enabled and that
                    // renderer's override names this group and lists this track index. With no
                    // override, nothing in the renderer is marked, even if the player chose a
                    // track by itself.
                    if (!trackSelector.parameters.getRendererDisabled(i)) {
                        val override = trackSelector.parameters.getSelectionOverride(i, trackGroups)
                        if (override != null && override.groupIndex == groupIndex) {
                            if (trackIndex in override.tracks) {
                                isSelected = true
                            }
                        }
                    }

                    val option = TrackOption(name, i, groupIndex, trackIndex, isSelected)

                    if (rendererType == C.TRACK_TYPE_AUDIO) {
                        audioOptions += option
                    } else if (rendererType == C.TRACK_TYPE_TEXT) {
                        subtitleOptions += option
                    }
                    // Tracks of other renderer types are not added to the lists.
                }
            }
        }

        if (textRendererIndex != -1) {
            val isDisabled = trackSelector.parameters.getRendererDisabled(textRendererIndex)
            // This row goes first, with the text renderer index and -1 for group and track, which
            // applyTrackSelection reads as a request to disable. It shows as selected when the
            // renderer is already disabled. Only the first text renderer gets this row.
            subtitleOptions.add(0, TrackOption("No Subtitles", textRendererIndex, -1, -1, isDisabled))
        }

        // Hide category titles and lists if their list is empty
        if (audioOptions.isEmpty()) {
            audioTitleTextView.visibility = View.GONE
            audioRecyclerView.visibility = View.GONE
        }
        if (subtitleOptions.isEmpty()) {
            subtitlesTitleTextView.visibility = View.GONE
            subtitlesRecyclerView.visibility = View.GONE
        }

        // If there are no audio or subtitle options, dismiss the dialog
        if (audioOptions.isEmpty() && subtitleOptions.isEmpty()) {
            // There is nothing to choose, so the sheet closes at once.
            refreshTracks(false, false)
            return view
        }

        // Each adapter gets a callback bound to this fragment, so a tap on any row ends in
        // applyTrackSelection with the same mapped info and selector.
        val audioAdapter = ContentAdapter(appManagerData, audioOptions, TrackSelectionCallback(this, mappedInfo, trackSelector, 0))
        val subtitleAdapter = ContentAdapter(appManagerData, subtitleOptions, TrackSelectionCallback(this, mappedInfo, trackSelector, 1))

        audioRecyclerView.adapter = audioAdapter
        subtitlesRecyclerView.adapter = subtitleAdapter

        h1_2.C(audioRecyclerView)
        h1_2.C(subtitlesRecyclerView)

        // The audio list is preferred for scrolling when it has rows. The row is the first option
        // marked selected, or 0 if none is. For example, audio options with only the third marked
        // selected give selectedPosition 2.
        if (audioOptions.isNotEmpty()) {
            activeList = audioRecyclerView
            selectedPosition = audioOptions.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0
        } else {
            activeList = subtitlesRecyclerView
            selectedPosition = subtitleOptions.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0
        }

        // Expanding is posted, so it happens after the view has been handed back and attached.
        view?.post {
            refreshTracks(false, true)
        }

        return view
    }

    /** Closes the sheet, or with [expand] opens it fully (as the tracks fill it). */
    fun refreshTracks(allowStateLoss: Boolean, expand: Boolean) {
        if (!expand) {
            // allowStateLoss chooses dismissAllowingStateLoss, which does not throw when the state
            // is already saved. Every caller here passes false.
            if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
        } else {
            h1_2.i(this)
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view's list. scrollToSelection then
        // does nothing until a new view sets it again.
        activeList = null
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // On devices that are not TVs, a configuration change such as rotation posts the expand
        // again, so the sheet stays fully open.
        if (requireContext().resources.configuration.uiMode.and(Configuration.UI_MODE_TYPE_MASK) != Configuration.UI_MODE_TYPE_TELEVISION) {
            view?.post(object : Runnable {
                override fun run() {
                    refreshTracks(false, true)
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        h1_2.i(this)

        // This is called from both onStart and onResume, and it has an effect only on TV devices.
        scrollToSelection()
    }

    override fun onResume() {
        super.onResume()
        scrollToSelection()
    }

    fun scrollToSelection() {
        val isAndroidTV = requireContext().resources.configuration.uiMode.and(android.content.res.Configuration.UI_MODE_TYPE_MASK) == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
        if (isAndroidTV) {
            activeList?.let {
                h1_2.D(it, selectedPosition, 4)
            }
        }
    }

    /**
     * The "No Subtitles" branch clears and disables only that renderer. Other renderers' overrides
     * stay as they are because the builder starts from the current parameters.
     */
    fun applyTrackSelection(option: TrackOption, mappedTrackInfo: MappedTrackInfo, trackSelector: DefaultTrackSelector) {
        // Scenario 2: The user selected "No Subtitles".
        // This is identified by a specific TrackOption: the renderer is valid, but the group is invalid.
        if (option.groupIndex == -1 && option.rendererIndex >= 0) {
            // 1. Create a new mutable set of selection parameters.
            val parametersBuilder = trackSelector.parameters.buildUpon()

            val rendererIndex = option.rendererIndex

            // 2. Clear any existing overrides for this specific renderer.
            parametersBuilder.clearSelectionOverrides(rendererIndex)

            // 3. Now, explicitly disable the renderer.
            if (!trackSelector.parameters.getRendererDisabled(rendererIndex)) {
                parametersBuilder.setRendererDisabled(rendererIndex, true)
            }

            // 4. Apply the final set of parameters to the selector.
            trackSelector.setParameters(parametersBuilder)

            // 5. Close the dialog.
            refreshTracks(false, false)

            return
        }

        // Scenario 1: The user selected a specific audio or subtitle track.
        val rendererIndex = option.rendererIndex
        // The override is keyed by this renderer's current track groups, the same array
        // onCreateView used to mark selections. Setting it replaces that renderer's override, so
        // one track of one group ends up chosen.
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)

        // Start from the current parameters to preserve other user settings.
        val parametersBuilder = trackSelector.parameters.buildUpon()
        // This is needed after "No Subtitles" has disabled the text renderer, because a disabled
        // renderer plays nothing, even when it has an override.
        if (trackSelector.parameters.getRendererDisabled(option.rendererIndex)) {
            parametersBuilder.setRendererDisabled(option.rendererIndex, false)
        }

        // Construct the new override for the selected track.
        val trackOverride = SelectionOverride(option.groupIndex, option.trackIndex)

        // Only apply the override if it's different from the current one.
        if (!trackSelector.parameters.hasSelectionOverride(rendererIndex, trackGroups) || trackSelector.parameters.getSelectionOverride(rendererIndex, trackGroups) != trackOverride) {
            // Put the new override into the renderer's map (the builder creates it if it doesn't exist).
            parametersBuilder.setSelectionOverride(rendererIndex, trackGroups, trackOverride)
        }

        // Apply the final, updated parameters.
        trackSelector.setParameters(parametersBuilder)

        // Close the dialog.
        refreshTracks(false, false)
    }
}
