package app.adapters

import android.view.View
import com.jalmera.masteriptv.data.models.EpgDataModel

/**
 * A programme row's click on the EPG and catch-up lists: hands the programme and whether it is on
 * air now to the list's callback (the screen's CatchUpHandler, kept in the adapter's items). A
 * programme that has not started yet has nothing to play, so its click does nothing. Kind 0 comes
 * from the channel EPG rows, 1 from the guide rows, 2 from the catch-up day list.
 */
class EpgItemClickListener(
    val isFuture: Boolean,
    val adapter: MultiTypeAdapter,
    val epg: EpgDataModel,
    val isLive: Boolean,
    val kind: Int
) : View.OnClickListener {

    /** The catch-up day list's form, where every listed programme can be played. */
    constructor(adapter: MultiTypeAdapter, epg: EpgDataModel, isLive: Boolean) : this(false, adapter, epg, isLive, 2)

    override fun onClick(view: View) {
        if (isFuture) return
        @Suppress("UNCHECKED_CAST")
        (adapter.items as (Any?, Any?) -> Any?).invoke(epg, isLive)
    }
}
