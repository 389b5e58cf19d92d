package app.auth.actions

import android.widget.Toast
import app.adapters.MultiTypeAdapter
import app.databinding2.ListItemBaseBinding
import app.dispatch5.MultiTypeHandler
import app.language.model.LanguageDataModel
import app.listeners.MultiItemHandler
import app.settings.LanguageSelectHandler
import app.ui.adapter.ContentAdapter
import app.ui2.BaseBottomSheet
import com.jalmera.masteriptv.R

/**
 * Bottom sheet that lists the options for its [kind] (contact links, recording format, player,
 * video player or the default option list) and saves or forwards the option that gets picked.
 */
class OptionPickerSheet(val kind: Int, val payload: Any?) : BaseBottomSheet(), MultiItemHandler {

    /** Returns the layout resource id to inflate, switching on the sheet kind. */
    override val layoutId: Int
        get() = when (kind) {
            // Every kind currently inflates the same layout; the branches only separate kinds that
            // may later need their own.
            KIND_SHOW_CONTACT -> R.layout.bottom_sheet_recycler
            KIND_FORMAT_PICKER -> R.layout.bottom_sheet_recycler
            KIND_PLAYER_PICKER -> R.layout.bottom_sheet_recycler
            KIND_EXO_PLAYER_PICKER -> R.layout.bottom_sheet_recycler
            else -> R.layout.bottom_sheet_recycler
        }

    /** No kind registers extra listeners. */
    override fun initListeners() {
        // No kind registers listeners here; row taps arrive through onItemSelected, because each
        // adapter is given this sheet as its handler.
        when (kind) {
            KIND_SHOW_CONTACT -> {
            }

            KIND_FORMAT_PICKER -> {
            }

            KIND_PLAYER_PICKER -> {
            }

            KIND_EXO_PLAYER_PICKER -> {
            }

            else -> {
            }
        }
    }

    /** Resolves the dialog theme for this sheet kind. */
    override fun getTheme(): Int = when (kind) {
        // All kinds share one dialog theme.
        KIND_SHOW_CONTACT -> R.style.BottomSheetDialogTheme
        KIND_FORMAT_PICKER -> R.style.BottomSheetDialogTheme
        KIND_PLAYER_PICKER -> R.style.BottomSheetDialogTheme
        KIND_EXO_PLAYER_PICKER -> R.style.BottomSheetDialogTheme
        else -> R.style.BottomSheetDialogTheme
    }

    /** Handles a tapped row; what happens with it depends on [kind]. */
    override fun onItemSelected(data: LanguageDataModel) {
        // For the format, player and EXO picker kinds, payload must be a LanguageSelectHandler or
        // the cast throws ClassCastException on the first tap.
        val handler = payload
        when (kind) {
            // Only the row key is forwarded for the pickers; the else branch passes the whole
            // LanguageDataModel.
            KIND_FORMAT_PICKER -> onFormatClicked(data.key, handler as LanguageSelectHandler)
            KIND_PLAYER_PICKER -> onPlayerClicked(data.key, handler as LanguageSelectHandler)
            KIND_EXO_PLAYER_PICKER -> onExoPlayerClicked(data.key, handler as LanguageSelectHandler)
            else -> onShowContactClicked(data, handler as LanguageSelectHandler)
        }
    }

    /** Closes the sheet and hands the picked item to the [LanguageSelectHandler]. */
    fun onShowContactClicked(data: LanguageDataModel, handler: LanguageSelectHandler) {
        setLoading(false, false)
        handler.onLanguageClicked(data)
    }

    /** Saves the picked recording format and lets the settings screen refresh. */
    fun onFormatClicked(key: String, handler: LanguageSelectHandler) {
        setLoading(false, false)
        // The format is saved before reloadSettings() runs, so anything the reload reads from
        // authViewModel already holds the new key.
        authViewModel.setStreamFormat(key)
        Toast.makeText(requireContext(), resources.getString(R.string.selection_changed), Toast.LENGTH_SHORT).show()

        handler.activity.reloadSettings()
    }

    /** Saves the picked video player and lets the settings screen refresh. */
    fun onPlayerClicked(key: String, handler: LanguageSelectHandler) {
        setLoading(false, false)
        // The stored value is the row key ("adv", "exo" or "vlc"), not its title.
        authViewModel.setPlayer(key)

        handler.activity.reloadSettings()
    }

    /** Maps the picked player to the EXO-player flag and lets the settings screen refresh. */
    fun onExoPlayerClicked(key: String, handler: LanguageSelectHandler) {
        setLoading(false, false)

        // Only the exact, case-sensitive key "exo" sets the flag. "vlc" or any other key clears
        // it.
        if (key.equals("exo")) {
            authViewModel.setExoPlayer(true)
        } else {
            authViewModel.setExoPlayer(false)
        }

        handler.activity.reloadSettings()
    }

    /**
     * Sets the title and fills the list for the active kind. Each picker builds its
     * [LanguageDataModel] entries (title + key) and marks the currently saved one as selected.
     */
    override fun initArguments() {
        when (kind) {
            KIND_SHOW_CONTACT -> {
                (dataBinding as ListItemBaseBinding).titleView.setText(R.string.contact_us)
                // For the contact kind, payload must be a HashMap; its generic types are unchecked
                // by this cast.
                setupRecycler()
                (dataBinding as ListItemBaseBinding).itemsList.adapter = ContentAdapter(
                    payload as HashMap<String, String?>,
                    MultiTypeHandler(20, this)
                )
            }

            KIND_FORMAT_PICKER -> {
                (dataBinding as ListItemBaseBinding).titleView.setText(R.string.recording_format)
                setupRecycler()
                // Keys "ts" and "m3u8" are what onFormatClicked saves, and streamFormat is passed
                // as the current choice, so both must match.
                val properties: MutableList<LanguageDataModel> = ArrayList()
                val extTs = LanguageDataModel()
                extTs.title = ".ts (Default)"
                extTs.key = "ts"
                properties.add(extTs)

                val extM3u8 = LanguageDataModel()
                extM3u8.title = ".m3u8"
                extM3u8.key = "m3u8"
                properties.add(extM3u8)

                (dataBinding as ListItemBaseBinding).itemsList.adapter = MultiTypeAdapter(
                    properties,
                    this,
                    authViewModel.streamFormat
                )
            }

            KIND_PLAYER_PICKER -> {
                (dataBinding as ListItemBaseBinding).titleView.setText(R.string.player)
                setupRecycler()
                // Keys here must match what onPlayerClicked saves and what the fallback below
                // produces.
                val properties: MutableList<LanguageDataModel> = ArrayList()
                val advExo = LanguageDataModel()
                advExo.title = "Advanced Exo Player"
                advExo.key = "adv"
                properties.add(advExo)
                val defExo = LanguageDataModel()
                defExo.title = "Default Exo Player"
                defExo.key = "exo"
                properties.add(defExo)
                val vlc = LanguageDataModel()
                vlc.title = "VLC Player"
                vlc.key = "vlc"
                properties.add(vlc)

                // No saved player yet: fall back to the EXO-player flag
                var player: String = authViewModel.player
                // isBlank also covers whitespace-only values. For example, a blank player with
                // isExoPlayer false selects "vlc", and with true it selects "exo". The fallback
                // never yields "adv".
                if (player.isBlank()) {
                    if (!authViewModel.isExoPlayer) {
                        player = "vlc"
                    } else {
                        player = "exo"
                    }
                }

                (dataBinding as ListItemBaseBinding).itemsList.adapter = MultiTypeAdapter(
                    properties,
                    this,
                    player
                )
            }

            KIND_EXO_PLAYER_PICKER -> {
                (dataBinding as ListItemBaseBinding).titleView.setText(R.string.video_player)
                setupRecycler()
                val properties: MutableList<LanguageDataModel> = ArrayList()
                val exo = LanguageDataModel()
                exo.title = "Exo Player"
                exo.key = "exo"
                properties.add(exo)
                val vlc = LanguageDataModel()
                vlc.title = "Vlc Player"
                vlc.key = "vlc"
                properties.add(vlc)

                // The current choice here comes only from the EXO flag, never from the saved
                // player string.
                val player = if ((!authViewModel.isExoPlayer)) "vlc" else "exo"
                (dataBinding as ListItemBaseBinding).itemsList.adapter = MultiTypeAdapter(
                    properties,
                    this,
                    player
                )
            }

            else -> {
                (dataBinding as ListItemBaseBinding).titleView.setText(R.string.settings)
                setupRecycler()
                // Titles here come from string resources, unlike the fixed picker titles. A tap on
                // this list goes through the else branch of onItemSelected, so this sheet saves
                // nothing itself.
                val properties: MutableList<LanguageDataModel?> = ArrayList()
                val categories = getString(R.string.categories)
                val categoriesModel = LanguageDataModel()
                categoriesModel.title = categories
                categoriesModel.key = "1"
                properties.add(categoriesModel)

                val channelList = getString(R.string.channel_list)
                val channelListModel = LanguageDataModel()
                channelListModel.title = channelList
                channelListModel.key = "3"
                properties.add(channelListModel)

                val menu = getString(R.string.menu)
                val menuModel = LanguageDataModel()
                menuModel.title = menu
                menuModel.key = "7"
                properties.add(menuModel)

                val accent = getString(R.string.accent)
                val accentModel = LanguageDataModel()
                accentModel.title = accent
                accentModel.key = "0"
                properties.add(accentModel)

                (dataBinding as ListItemBaseBinding).itemsList.adapter = MultiTypeAdapter(
                    properties,
                    this,
                    authViewModel.selectedOption
                )
            }
        }
    }

    /**
     * Any kind other than 1–3 takes the else branches. In onItemSelected this also holds for
     * KIND_SHOW_CONTACT.
     */
    companion object {
        /** Sheet kind — list of contact links. */
        const val KIND_SHOW_CONTACT: Int = 0
        /** Sheet kind — recording-format picker. */
        const val KIND_FORMAT_PICKER: Int = 1
        /** Sheet kind — player picker. */
        const val KIND_PLAYER_PICKER: Int = 2
        /** Sheet kind — EXO/VLC player picker. */
        const val KIND_EXO_PLAYER_PICKER: Int = 3
    }
}
